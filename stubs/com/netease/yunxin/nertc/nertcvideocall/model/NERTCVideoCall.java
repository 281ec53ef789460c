// Stand-in for the NERTC call kit's one-to-one call API (NERTCVideoCallImpl implements it).
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.bean.SingleCallParam;

public abstract class NERTCVideoCall {
    public abstract void preInit(String appKey, String accId, long rtcUId);

    public abstract void setupAppKey(Context context, String appKey, VideoCallOptions option);

    public abstract void setCallExtension(CallExtension callExtension);

    public abstract void setTimeOut(long timeoutMillisecond);

    public abstract void addDelegate(NERTCCallingDelegate delegate);

    public abstract void removeDelegate(NERTCCallingDelegate delegate);

    public abstract void setCallOrderListener(CallOrderListener callOrderListener);

    public abstract CallOrderListener getCallOrderListener();

    public abstract void setPushConfigProvider(PushConfigProvider pushConfigProvider);

    public abstract void call(String userId, ChannelType channelType, String extraInfo,
                              JoinChannelCallBack joinChannelCallBack);

    public abstract void call(String userId, ChannelType channelType, String extraInfo, String globalExtra,
                              JoinChannelCallBack joinChannelCallBack);

    public abstract void call(SingleCallParam param, JoinChannelCallBack joinChannelCallBack);

    public abstract void accept(JoinChannelCallBack joinChannelCallBack);

    public abstract void reject(RequestCallback<Void> callback);

    public abstract void cancel(RequestCallback<Void> callback);

    public abstract void hangup(String channelId, RequestCallback<Void> callback);

    public abstract void hangup(String channelId, int reason, RequestCallback<Void> callback);

    public abstract void switchCallType(ChannelType channelType, int state, RequestCallback<Void> callback);

    public abstract void enableSwitchCallTypeConfirm(boolean confirmAudioToVideo, boolean confirmVideoToAudio);

    public abstract void muteLocalAudio(boolean mute);

    public abstract void muteLocalVideo(boolean mute);

    public abstract void enableLocalVideo(boolean enable);

    public abstract void setupLocalView(NERtcVideoView videoRender);

    public abstract void setupRemoteView(NERtcVideoView videoRender, String userId);

    public abstract void setAudioMute(boolean mute, String accId);

    public abstract void switchCamera();

    public abstract long getRtcUidByAccId(String accId);

    public abstract String getAccIdByRtcUid(long rtcUid);

    public abstract int getCurrentState();
}
