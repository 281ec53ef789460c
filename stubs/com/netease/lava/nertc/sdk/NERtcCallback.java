// Stand-in for the NERTC SDK's engine callback (only what the call kit listens to).
package com.netease.lava.nertc.sdk;

public interface NERtcCallback {
    default void onJoinChannel(int result, long channelId, long elapsed, long uid) {
    }

    default void onLeaveChannel(int result) {
    }

    default void onUserJoined(long uid) {
    }

    default void onUserLeave(long uid, int reason) {
    }

    default void onUserAudioStart(long uid) {
    }

    default void onUserAudioStop(long uid) {
    }

    default void onUserAudioMute(long uid, boolean muted) {
    }

    default void onUserVideoStart(long uid, int maxProfile) {
    }

    default void onUserVideoStop(long uid) {
    }

    default void onUserVideoMute(long uid, boolean muted) {
    }

    default void onFirstAudioFrameDecoded(long uid) {
    }

    default void onFirstVideoFrameDecoded(long uid, int width, int height) {
    }

    default void onDisconnect(int reason) {
    }
}
