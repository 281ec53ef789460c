// Stand-in for the IM SDK's V2NIMSignallingJoinResult.
package com.netease.nimlib.sdk.v2.avsignalling.result;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;

public class V2NIMSignallingJoinResult {
    private final V2NIMSignallingRoomInfo roomInfo;

    public V2NIMSignallingJoinResult(V2NIMSignallingRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public V2NIMSignallingRoomInfo getRoomInfo() {
        return roomInfo;
    }
}
