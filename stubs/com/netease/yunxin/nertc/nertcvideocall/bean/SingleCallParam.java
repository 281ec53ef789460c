// Stand-in for the NERTC call kit's one-to-one call param.
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class SingleCallParam {
    public final String calledUserAccId;
    public final ChannelType channelType;
    public final String extraInfo;
    public final String globalExtraCopy;
    public final String rtcChannelName;

    public SingleCallParam(String calledUserAccId, ChannelType channelType, String extraInfo, String globalExtraCopy,
                           String rtcChannelName) {
        this.calledUserAccId = calledUserAccId;
        this.channelType = channelType;
        this.extraInfo = extraInfo;
        this.globalExtraCopy = globalExtraCopy;
        this.rtcChannelName = rtcChannelName;
    }

    @Override
    public String toString() {
        return "SingleCallParam{called='" + calledUserAccId + "', type=" + channelType + "}";
    }
}
