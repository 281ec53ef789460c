// Stand-in for the IM SDK's V2 signalling RTC info.
package com.netease.nimlib.sdk.v2.avsignalling.model;

public class V2NIMSignallingRtcInfo {
    /**
     * Always null here, and the other getters are fixed too; the SDK returns the RTC token from
     * the call or join.
     */
    public String getRtcToken() {
        return null;
    }

    public long getRtcTokenTtl() {
        return 0;
    }

    public String getRtcParams() {
        return null;
    }
}
