// Stand-in for the NERTC SDK's engine: no audio or video on this device; joining a channel succeeds at
// once and is reported to the engine callback, the other calls answer 0 (done).
package com.netease.lava.nertc.sdk;

import android.content.Context;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class NERtcEx extends NERtc {
    private static final NERtcEx instance = new NERtcEx();
    private NERtcCallback callback;
    private final NERtcParameters parameters = new NERtcParameters();

    public static NERtcEx getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) {
        this.callback = callback;
    }

    public void release() {
        callback = null;
    }

    public void setParameters(NERtcParameters params) {
        parameters.values.putAll(params.values);
    }

    public String getParameter(String key, String extra) {
        Object value = parameters.values.get(key);
        return value == null ? null : value.toString();
    }

    /**
     * The observer is dropped, so onNetworkQuality is never called, unlike in the SDK.
     */
    public void setStatsObserver(NERtcStatsObserver observer) {
    }

    public int joinChannel(String token, String channelName, long uid) {
        if (callback != null) {
            // Reports success before joinChannel returns, with an id made from the name's hash;
            // the SDK reports the join later with an id it is given.
            callback.onJoinChannel(0, Math.abs((long) String.valueOf(channelName).hashCode()), 0, uid);
        }
        return 0;
    }

    public int leaveChannel() {
        if (callback != null) {
            callback.onLeaveChannel(0);
        }
        return 0;
    }

    public int enableLocalAudio(boolean enable) {
        return 0;
    }

    public int enableLocalVideo(boolean enable) {
        return 0;
    }

    public int muteLocalAudioStream(boolean mute) {
        return 0;
    }

    public int muteLocalVideoStream(boolean mute) {
        return 0;
    }

    public int setupLocalVideoCanvas(NERtcVideoView canvas) {
        return 0;
    }

    public int setupRemoteVideoCanvas(NERtcVideoView canvas, long uid) {
        return 0;
    }

    public int adjustUserPlaybackSignalVolume(long uid, int volume) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }
}
