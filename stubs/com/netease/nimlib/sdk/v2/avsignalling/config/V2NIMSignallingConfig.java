// Stand-in for the IM SDK's V2 signalling config.
package com.netease.nimlib.sdk.v2.avsignalling.config;

public class V2NIMSignallingConfig {
    private boolean offlineEnabled = true;
    private long selfUid;

    public void setOfflineEnabled(boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
    }

    public void setSelfUid(long selfUid) {
        this.selfUid = selfUid;
    }

    @Override
    public String toString() {
        return "V2NIMSignallingConfig{offlineEnabled=" + offlineEnabled + ", selfUid=" + selfUid + "}";
    }
}
