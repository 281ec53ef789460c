/*
 * Base for call extensions that own the NERtc engine lifecycle and relay its events to the call
 * layer. onKitInit stores context, app key and options; initRtc registers an internal callback
 * with the proxy manager and initializes the engine; onKitUnit releases it between before and
 * after hooks. The internal callback drops events while filterNotify is true; the do*Action
 * methods clear that flag when a call starts, and doResetCallStateAction sets it again. Unfiltered
 * events go to the notify object or delegate manager and then to overridable on* hooks. Channel
 * join, leave, canvas and audio helpers wrap NERtcEx calls directly.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineDelegateMgr;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallEventReporter;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.HashSet;
import java.util.Set;

/**
 * 该抽象类定义呼叫扩展必要的抽象方法和基础方法
 */
public abstract class CallExtension {

  private static final String TAG = "CallExtension";

  /**
   * Engine parameter keys; the last three are written through createSpecializedKey, while the
   * request key is read directly with getParameter.
   */
  private static final String KEY_GET_CHANNEL_PARAM = "sdk.getChannelInfo.request"; // 获取私有化 channel 配置请求参数
  private static final String KEY_DISABLE_CHANNEL =
      "sdk.disable.getChannelInfo"; // 禁用自定义 channel信息
  private static final String KEY_SET_CHANNEL_RESPONSE = "sdk.getChannelInfo.response"; // 设置私有化 channel 配置
  private static final String KEY_SET_CUSTOM_DATA = "sdk.getChannelInfo.custom.data"; // 设置私有化 channel 配置 custom 内容

  /** 上下文 */
  protected Context context;

  /** Rtc事件通知类 */
  protected NERtcEventNotify notify;

  /** Rtc事件委托管理类 */
  protected NECallEngineDelegateMgr manager;

  /** app key */
  protected String appKey;

  /** NERTC 初始化参数 */
  protected NERtcOption option;

  /** 基础信息提供类 */
  protected BasicInfoProvider provider;

  /**
   * Starts true, so RTC events are ignored until a call action clears it; doResetCallStateAction
   * sets it back to true.
   */
  private boolean filterNotify = true;

  /**
   * Emptied in onKitUnit when the engine is released.
   */
  private final LongSparseArray<String> rtcUidAccIdSparseArray = new LongSparseArray<>();

  /**
   * Remote RTC uids that started video; filled even while events are filtered so
   * beforeLeaveChannel can detach every remote canvas, and cleared on join, leave and
   * beforeLeaveChannel.
   */
  private final Set<Long> rtcUidListForVideo = new HashSet<>();

  /** 通话id */
  private String callId = "";

  /**
   * Added to NERtcCallbackProxyMgr in initRtc and removed in releaseRtc. Every handler except
   * onUserVideoStart returns before doing any work while filterNotify is true; otherwise it logs,
   * forwards to notify or manager, then calls the matching protected hook, so subclasses see each
   * event after the kit does.
   */
  private final NERtcCallbackExTemp rtcCallback =
      new NERtcCallbackExTemp() {
        @Override
        public void onDisconnect(int reason) {
          if (filterNotify) {
            return;
          }
          ALog.d(TAG, "onDisconnect");
          notify.notifyDisconnected(reason);
          CallExtension.this.onDisconnect(reason);
        }

        @Override
        public void onFirstAudioFrameDecoded(long uid) {
          if (filterNotify) {
            return;
          }
          ALog.d(TAG, "onFirstAudioFrameDecoded");
          notify.notifyFirstAudioFrameDecoded(uid);
          CallExtension.this.onFirstAudioFrameDecoded(uid);
        }

        @Override
        public void onFirstVideoFrameDecoded(long uid, int width, int height) {
          if (filterNotify) {
            return;
          }
          ALog.d(TAG, "onFirstVideoFrameDecoded");
          notify.notifyFirstVideoFrameDecoded(uid);
          CallExtension.this.onFirstVideoFrameDecoded(uid, width, height);
        }

        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
          if (filterNotify) {
            return;
          }
          ALog.d(TAG, "onJoinChannel " + result + ", channelId " + channelId + ", rtcUid " + uid);
          // Reports the join outcome with the current callId, channel id and result code before
          // notifying; callId is whatever setCallId last stored, or empty.
          new CallEventReporter.CallKitApiEvent("joinRtcResult")
              .callId(callId)
              .rtcCid(channelId)
              .code(result)
              .toReport();

          // 默认打开本地音轨
          NERtcEx.getInstance().enableLocalAudio(true);
          // Notify gets only result, channel and elapsed time; the rtc uid reaches only the
          // four-argument onJoinChannel hook, which is the overload called here.
          notify.notifyJoinChannel(result, channelId, elapsed);
          CallExtension.this.onJoinChannel(result, channelId, elapsed, uid);
        }

