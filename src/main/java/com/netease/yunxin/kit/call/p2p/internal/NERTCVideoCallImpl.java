/*
 * Adapts the older NERTCVideoCall API onto the NECallEngine singleton: each method logs its
 * arguments, turns them into NECallEngine parameter objects and forwards the call. Results of the
 * engine's asynchronous callbacks go first to delegateManager as numbered local actions (1 call, 2
 * cancel, 3 accept, 4 reject, 5 hangup) and then to the caller's own callback, which may be null.
 * setupAppKey configures the engine and registers the wrapper that relays engine events to
 * delegateManager, so delegates added with addDelegate hear engine events only after it has run;
 * destroy undoes this and drops the singleton. Push settings for outgoing calls come from an
 * optional provider or from default text, and the push payload's JSON is converted into nested
 * maps.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.content.Context;
import android.text.TextUtils;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.common.NECallExtensionMgr;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.model.NECallConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.kit.call.p2p.param.NESwitchParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.SingleCallParam;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.CallOrderListener;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.PushConfigProvider;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCInternalDelegateManager;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;
import com.netease.yunxin.nertc.nertcvideocall.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NERTCVideoCallImpl extends NERTCVideoCall {

  private static final String TAG = "NERTCVideoCallImpl";

  /**
   * Created lazily by sharedInstance and set back to null by destroy, so the next sharedInstance
   * after a destroy builds a fresh object.
   */
  private static NERTCVideoCallImpl instance;

  /**
   * Fans callbacks out to every NERTCCallingDelegate added through addDelegate; it receives the
   * local action results of call, accept, reject, cancel and hangup.
   */
  private final NERTCInternalDelegateManager delegateManager =
      new NERTCInternalDelegateManager();

  /**
   * Created in setupAppKey and registered with the engine; null before setupAppKey and after
   * destroy.
   */
  private WrapperCallKitDelegate wrapperCallKitDelegate;

  /**
   * Holds the CallOrderListener passed to setCallOrderListener; getCallOrderListener reads the
   * listener back from here.
   */
  private WrapperRecordProvider wrapperRecordProvider;

  private PushConfigProvider pushConfigProvider;
  /**
   * Defaults to true and is overwritten by setupAppKey; it is read only when setCallOrderListener
   * builds the record provider, so a listener set before setupAppKey uses the default.
   */
  private boolean enableOrder = true;

  private NERTCVideoCallImpl() {
  }

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized NERTCVideoCallImpl sharedInstance() {
    if (instance == null) {
      instance = new NERTCVideoCallImpl();
    }
    return instance;
  }

  /**
   * Returns null for a null or empty string; otherwise parses it as a JSON object into nested maps
   * and lists, e.g. {"a":[1,{"b":2}]} becomes a=[1,{b=2}]. Text that is not a JSON object, such as
   * "hello" or a JSON array, is kept whole as the value of the single key "ext".
   */
  private static Map<String, Object> getMapFromJsonString(String jsonString) {

    if (TextUtils.isEmpty(jsonString)) {
      return null;
    }
    Map<String, Object> map;
    try {
      JSONObject jsonObject = new JSONObject(jsonString);
      map = recursiveParseJsonObject(jsonObject);
    } catch (Throwable e) {
      ALog.e("");
      map = new HashMap<>(1);
      map.put("ext", jsonString);
      return map;
    }
    if (null != map) {
      return map;
    }
    map = new HashMap<>(1);
    map.put("ext", jsonString);
    return map;
  }

  /**
   * Converts each element in index order, recursing into nested arrays and objects; numbers,
   * strings, booleans and JSONObject.NULL are added unchanged, so the list has the same length as
   * the array.
   */
  private static List<Object> recursiveParseJsonArray(JSONArray jsonArray) throws JSONException {
    if (null == jsonArray) {
      return null;
    }
    List<Object> list = new ArrayList<>(jsonArray.length());
    for (int i = 0; i < jsonArray.length(); i++) {
      Object object = jsonArray.get(i);
      if (object instanceof JSONArray) {
        list.add(recursiveParseJsonArray((JSONArray) object));
      } else if (object instanceof JSONObject) {
        list.add(recursiveParseJsonObject((JSONObject) object));
      } else {
        list.add(object);
      }
    }
    return list;
  }

  /**
   * Same conversion for an object; keys land in a HashMap, so their order in the JSON text is not
   * kept.
   */
  private static Map<String, Object> recursiveParseJsonObject(JSONObject jsonObject)
      throws JSONException {
    if (null == jsonObject) {
      return null;
    }
    Map<String, Object> map = new HashMap<>(jsonObject.length());
    Iterator<String> keys = jsonObject.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      Object object = jsonObject.get(key);
      if (object instanceof JSONArray) {
        map.put(key, recursiveParseJsonArray((JSONArray) object));
      } else if (object instanceof JSONObject) {
        map.put(key, recursiveParseJsonObject((JSONObject) object));
      } else {
        map.put(key, object);
      }
    }
    return map;
  }

  @Override
  public void preInit(String appKey, String accId, long rtcUId) {
    // The cast assumes the engine singleton is an NECallEngineImpl; any other implementation would
    // throw ClassCastException here.
    ALog.iApi(TAG, new ParameterMap("preInit").append("accId", accId).append("rtcUId", rtcUId));
    ((NECallEngineImpl) NECallEngine.sharedInstance()).preInit(appKey, accId, rtcUId);
  }

  @Override
  public void setupAppKey(Context context, String appKey, VideoCallOptions option) {
    ALog.iApi(TAG, new ParameterMap("setupAppKey").append("context", context)
        .append("appKey", InfoFilterUtils.subInfo(appKey))
        .append("option", option));
    // The rtc uid, rtc options and auto-join flag come from the options, while the initial RTC
    // mode and the join-RTC-on-call flag are read from the CallExtension set at this moment, so
    // setCallExtension must come first for them to take effect.
    NECallEngine.sharedInstance().setup(context, new NESetupConfig.Builder(appKey)
        .currentUserRtcUid(option.currentUserRtcUId)
        .rtcOption(option.rtcOption)
        .enableAutoJoinSignalChannel(option.enableAutoJoinWhenCalled)
        .initRtcMode(NECallExtensionMgr.getInstance().getCallExtension().getInitRtcMode())
        .enableJoinRtcWhenCall(NECallExtensionMgr.getInstance().getCallExtension().isJoinRtcWhenCall())
        .build());
    this.enableOrder = option.enableOrder;

    //注册信令监听器
    this.wrapperCallKitDelegate = new WrapperCallKitDelegate(delegateManager);
    wrapperCallKitDelegate.init();
    NECallEngine.sharedInstance().addCallDelegate(wrapperCallKitDelegate);
  }

  @Override
  public void setCallExtension(CallExtension callExtension) {
    ALog.iApi(TAG, new ParameterMap("setCallExtension").append("extension", callExtension));
    // Stored globally; setupAppKey reads it when configuring the engine and setAudioMute reads it
    // on every call.
    NECallExtensionMgr.getInstance().setCallExtension(callExtension);
  }

  @Override
  public void setTimeOut(long timeoutMillisecond) {
    ALog.iApi(TAG, new ParameterMap("setTimeOut").append("timeout", timeoutMillisecond));
    NECallEngine.sharedInstance().setTimeout(timeoutMillisecond);
  }

  @Override
  public void addDelegate(NERTCCallingDelegate delegate) {
    ALog.iApi(TAG, new ParameterMap("addDelegate").append("delegate", delegate));
    delegateManager.addCallback(delegate);
  }

  @Override
  public void setCallOrderListener(CallOrderListener callOrderListener) {
    ALog.iApi(TAG, new ParameterMap("setCallOrderListener")
        .append("callOrderListener", callOrderListener));
    // enableOrder is captured now, so a later setupAppKey with a different enableOrder leaves this
    // provider unchanged until the listener is set again.
    wrapperRecordProvider = new WrapperRecordProvider(enableOrder, callOrderListener);
    NECallEngine.sharedInstance().setCallRecordProvider(wrapperRecordProvider);
  }

  @Override
  public void setPushConfigProvider(PushConfigProvider pushConfigProvider) {
    ALog.iApi(TAG, new ParameterMap("setPushConfigProvider").append("provider", pushConfigProvider));
    // Consulted on every outgoing call to build the push settings.
    this.pushConfigProvider = pushConfigProvider;
  }

  @Override
  public void muteLocalAudio(boolean mute) {
    ALog.iApi(TAG, new ParameterMap("muteLocalAudio").append("isMute", mute));
    NECallEngine.sharedInstance().muteLocalAudio(mute);
  }

  @Override
  public void muteLocalVideo(boolean mute) {
    ALog.iApi(TAG, new ParameterMap("muteLocalVideo").append("isMute", mute));
    NECallEngine.sharedInstance().muteLocalVideo(mute);
  }

  @Override
  public void hangup(String channelId, RequestCallback<Void> callback) {
    ALog.iApi(TAG, new ParameterMap("hangup")
        .append("channelId", channelId)
        .append("callback", callback));
    // This overload sends no reason, unlike the three-argument overload.
    NEHangupParam param = new NEHangupParam(channelId, null);
    NECallEngine.sharedInstance().hangup(param, info -> {
      // local action 5: hangup
      delegateManager.onLocalAction(5, info.code);
      if (callback == null) {
        return;
      }
      if (info.isSuccessful()) {
        callback.onSuccess(null);
      } else {
        callback.onFailed(info.code);
      }
    });
  }

  @Override
  public void hangup(String channelId, int reason, RequestCallback<Void> callback) {
    ALog.iApi(TAG, new ParameterMap("hangup")
        .append("channelId", channelId)
        .append("reason", reason)
        .append("callback", callback));
    final NEHangupParam param = new NEHangupParam(channelId);
    // The reason is written reflectively into the param's "extraCode" field only when it is
    // non-zero; if that write fails, the error is logged and the hangup still goes ahead without a
    // reason.
    if (reason != 0 && !ReflectUtils.setFiledToInstance(param, "extraCode", reason)) {
      ALog.e(TAG, "hangup set reason failed");
    }
    NECallEngine.sharedInstance().hangup(param, info -> {
      // local action 5: hangup
      delegateManager.onLocalAction(5, info.code);
      if (callback == null) {
        return;
      }
      if (info.isSuccessful()) {
        callback.onSuccess(null);
      } else {
        callback.onFailed(info.code);
      }
    });
  }

  @Override
  public void call(String userId, ChannelType channelType, String extraInfo, JoinChannelCallBack joinChannelCallBack) {
    ALog.iApi(TAG, new ParameterMap("call")
        .append("userId", userId)
        .append("type", channelType)
        .append("extraInfo", extraInfo)
        .append("joinChannelCallBack", joinChannelCallBack));
    // Delegates to the SingleCallParam overload with no global extra and no RTC channel name.
    call(new SingleCallParam(userId, channelType, extraInfo, null, null), joinChannelCallBack);
  }

  @Override
  public void call(SingleCallParam param, JoinChannelCallBack joinChannelCallBack) {
    ALog.iApi(TAG, new ParameterMap("call")
        .append("param", param)
        .append("joinChannelCallBack", joinChannelCallBack));
    // The current account id from the call info is used for both inviter fields below and for the
    // default push text.
    NECallInfo callInfo = NECallEngine.sharedInstance().getCallInfo();
    // Read once into a local so the null check and the use below see the same provider even if
    // setPushConfigProvider runs concurrently.
    PushConfigProvider pushConfigProvider = this.pushConfigProvider;
    SignallingPushConfig pushConfig = null;
    if (null != pushConfigProvider) {
      // Describes this outgoing invite to the provider: channel type value, extra info, engine
      // version and RTC channel name, with the invitee list empty.
      InvitedInfo info = new InvitedInfo(
          callInfo.currentAccId,
          callInfo.currentAccId,
          "",
          null,
          new ArrayList<>(),
          0,
          null,
          param.channelType.getValue(),
          param.extraInfo,
          NECallEngine.getVersion(),
          param.rtcChannelName
      );
      pushConfig = pushConfigProvider.providePushConfig(info);
    }
    // With no provider, or one that gives no config, the default title and content are built.
    if (null == pushConfig) {
      // Looks up the current user's own info; when none is found the text starts with "对方" instead
      // of a name. With user name X and an AUDIO call the content is "X邀请你加入语音聊天" and the title
      // "语音聊天".
      UserService userService = NIMClient.getService(UserService.class);
      UserInfo userInfo = userService.getUserInfo(callInfo.currentAccId);
      String userName = userInfo == null ? "对方" : userInfo.getName();
      String pushContent;
      String pushTitle;
      // Only AUDIO gets the voice text; every other channel type gets the video text.
      if (param.channelType == ChannelType.AUDIO) {
        pushContent = userName + "邀请你加入语音聊天";
        pushTitle = "语音聊天";
      } else {
        pushContent = userName + "邀请你加入视频聊天";
        pushTitle = "视频聊天";
      }
      // The default config always asks for a push.
      pushConfig = new SignallingPushConfig(
          true,
          pushTitle,
          pushContent
      );
    }
    // The push payload passes through getMapFromJsonString, so a non-JSON payload arrives as
    // {ext=payload} and a null or empty one as null.
    NECallParam callParam = new NECallParam.Builder(param.calledUserAccId)
        .callType(param.channelType.getValue())
        .rtcChannelName(param.rtcChannelName)
        .pushConfig(new NECallPushConfig(
            pushConfig.needPush(),
            pushConfig.getPushTitle(),
            pushConfig.getPushContent(),
            getMapFromJsonString(pushConfig.getPushPayload())
        ))
        .globalExtraCopy(param.globalExtraCopy)
        .extraInfo(param.extraInfo)
        .build();

    NECallEngine.sharedInstance().call(callParam, info -> {
      // local action 1: call
      delegateManager.onLocalAction(1, info.code);
      if (joinChannelCallBack == null) {
        return;
      }
      if (info.isSuccessful()) {
        joinChannelCallBack.onJoinChannel(
            ((NECallEngineImpl) NECallEngine.sharedInstance()).getRecorder().imInfo.roomInfo);
      } else {
        joinChannelCallBack.onJoinFail(info.msg, info.code);
      }
    });
  }

  @Override
  public void call(String userId, ChannelType channelType, String extraInfo, String globalExtra, JoinChannelCallBack joinChannelCallBack) {
    ALog.iApi(TAG, new ParameterMap("call")
        .append("userId", userId)
        .append("type", channelType)
        .append("extraInfo", extraInfo)
        .append("globalExtraCopy", globalExtra)
        .append("joinChannelCallBack", joinChannelCallBack)
    );
    // Same as the three-argument overload but keeps the global extra.
    call(new SingleCallParam(userId, channelType, extraInfo, globalExtra, null), joinChannelCallBack);
  }

  @Override
  public void accept(JoinChannelCallBack joinChannelCallBack) {
    ALog.iApi(TAG, new ParameterMap("accept").append("joinChannelCallBack", joinChannelCallBack));
    // Reports local action 3, then returns the recorder's room info on success, as call does.
    NECallEngine.sharedInstance().accept(info -> {
      // local action 3: accept
      delegateManager.onLocalAction(3, info.code);
      if (joinChannelCallBack == null) {
        return;
      }
      if (info.isSuccessful()) {
        joinChannelCallBack.onJoinChannel(
            ((NECallEngineImpl) NECallEngine.sharedInstance()).getRecorder().imInfo.roomInfo);
      } else {
        joinChannelCallBack.onJoinFail(info.msg, info.code);
      }
    });
  }

  @Override
  public void reject(RequestCallback<Void> callback) {
    ALog.iApi(TAG, new ParameterMap("reject").append("callback", callback));
    // Reject and cancel both send an empty hangup param to the engine and differ only in the local
    // action number reported, 4 here and 2 in cancel.
    NEHangupParam param = new NEHangupParam();
    NECallEngine.sharedInstance().hangup(param, info -> {
      // local action 4: reject
      delegateManager.onLocalAction(4, info.code);
      if (callback == null) {
        return;
      }
      if (info.isSuccessful()) {
        callback.onSuccess(null);
      } else {
        callback.onFailed(info.code);
      }
    });
  }

  @Override
  public void cancel(RequestCallback<Void> callback) {
    ALog.iApi(TAG, new ParameterMap("cancel").append("callback", callback));
    // Same engine request as reject; only the reported action number differs.
    NEHangupParam param = new NEHangupParam();
    NECallEngine.sharedInstance().hangup(param, info -> {
      // local action 2: cancel
      delegateManager.onLocalAction(2, info.code);
      if (callback == null) {
        return;
      }
      if (info.isSuccessful()) {
        callback.onSuccess(null);
      } else {
        callback.onFailed(info.code);
      }
    });
  }

  @Override
  public void switchCallType(ChannelType channelType, int state,
                             RequestCallback<Void> callback) {
    ALog.iApi(TAG, new ParameterMap("switchCallType")
        .append("type", channelType)
        .append("state", state)
        .append("callback", callback));
    NESwitchParam param = new NESwitchParam(channelType.getValue(), state);
    // Unlike the other call actions, a type switch reports no local action to delegateManager,
    // only to the caller's callback.
    NECallEngine.sharedInstance().switchCallType(param, info -> {
      if (callback == null) {
        return;
      }
      if (info.isSuccessful()) {
        callback.onSuccess(null);
      } else {
        callback.onFailed(info.code);
      }
    });
  }

  @Override
  public void enableSwitchCallTypeConfirm(boolean confirmAudioToVideo,
                                          boolean confirmVideoToAudio) {
    ALog.iApi(TAG, new ParameterMap("enableSwitchCallTypeConfirm")
        .append("audio2Video", confirmAudioToVideo)
        .append("video2Audio", confirmVideoToAudio));
    // Reads the current config so enableOffline is kept and only the two confirmation flags are
    // replaced.
    NECallConfig config = NECallEngine.sharedInstance().getCallConfig();
    NECallEngine.sharedInstance().setCallConfig(
        new NECallConfig(config.enableOffline, confirmAudioToVideo, confirmVideoToAudio));
  }

  @Override
  public void enableLocalVideo(boolean enable) {
    ALog.iApi(TAG, new ParameterMap("enableLocalVideo").append("enable", enable));
    NECallEngine.sharedInstance().enableLocalVideo(enable);
  }

  @Override
  public void setupRemoteView(NERtcVideoView videoRender, String userId) {
    ALog.iApi(TAG, new ParameterMap("setupRemoteView")
        .append("videoRender", videoRender)
        .append("userId", userId));
    // A null view is still passed to the engine, just without the scaling change.
    if (null != videoRender) {
      videoRender.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED);
    }
    NECallEngine.sharedInstance().setupRemoteView(videoRender);
  }

  @Override
  public void setAudioMute(boolean mute, String accId) {
    ALog.iApi(TAG, new ParameterMap("setAudioMute")
        .append("mute", mute)
        .append("userId", accId));
    CallExtension callExtension = NECallExtensionMgr.getInstance().getCallExtension();
    // Does nothing when no extension is set; otherwise mute=true unsubscribes the remote user's
    // audio stream, found by mapping the account id to its RTC uid.
    if (callExtension != null) {
      callExtension.subscribeRemoteAudioStream(
          NECallEngine.sharedInstance().getCallInfo().getUidByAccId(accId), !mute);
    }
  }

  @Override
  public void setupLocalView(NERtcVideoView videoRender) {
    ALog.iApi(TAG, new ParameterMap("setupLocalView").append("videoRender", videoRender));
    if (null != videoRender) {
      // Places the local preview surface above other video surfaces, such as the remote view, when
      // they overlap.
      videoRender.setZOrderMediaOverlay(true);
      videoRender.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED);
    }
    NECallEngine.sharedInstance().setupLocalView(videoRender);
  }

  @Override
  public long getRtcUidByAccId(String accId) {
    ALog.iApi(TAG, new ParameterMap("getRtcUidByAccId").append("accId", accId));
    // The mapping comes from the engine's current call info.
    return NECallEngine.sharedInstance().getCallInfo().getUidByAccId(accId);
  }

  @Override
  public String getAccIdByRtcUid(long rtcUid) {
    ALog.iApi(TAG, new ParameterMap("getAccIdByRtcUid").append("rtcUid", rtcUid));
    return NECallEngine.sharedInstance().getCallInfo().getAccIdByUid(rtcUid);
  }

  @Override
  public void switchCamera() {
    ALog.iApi(TAG, new ParameterMap("switchCamera"));
    NECallEngine.sharedInstance().switchCamera();
  }

  @Override
  public int getCurrentState() {
    ALog.iApi(TAG, new ParameterMap("getCurrentState"));
    // Returns the engine's current call status field.
    return NECallEngine.sharedInstance().getCallInfo().callStatus;
  }

  @Override
  public void removeDelegate(NERTCCallingDelegate listener) {
    ALog.iApi(TAG, new ParameterMap("removeDelegate").append("delegate", listener));
    delegateManager.removeCallback(listener);
  }

  /**
   * Removes the wrapper from the engine, destroys the engine, drops the wrapper and provider,
   * clears all delegates and resets the singleton; code still holding this object keeps a cleared
   * instance, and sharedInstance then creates a new one that needs setupAppKey again.
   */
  public void destroy() {
    ALog.iApi(TAG, new ParameterMap("destroy"));
    NECallEngine.sharedInstance().removeCallDelegate(wrapperCallKitDelegate);
    NECallEngine.sharedInstance().destroy();
    this.wrapperCallKitDelegate = null;
    this.wrapperRecordProvider = null;
    delegateManager.clear();
    instance = null;
  }

  @Override
  public CallOrderListener getCallOrderListener() {
    ALog.iApi(TAG, new ParameterMap("getCallOrderListener"));
    // Read once into a local so the null check and the field read use the same provider; null
    // until setCallOrderListener has run and after destroy.
    WrapperRecordProvider wrapperRecordProvider = this.wrapperRecordProvider;
    return wrapperRecordProvider != null ?
        wrapperRecordProvider.callOrderListener : null;
  }

}
