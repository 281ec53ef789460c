// Stand-in for the NERTC call kit's close-room param.
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class CloseParam {
    public final String channelId;
    public final String extraInfo;
    public final boolean enableOffline;

    public CloseParam(String channelId, String extraInfo, boolean enableOffline) {
        this.channelId = channelId;
        this.extraInfo = extraInfo;
        this.enableOffline = enableOffline;
    }

    @Override
    public String toString() {
        return "CloseParam{channelId='" + channelId + "'}";
    }
}
