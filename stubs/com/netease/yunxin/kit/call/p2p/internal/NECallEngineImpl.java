// Stand-in for the call kit's one-to-one call engine. It runs the kit's own pieces (P2PInfoRecorder and its
// states, SignalHelper over the local signalling service, TypeConvertor): a call goes out and rings; with no
// peer on this device nobody answers, so it ends by hang-up or time-out. No invitation ever arrives.
package com.netease.yunxin.kit.call.p2p.internal;

import android.content.Context;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.common.NECallExtensionMgr;
import com.netease.yunxin.kit.call.common.NECountDownTimer;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.model.NECallConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NERecord;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.kit.call.p2p.param.NESwitchParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcEventNotify;

import java.util.UUID;

public class NECallEngineImpl extends NECallEngine {
    private static final String TAG = "NECallEngineImpl";
    /** Hang-up reasons reported in NECallEndInfo: 1 the local user hung up, 2 time-out, 12 cancelled. */
    private static final int REASON_HANGUP = 1;
    private static final int REASON_TIMEOUT = 2;
    private static final int REASON_CANCEL = 12;
    /** Call states of NERecord: cancelled 2, time-out 4. */
    private static final int RECORD_CANCELED = 2;
    private static final int RECORD_TIMEOUT = 4;

    private final P2PInfoRecorder recorder = new P2PInfoRecorder();
    private final NECallEngineDelegateMgr delegateMgr = new NECallEngineDelegateMgr();
    private final NECountDownTimer timer = new NECountDownTimer();
    private NECallConfig callConfig = new NECallConfig(true, false, false);
    private NERecordProvider recordProvider;

    public P2PInfoRecorder getRecorder() {
        return recorder;
    }

    public void preInit(String appKey, String accId, long rtcUid) {
        recorder.appKey = appKey;
        recorder.currentUser.accId = accId;
        recorder.currentUser.rtcUid = rtcUid;
    }

    @Override
    public void setup(Context context, NESetupConfig setupConfig) {
        recorder.appKey = setupConfig.appKey;
        recorder.currentUser.rtcUid = setupConfig.currentUserRtcUid;
        recorder.configInfo.initRtcMode = setupConfig.initRtcMode;
        recorder.configInfo.enableJoinRtcWhenCall = setupConfig.enableJoinRtcWhenCall;
        if (setupConfig.rtcCallExtension != null) {
            NECallExtensionMgr.getInstance().setCallExtension(setupConfig.rtcCallExtension);
        }
        CallExtension extension = NECallExtensionMgr.getInstance().getCallExtension();
        extension.configDelegateMgr(delegateMgr)
                .configBasicInfoProvider(recorder::getAccId)
                .configNotify(new NERtcEventNotify() {
                    @Override public void notifySdkInitFailed() { ALog.e(TAG, "rtc init failed"); }
                    @Override public void notifyJoinChannel(int result, long channelId, long elapsed) { }
                    @Override public void notifyLeaveChannel(int result) { }
                    @Override public void notifyUserJoined(long uid) { }
                    @Override public void notifyUserLeave(long uid, int reason) { }
                    @Override public void notifyDisconnected(int reason) { }
                    @Override public void notifyFirstAudioFrameDecoded(long uid) { }
                    @Override public void notifyFirstVideoFrameDecoded(long uid) { }
                });
        extension.onKitInit(context, setupConfig.appKey, setupConfig.rtcConfig);
    }

    @Override
    public void setCallConfig(NECallConfig config) {
        callConfig = config;
        recorder.configInfo.enableSignalOffline = config.enableOffline;
    }

    @Override
    public NECallConfig getCallConfig() {
        return callConfig;
    }

    @Override
    public void destroy() {
        timer.cancel();
        delegateMgr.clear();
        recorder.destroy();
    }

    @Override
    public void setTimeout(long timeout) {
        recorder.configInfo.timeout = timeout;
    }

    @Override
    public void call(NECallParam param, NEResultObserver<CommonResult<NECallInfo>> callback) {
        int error = recorder.canOperate(1);
        if (error != 0) {
            callback.onResult(new CommonResult<>(error, "can't call in this state"));
            return;
        }
        if (recorder.currentUser.accId == null) {
            recorder.currentUser.accId = com.netease.nimlib.sdk.NIMClient.getCurrentAccount();
        }
        recorder.callId = UUID.randomUUID().toString();
        recorder.isCaller = true;
        recorder.otherUser.accId = param.accId;
        recorder.imInfo.callType = param.callType;
        recorder.imInfo.extraInfo = param.extraInfo;
        recorder.imInfo.globalExtraCopy = param.globalExtraCopy;
        recorder.imInfo.requestId = UUID.randomUUID().toString();
        recorder.rtcInfo.channelName = param.rtcChannelName != null ? param.rtcChannelName : recorder.callId;
        SignalHelper.call(recorder, null, result -> {
            if (result.isSuccessful() && result.data != null) {
                recorder.imInfo.roomInfo = result.data.getRoomInfo();
                recorder.imInfo.channelId = result.data.getRoomInfo().getChannelInfo().getChannelId();
                recorder.currentState.callOut();
                startTimer();
            }
            callback.onResult(new CommonResult<>(result.code, result.msg, null, TypeConvertor.toNECallInfo(recorder)));
        });
    }

