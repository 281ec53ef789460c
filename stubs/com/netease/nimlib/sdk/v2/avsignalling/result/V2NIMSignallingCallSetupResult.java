// Stand-in for the IM SDK's V2NIMSignallingCallSetupResult.
package com.netease.nimlib.sdk.v2.avsignalling.result;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;

public class V2NIMSignallingCallSetupResult {
    private final V2NIMSignallingRoomInfo roomInfo;

    public V2NIMSignallingCallSetupResult(V2NIMSignallingRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public V2NIMSignallingRoomInfo getRoomInfo() {
        return roomInfo;
    }
}
