// Stand-in for the IM SDK's v1 signalling push config.
package com.netease.nimlib.sdk.avsignalling.model;

public class SignallingPushConfig {
    private final boolean needPush;
    private final String pushTitle;
    private final String pushContent;

    public SignallingPushConfig(boolean needPush, String pushTitle, String pushContent) {
        this.needPush = needPush;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
    }

    public boolean needPush() {
        return needPush;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    /**
     * Always null here; the SDK returns the payload it was set with.
     */
    public String getPushPayload() {
        return null;
    }
}
