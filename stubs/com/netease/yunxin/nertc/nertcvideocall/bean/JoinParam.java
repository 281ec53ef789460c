// Stand-in for the NERTC call kit's join-room param.
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class JoinParam {
    public final String channelId;
    public final long selfUid;
    public final String customInfo;
    public final boolean enableOffline;
    public final String channelName;
    public final long tokenTTL;
    public final String requestForChannelInfo;

    public JoinParam(String channelId, long selfUid, String customInfo, boolean enableOffline, String channelName,
                     long tokenTTL, String requestForChannelInfo) {
        this.channelId = channelId;
        this.selfUid = selfUid;
        this.customInfo = customInfo;
        this.enableOffline = enableOffline;
        this.channelName = channelName;
        this.tokenTTL = tokenTTL;
        this.requestForChannelInfo = requestForChannelInfo;
    }

    @Override
    public String toString() {
        return "JoinParam{channelId='" + channelId + "', selfUid=" + selfUid + "}";
    }
}
