// Stand-in for the IM SDK's V2 signalling RTC config.
package com.netease.nimlib.sdk.v2.avsignalling.config;

public class V2NIMSignallingRtcConfig {
    private String rtcChannelName;
    private long rtcTokenTtl;
    private String rtcParams;

    public void setRtcChannelName(String rtcChannelName) {
        this.rtcChannelName = rtcChannelName;
    }

    public void setRtcTokenTtl(long rtcTokenTtl) {
        this.rtcTokenTtl = rtcTokenTtl;
    }

    public void setRtcParams(String rtcParams) {
        this.rtcParams = rtcParams;
    }

    @Override
    public String toString() {
        return "V2NIMSignallingRtcConfig{rtcChannelName='" + rtcChannelName + "', rtcTokenTtl=" + rtcTokenTtl + "}";
    }
}