    private void startTimer() {
        timer.start(recorder.callId, recorder.configInfo.timeout, new NECountDownTimer.TimerNotify() {
            @Override
            public void onTick(String callId, long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (recorder.currentState == recorder.getCallOutState()) {
                    SignalHelper.cancel(recorder, REASON_TIMEOUT, null, result -> { });
                    end(REASON_TIMEOUT, RECORD_TIMEOUT);
                }
            }
        });
    }

    /** Tells the delegates and the record provider how the call ended, then goes back to idle. */
    private void end(int reason, int recordState) {
        timer.cancel();
        if (recordProvider != null && recordState != 0) {
            recordProvider.onRecordSend(new NERecord(recorder.otherUser.accId, recorder.imInfo.callType, recordState));
        }
        delegateMgr.onCallEnd(new NECallEndInfo(reason, null));
        recorder.reset();
    }

    @Override
    public void accept(NEResultObserver<CommonResult<NECallInfo>> callback) {
        // This stub never accepts a call: it always answers with an error, the code from the state
        // check or else 20001, unlike the call kit's engine, which accepts the incoming
        // invitation.
        callback.onResult(new CommonResult<>(recorder.canOperate(3) != 0 ? recorder.canOperate(3) : 20001,
                "no invitation to accept"));
    }

    @Override
    public void setCallRecordProvider(NERecordProvider provider) {
        recordProvider = provider;
    }

    @Override
    public void hangup(NEHangupParam param, NEResultObserver<CommonResult<Void>> callback) {
        int status = recorder.currentState.getStatus();
        if (status == 0) {
            callback.onResult(new CommonResult<>(20001, "no call to hang up"));
            return;
        }
        NEResultObserver<CommonResult<Void>> done = result -> {
            callback.onResult(result);
            end(status == 1 ? REASON_CANCEL : REASON_HANGUP, status == 1 ? RECORD_CANCELED : 0);
        };
        if (status == 1) {
            SignalHelper.cancel(recorder, REASON_CANCEL, param.extraString, done);
        } else {
            SignalHelper.close(recorder, param.extraString, done);
        }
    }

    @Override
    public void switchCallType(NESwitchParam param, NEResultObserver<CommonResult<Void>> callback) {
        int error = recorder.canOperate(6);
        // The param is never read, and the answer is always an error, the code from the state
        // check or else 20004, unlike the call kit's engine, which asks the peer to switch between
        // audio and video.
        callback.onResult(new CommonResult<>(error != 0 ? error : 20004, "no call to switch"));
    }

    @Override
    public void addCallDelegate(NECallEngineDelegate delegate) {
        delegateMgr.addCallback(delegate);
    }

    @Override
    public void removeCallDelegate(NECallEngineDelegate delegate) {
        delegateMgr.removeCallback(delegate);
    }

    @Override
    public int setupLocalView(NERtcVideoView videoView) {
        return NECallExtensionMgr.getInstance().getCallExtension().setupLocalVideoCanvas(videoView);
    }

    @Override
    public int setupRemoteView(NERtcVideoView videoView) {
        return NECallExtensionMgr.getInstance().getCallExtension()
                .setupRemoteVideoCanvas(videoView, recorder.otherUser.rtcUid);
    }

    @Override
    public void switchCamera() {
        NECallExtensionMgr.getInstance().getCallExtension().switchCamera();
    }

    @Override
    public int enableLocalVideo(boolean enable) {
        return NECallExtensionMgr.getInstance().getCallExtension().enableLocalVideo(enable);
    }

    @Override
    public int muteLocalAudio(boolean mute) {
        return NECallExtensionMgr.getInstance().getCallExtension().muteLocalAudioStream(mute);
    }

    @Override
    public int muteLocalVideo(boolean mute) {
        return NECallExtensionMgr.getInstance().getCallExtension().muteLocalVideoStream(mute);
    }

    @Override
    public NECallInfo getCallInfo() {
        return TypeConvertor.toNECallInfo(recorder);
    }
}
