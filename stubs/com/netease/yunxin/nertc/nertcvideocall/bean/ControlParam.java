// Stand-in for the NERTC call kit's control-message param.
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class ControlParam {
    public final String channelId;
    public final String otherUserAccId;
    public final String controlData;

    public ControlParam(String channelId, String otherUserAccId, String controlData) {
        this.channelId = channelId;
        this.otherUserAccId = otherUserAccId;
        this.controlData = controlData;
    }

    @Override
    public String toString() {
        return "ControlParam{channelId='" + channelId + "', other='" + otherUserAccId + "'}";
    }
}
