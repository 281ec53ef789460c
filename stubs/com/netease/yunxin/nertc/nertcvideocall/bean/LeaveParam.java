// Stand-in for the NERTC call kit's leave-room param.
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class LeaveParam {
    public final String channelId;
    public final String extraInfo;
    public final boolean enableOffline;

    public LeaveParam(String channelId, String extraInfo, boolean enableOffline) {
        this.channelId = channelId;
        this.extraInfo = extraInfo;
        this.enableOffline = enableOffline;
    }

    @Override
    public String toString() {
        return "LeaveParam{channelId='" + channelId + "'}";
    }
}
