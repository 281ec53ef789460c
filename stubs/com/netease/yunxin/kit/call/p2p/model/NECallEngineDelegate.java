// Stand-in for the call kit's engine delegate.
package com.netease.yunxin.kit.call.p2p.model;

public interface NECallEngineDelegate {
    void onReceiveInvited(NEInviteInfo info);

    void onCallConnected(NECallInfo info);

    void onCallTypeChange(NECallTypeChangeInfo info);

    void onCallEnd(NECallEndInfo info);

    void onVideoAvailable(String userId, boolean available);

    void onVideoMuted(String userId, boolean mute);

    void onAudioMuted(String userId, boolean mute);
}