        @Override
        public void onLeaveChannel(int result) {
          if (filterNotify) {
            return;
          }
          ALog.d(TAG, "onLeaveChannel " + result);
          notify.notifyLeaveChannel(result);
          CallExtension.this.onLeaveChannel(result);
        }

        @Override
        public void onUserAudioMute(long uid, boolean muted) {
          if (filterNotify) {
            return;
          }
          ALog.d(TAG, "onUserAudioMute, uid is " + uid + ", mute is " + muted);
          // Mute changes go to the delegate manager instead of notify, keyed by the account id
          // that provider maps from the RTC uid; provider must be set through
          // configBasicInfoProvider first, as it is dereferenced whenever manager is non-null.
          if (manager != null) {
            manager.onAudioMuted(provider.getAccIdByRtcUid(uid, true), muted);
          }
          CallExtension.this.onUserAudioMute(uid, muted);
        }

        @Override
        public void onUserJoined(long uid) {
          if (filterNotify) {
            return;
          }
          ALog.d(TAG, "onUserJoined " + uid);
          notify.notifyUserJoined(uid);
          CallExtension.this.onUserJoined(uid);
        }

        @Override
        public void onUserLeave(long uid, int reason) {
          if (filterNotify) {
            return;
          }
          ALog.d(TAG, "onUserLeave");
          notify.notifyUserLeave(uid, reason);
          CallExtension.this.onUserLeave(uid, reason);
        }

        @Override
        public void onUserVideoMute(long uid, boolean muted) {
          if (filterNotify) {
            return;
          }
          ALog.d(TAG, "onUserVideoMute, uid is " + uid + ", mute is " + muted);
          if (manager != null) {
            manager.onVideoMuted(provider.getAccIdByRtcUid(uid, true), muted);
          }
          CallExtension.this.onUserVideoMute(uid, muted);
        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
          // Recorded before the filter check, so video that starts before a call action is still
          // cleaned up in beforeLeaveChannel.
          rtcUidListForVideo.add(uid);
          if (filterNotify) {
            return;
          }
          ALog.d(TAG, "onUserVideoStart");
          if (manager != null) {
            manager.onVideoAvailable(provider.getAccIdByRtcUid(uid, true), true);
          }
          CallExtension.this.onUserVideoStart(uid, maxProfile);
        }

