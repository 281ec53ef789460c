// Stand-in for the IM SDK's V2 signalling room info.
package com.netease.nimlib.sdk.v2.avsignalling.model;

public class V2NIMSignallingRoomInfo {
    private final V2NIMSignallingChannelInfo channelInfo;

    public V2NIMSignallingRoomInfo(V2NIMSignallingChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public V2NIMSignallingChannelInfo getChannelInfo() {
        return channelInfo;
    }

    @Override
    public String toString() {
        return "V2NIMSignallingRoomInfo{channelInfo=" + channelInfo + "}";
    }
}
