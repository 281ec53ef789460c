// Stand-in for the call kit's call config.
package com.netease.yunxin.kit.call.p2p.model;

public class NECallConfig {
    public final boolean enableOffline;
    public final boolean enableSwitchVideoConfirm;
    public final boolean enableSwitchAudioConfirm;

    public NECallConfig(boolean enableOffline, boolean enableSwitchVideoConfirm, boolean enableSwitchAudioConfirm) {
        this.enableOffline = enableOffline;
        this.enableSwitchVideoConfirm = enableSwitchVideoConfirm;
        this.enableSwitchAudioConfirm = enableSwitchAudioConfirm;
    }
}