        @Override
        public void onUserVideoStop(long uid) {
          if (filterNotify) {
            return;
          }
          ALog.d(TAG, "onUserVideoStop");
          if (manager != null) {
            // Reports availability false but leaves the uid in rtcUidListForVideo, so its canvas
            // is still cleared on leave.
            manager.onVideoAvailable(provider.getAccIdByRtcUid(uid, true), false);
          }
          CallExtension.this.onUserVideoStop(uid);
        }
      };

  /** 初始化NERTC的模式，默认为1 */
  private int initRtcMode = 1;

  /** 是否当呼叫时自动进入至RTC频道 */
  private boolean joinRtcWhenCall = false;

  /** 初始化NERTC后调用，默认开启自动订阅视频 */
  protected void afterInitRtc() {
    // Turns on automatic subscription to remote video; a subclass overriding this loses that
    // default unless it calls super.
    NERtcParameters param = new NERtcParameters();
    param.set(NERtcParameters.KEY_AUTO_SUBSCRIBE_VIDEO, true);
    NERtcEx.getInstance().setParameters(param);
  }

  /** 在加入频道成功后调用，可以在此方法中进行其他参数设置逻辑 */
  public void afterJoinChannel() {}

  /** 在离开频道后调用，可以在此方法中进行其他参数设置逻辑 */
  public void afterLeaveChannel() {}

  /** 释放RTC相关的资源后调用 */
  protected void afterReleaseRtc() {}

  /** 初始化NERTC前调用 */
  protected void beforeInitRtc() {}

  /** 在加入频道前调用，可以在此方法中进行其他参数设置逻辑 */
  public void beforeJoinChannel() {}

  /**
   * 在离开频道前清理本地和远端视图
   *
   * <p>参考接口：{@link NERtcEx#setupLocalVideoCanvas(NERtcVideoView)} {@link
   * NERtcEx#setupRemoteVideoCanvas(NERtcVideoView, long)}
   */
  public void beforeLeaveChannel() {
    // The local canvas is detached first, outside the try, so it is cleared even if a remote
    // detach throws.
    NERtcEx.getInstance().setupLocalVideoCanvas(null);
    // An exception ends the loop and leaves later remote canvases attached, but it is logged and
    // the uid set is still cleared.
    try {
      for (Long rtcUid : rtcUidListForVideo) {
        // Skips null entries, which a HashSet of Long can hold.
        if (rtcUid == null) {
          continue;
        }
        NERtcEx.getInstance().setupRemoteVideoCanvas(null, rtcUid);
      }
    } catch (Exception e) {
      ALog.e(TAG, "beforeLeaveChannel", e);
    }
    rtcUidListForVideo.clear();
  }

  /** 释放RTC资源时调用，在调用{@link CallExtension#releaseRtc()}之前调用。 */
  protected void beforeReleaseRtc() {}

  /**
   * Returns this for chaining; provider supplies the RTC-uid-to-account mapping used for mute and
   * video events.
   */
  public CallExtension configBasicInfoProvider(BasicInfoProvider provider) {
    this.provider = provider;
    return this;
  }

  /** 设置私有化 channel 配置的 custom 内容 */
  public void configCustomUserData(String customData) {
    // Each config method builds a one-entry NERtcParameters with a specialized key and applies it
    // at once; customData is passed as given, null included.
    NERtcParameters param = new NERtcParameters();
    param.set(NERtcParameters.Key.createSpecializedKey(KEY_SET_CUSTOM_DATA), customData);
    NERtcEx.getInstance().setParameters(param);
  }

  /**
   * 设置呼叫消息的委托对象
   *
   * @param manager 通话消息委托管理对象
   * @return 返回设置对象
   */
  public CallExtension configDelegateMgr(NECallEngineDelegateMgr manager) {
    // Manager may stay null, in which case mute and video events reach only the protected hooks.
    this.manager = manager;
    return this;
  }

  /**
   * 设置获取rtcChannel接口的开关
   *
   * @param disabled 是否禁用rtc channel配置功能
   */
  public void configGetChannelDisable(boolean disabled) {
    NERtcParameters param = new NERtcParameters();
    param.set(NERtcParameters.Key.createSpecializedKey(KEY_DISABLE_CHANNEL), disabled);
    NERtcEx.getInstance().setParameters(param);
  }

  /**
   * 设置Rtc呼叫相关的动态
   *
   * @param notify 回调触发类
   * @return 返回设置之后的对象
   */
  public final CallExtension configNotify(NERtcEventNotify notify) {
    // notify is used without a null check by most forwarded events and by the initRtc error path,
    // so it must be set before either runs.
    this.notify = notify;
    return this;
  }

  /** 当呼叫流程中的接受动作生效时执行此方法 */
  public final void doAcceptCallAction() {
    // Clearing the filter before onAcceptCall lets events raised while the hook runs already reach
    // notify and manager; the call-out and receive actions follow the same order.
    filterNotify = false;
    onAcceptCall();
  }

  /** 当呼叫流程中的主叫操作生效时执行此方法 */
  public final void doCallOutAction() {
    filterNotify = false;
    onCallOut();
  }

  /** 当呼叫流程中的接收来电操作生效时执行此方法 */
  public final void doReceiveCallAction() {
    filterNotify = false;
    onReceiveCall();
  }

  /** 当呼叫流程中的结束通话操作生效时执行此方法 */
  public final void doResetCallStateAction() {
    // onResetCallState runs before filtering is restored, so events arriving during the hook still
    // pass through.
    onResetCallState();
    filterNotify = true;
  }

  /**
   * 开启或关闭本地视频
   *
   * <p>可参考{@code NERtcEx#enableLocalVideo(boolean)}
   *
   * @param enable true: 打开本地视频，false: 关闭本地视频
   * @return 返回 0 标识方法调用成功，否则失败
   */
  public int enableLocalVideo(boolean enable) {
    return NERtcEx.getInstance().enableLocalVideo(enable);
  }

  /**
   * 获取当前RTC配置的频道请求参数
   *
   * @return 返回频道请求参数或null
   */
  public String getChannelRequestParam() {
    // Reads the request key with a null default, so null comes back when the engine holds no value
    // for it.
    return NERtcEx.getInstance().getParameter(KEY_GET_CHANNEL_PARAM, null);
  }

  /**
   * 获取RTC初始化的模式
   *
   * @return 返回默认值或设置的值
   */
  public int getInitRtcMode() {
    return initRtcMode;
  }

  /** 初始化NERtc */
  protected void initRtc() {
    ALog.d(TAG, "sdk init.");
    try {
      // A null option from onKitInit is replaced by a default with log level 3 and kept in the
      // field for later inits.
      if (option == null) {
        option = new NERtcOption();
        option.logLevel = 3;
      }
      // 配置日志输出路径参数
      if (TextUtils.isEmpty(option.logDir)) {
        option.logDir = CallLog.getNERtcRootPath(context);
      }
      // The callback is added to the proxy before init, and the engine is given the proxy's main
      // inner callback rather than rtcCallback itself.
      NERtcCallbackProxyMgr.getInstance().addCallback(rtcCallback);
      NERtcEx.getInstance()
          .init(
              context,
              appKey,
              NERtcCallbackProxyMgr.getInstance().getMainInnerCallback(),
              option);
    } catch (Exception e) {
      // Init failures are reported through notify, so notify must be configured before initRtc
      // runs.
      ALog.e(TAG, "sdk init failed", e);
      notify.notifySdkInitFailed();
    }
  }

  /** 是否过滤RTC回调触发的通知 */
  protected boolean isFilterNotify() {
    return filterNotify;
  }

  /** 当呼叫时是否加入RTC频道 */
  public boolean isJoinRtcWhenCall() {
    return joinRtcWhenCall;
  }

  /**
   * Rtc加频道
   *
   * @param token token信息
   * @param channelName channel名称
   * @param uid 进入rtc时使用的标识
   * @return 参考错误码说明文档
   */
  protected int joinChannel(String token, String channelName, long uid) {
    return NERtcEx.getInstance().joinChannel(token, channelName, uid);
  }

  /** 当前用户离开RTC频道 */
  protected int leaveChannel() {
    return NERtcEx.getInstance().leaveChannel();
  }

  /**
   * 开启关闭本地音频流
   *
   * <p>可参考{@code NERtcEx#muteLocalAudioStream(boolean)}
   *
   * @param mute true: 表示关闭本地音频流，false: 表示打开本地音频流。
   * @return 返回 0 标识方法调用成功，否则失败
   */
  public int muteLocalAudioStream(boolean mute) {
    return NERtcEx.getInstance().muteLocalAudioStream(mute);
  }

  /**
   * 开启关闭本地视频流
   *
   * <p>可参考{@code NERtcEx#muteLocalVideoStream(boolean)}
   *
   * @param mute true: 表示关闭本地视频流，false: 表示打开本地视频流。
   * @return 返回 0 标识方法调用成功，否则失败
   */
  public int muteLocalVideoStream(boolean mute) {
    return NERtcEx.getInstance().muteLocalVideoStream(mute);
  }

  protected void onAcceptCall() {}

  protected void onCallOut() {}

  protected void onDisconnect(int reason) {}

  protected void onFirstAudioFrameDecoded(long uid) {}

  protected void onFirstVideoFrameDecoded(long uid, int videoWidth, int videoHeight) {}

  protected void onJoinChannel(int result, long channelId, long elapsed) {}

  protected void onJoinChannel(int result, long channelId, long elapsed, long rtcUid) {}

  /** 保存初始化所需的上下文、app key 及 NERTC 初始化参数 */
  public void onKitInit(Context context, String appKey, NERtcOption option) {
    this.context = context;
    this.appKey = appKey;
    // Only stores the values; initRtc uses them later and replaces a null option there.
    this.option = option;
  }

  /** 释放RTC资源 */
  public void onKitUnit() {
    // The hooks wrap the release in a fixed order, and the uid-to-account map is emptied last.
    beforeReleaseRtc();
    releaseRtc();
    afterReleaseRtc();
    rtcUidAccIdSparseArray.clear();
  }

  protected void onLeaveChannel(int result) {}

  protected void onReceiveCall() {}

  protected void onResetCallState() {}

  protected void onUserAudioMute(long uid, boolean mute) {}

  protected void onUserJoined(long uid) {}

  protected void onUserLeave(long uid, int reason) {}

  protected void onUserVideoMute(long uid, boolean mute) {}

  protected void onUserVideoStart(long uid, int maxProfile) {}

  protected void onUserVideoStop(long uid) {}

  protected void releaseRtc() {
    ALog.d(TAG, "sdk releaseRtc.");
    // Each initRtc adds rtcCallback to the proxy, so each release must remove it; the stats
    // observer is reset at the same time.
    NERtcCallbackProxyMgr.getInstance().removeCallback(rtcCallback);
    NERtcEx.getInstance().setStatsObserver(null);
    try {
      // Any exception from release is swallowed, so this step never throws to the caller.
      NERtcEx.getInstance().release();
    } catch (Exception e) {
      // IGNORE
    }
  }

  /**
   * 设置此次通话的id
   *
   * @param callId 通话id
   */
  public void setCallId(String callId) {
    // Used in the joinRtcResult report, so set it before joining for the event to carry the right
    // call.
    this.callId = callId;
  }

  /**
   * 设置获取rtcChannel的反馈
   *
   * @param response 拼装成固定格式的json字符串
   */
  public void setChannelResponseInfo(String response) {
    NERtcParameters param = new NERtcParameters();
    param.set(NERtcParameters.Key.createSpecializedKey(KEY_SET_CHANNEL_RESPONSE), response);
    NERtcEx.getInstance().setParameters(param);
  }

  /**
   * 设置RTC初始化的模式
   *
   * @param initRtcMode 初始化模式
   */
  public void setInitRtcMode(int initRtcMode) {
    this.initRtcMode = initRtcMode;
  }

  /**
   * 设置当呼叫时是否加入RTC频道
   *
   * @param joinRtcWhenCall true: 呼叫或被叫时加入RTC频道
   */
  public void setJoinRtcWhenCall(boolean joinRtcWhenCall) {
    this.joinRtcWhenCall = joinRtcWhenCall;
  }

  /**
   * 设置本地视频预览的渲染控件
   *
   * <p>可参考{@code NERtcEx#setupLocalVideoCanvas(NERtcVideoView)}
   *
   * @param canvas 本地画布，用于显示预览画面
   * @return 返回 0 标识方法调用成功，否则失败
   */
  public int setupLocalVideoCanvas(NERtcVideoView canvas) {
    return NERtcEx.getInstance().setupLocalVideoCanvas(canvas);
  }

  /**
   * 设置远端视频渲染控件
   *
   * <p>可参考{@code NERtcEx#setupRemoteVideoCanvas(NERtcVideoView, long)}
   *
   * @param canvas 远程画布，用于显示预览画面
   * @param uid 用户 Rtc Id
   * @return 返回 0 标识方法调用成功，否则失败
   */
  public int setupRemoteVideoCanvas(NERtcVideoView canvas, long uid) {
    return NERtcEx.getInstance().setupRemoteVideoCanvas(canvas, uid);
  }

  /**
   * 订阅该对端的音频，即控制对端音频音量。
   *
   * <p>可参考{@link NERtcEx#adjustUserPlaybackSignalVolume(long, int)}
   *
   * @param rtcUid 用户 Rtc Id
   * @param subscribe true: 接收对端音频， false: 不接收对端音频
   * @return 返回 0 标识方法调用成功，否则失败
   */
  public int subscribeRemoteAudioStream(long rtcUid, boolean subscribe) {
    // Subscription maps to playback signal volume: true sets 100 and false sets 0.
    return NERtcEx.getInstance().adjustUserPlaybackSignalVolume(rtcUid, subscribe ? 100 : 0);
  }

  /**
   * 切换本地视频摄像头，即打开前置/后置摄像头
   *
   * <p>可参考{@link NERtcEx#switchCamera()}
   *
   * @return 返回 0 标识方法调用成功，否则失败
   */
  public int switchCamera() {
    return NERtcEx.getInstance().switchCamera();
  }

  /**
   * 加入rtc频道，并清空订阅对端视图集合。参考错误码说明文档
   *
   * @param token token信息
   * @param channelName channel名
   * @param rtcUid rtc uid
   * @return 参考错误码说明文档
   */
  public int toJoinChannel(String token, String channelName, long rtcUid) {
    // Clears tracked video uids before joining so that uids from a previous channel are not
    // detached later.
    rtcUidListForVideo.clear();
    return joinChannel(token, channelName, rtcUid);
  }

  /**
   * 离开rtc频道，并清空订阅对端视图集合。参考错误码说明文档
   *
   * @return 参考错误码说明文档
   */
  public int toLeaveChannel() {
    // Clears tracked uids without detaching their canvases; beforeLeaveChannel does the detaching
    // when it is called first.
    rtcUidListForVideo.clear();
    return leaveChannel();
  }
}
