/*
 * Fans out call-engine events by implementing NECallEngineDelegate itself. Each callback writes an
 * info log of its arguments, then passes the same arguments on to the delegates that its
 * NERtcProxyMgr base iterates. It keeps no state of its own and changes no values, so delegates
 * receive exactly what the caller passed in, in the same order.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcProxyMgr;

public final class NECallEngineDelegateMgr extends NERtcProxyMgr<NECallEngineDelegate> implements NECallEngineDelegate {

    private static final String TAG = "NECallEngineDelegateMgr";

    public NECallEngineDelegateMgr() {
        // Passes itself to initInnerCallback at construction. Unlike the local-action manager,
        // this class has a public constructor, so each new instance is separate.
        initInnerCallback(this);
    }

    @Override
    public void onAudioMuted(String userId, boolean isMuted) {
        // Logging comes first, so the event is recorded even when no delegate is registered or a
        // delegate throws.
        ALog.i(TAG, new ParameterMap("onAudioMuted")
                .append("userId", userId)
                .append("isMuted", isMuted)
                .toValue());
        this.iterateCallback(delegate -> delegate.onAudioMuted(userId, isMuted));
    }

    @Override
    public void onCallConnected(NECallInfo callInfo) {
        // Call info objects are logged through ParameterMap, so what appears in the log depends on
        // their own string form.
        ALog.i(TAG, new ParameterMap("onCallConnected")
                .append("info", callInfo)
                .toValue());
        this.iterateCallback(delegate -> delegate.onCallConnected(callInfo));
    }

    @Override
    public void onCallEnd(NECallEndInfo endInfo) {
        ALog.i(TAG, new ParameterMap("onCallEnd")
                .append("info", endInfo)
                .toValue());
        this.iterateCallback(delegate -> delegate.onCallEnd(endInfo));
    }

    @Override
    public void onCallTypeChange(NECallTypeChangeInfo changeInfo) {
        ALog.i(TAG, new ParameterMap("onCallTypeChange")
                .append("info", changeInfo)
                .toValue());
        this.iterateCallback(delegate -> delegate.onCallTypeChange(changeInfo));
    }

    @Override
    public void onReceiveInvited(NEInviteInfo inviteInfo) {
        ALog.i(TAG, new ParameterMap("onReceiveInvited")
                .append("info", inviteInfo)
                .toValue());
        this.iterateCallback(delegate -> delegate.onReceiveInvited(inviteInfo));
    }

    @Override
    public void onVideoAvailable(String userId, boolean available) {
        // The log key is isVideoAvailable, while the forwarded argument is the plain available
        // flag.
        ALog.i(TAG, new ParameterMap("onVideoAvailable")
                .append("userId", userId)
                .append("isVideoAvailable", available)
                .toValue());
        this.iterateCallback(delegate -> delegate.onVideoAvailable(userId, available));
    }

    @Override
    public void onVideoMuted(String userId, boolean isMuted) {
        ALog.i(TAG, new ParameterMap("onVideoMuted")
                .append("userId", userId)
                .append("isMuted", isMuted)
                .toValue());
        this.iterateCallback(delegate -> delegate.onVideoMuted(userId, isMuted));
    }
}
