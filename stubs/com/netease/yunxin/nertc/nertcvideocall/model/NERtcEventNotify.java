// Stand-in for the NERTC call kit's RTC event notifier (what CallExtension tells the engine).
package com.netease.yunxin.nertc.nertcvideocall.model;

public interface NERtcEventNotify {
    void notifySdkInitFailed();

    void notifyJoinChannel(int result, long channelId, long elapsed);

    void notifyLeaveChannel(int result);

    void notifyUserJoined(long uid);

    void notifyUserLeave(long uid, int reason);

    void notifyDisconnected(int reason);

    void notifyFirstAudioFrameDecoded(long uid);

    void notifyFirstVideoFrameDecoded(long uid);
}
