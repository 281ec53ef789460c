/*
 * Static gateway that turns call-flow requests into signalling SDK operations through
 * NimSignallingWrapper and reports each outcome to an NEResultObserver as a CommonResult. Each
 * request method follows the same order: log, answer a null parameter with its own fixed error
 * code and stop, then let the shared extraHandler claim the request, and only if it declines
 * forward to the wrapper. Overloads taking a P2PInfoRecorder only convert it through TypeConvertor
 * and delegate to the parameter form. The same extraHandler also gets first refusal on online and
 * offline signalling events.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingAcceptInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallSetupParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCancelInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingJoinParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallSetupResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingJoinResult;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.common.NimSignallingWrapper;
import com.netease.yunxin.kit.call.common.callback.Callback;
import com.netease.yunxin.nertc.nertcvideocall.bean.CloseParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.ControlParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CreateParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.JoinParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.LeaveParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PControlInfo;

import java.util.List;

public final class SignalHelper {
  private static final String TAG = "SignalHelper";

  /**
   * SDK result codes are passed unchanged into the CommonResult built in each callback below, so
   * these constants can be matched against the code a caller receives.
   */
  public static final int SIGNALLING_ERROR_MEMBER_HAS_EXISTS = 118304;

  public static final int SIGNALLING_ERROR_CODE_INVITE_HAS_ACCEPT = 118302;

  public static final int SIGNALLING_ERROR_CODE_INVITE_HAS_REJECT = 118307;

  public static final int SIGNALLING_ERROR_CODE_SUCCESS = 200;

  /**
   * Process-wide hook consulted before every SDK request and for incoming events. It starts as
   * DefaultSignalExtraHandler and is replaced by setExtraHandler. A null value makes every method
   * go straight to the wrapper and makes both event hooks return false.
   */
  private static SignalExtraHandler extraHandler = new DefaultSignalExtraHandler();

  /**
   * Places a call through the wrapper. A null param yields code 140001 without touching the SDK.
   * Otherwise the observer later receives the SDK code and call result. The observer may be null,
   * in which case the outcome is only logged.
   */
  static void call(V2NIMSignallingCallParams param, NEResultObserver<CommonResult<V2NIMSignallingCallResult>> observer) {
    ALog.d(TAG, new ParameterMap("call")
      .append("param", param)
      .toValue());

    if (param == null) {
      ALog.w(TAG, "signal call error: parm is null.");
      if (observer != null) {
        observer.onResult(new CommonResult<>(140001, "signal call error: parm is null."));
      }
      return;
    }

    // A true return means the handler has taken over. The observer is handed to it, and
    // SignalHelper reports nothing more for this request.
    if (extraHandler != null && extraHandler.toCall(param, observer)) {
      ALog.w(TAG, "call: extraHandler toCall.");
      return;
    }

    NimSignallingWrapper.call(param, new Callback<V2NIMSignallingCallResult>() {
      @Override
      public void onResult(int code, String msg, V2NIMSignallingCallResult callResult) {
        ALog.d(TAG, new ParameterMap("callResult")
          .append("code", code)
          .append("result", callResult)
          .toValue());

        if (observer != null) {
          // The SDK code is passed through unchanged, so failures also arrive here as an ordinary
          // result. The SDK msg is dropped and replaced by a fixed text.
          observer.onResult(new CommonResult<>(code, "signal call.", null, callResult));
        }
      }
    });
  }

  /**
   * Builds cancel params from the recorder plus reason and extraInfo, then reuses the null check
   * and handler path of the overload below. If the converter returns null, the observer gets
   * 140003.
   */
  static void cancel(P2PInfoRecorder recorder, int reason, String extraInfo,
      NEResultObserver<CommonResult<Void>> observer) {
    ALog.d(TAG, new ParameterMap("cancel")
      .append("extraInfo", extraInfo)
      .append("recorder", recorder)
      .toValue());

    cancel(TypeConvertor.toCancelParamBuilder(recorder, reason, extraInfo), observer);
  }

  static void cancel(V2NIMSignallingCancelInviteParams param, NEResultObserver<CommonResult<Void>> observer) {
    ALog.d(TAG, new ParameterMap("cancel")
      .append("params", param)
      .toValue());

    if (param == null) {
      ALog.w(TAG, "signal cancel error: parm is null.");
      if (observer != null) {
        observer.onResult(new CommonResult<>(140003, "signal cancel error: parm is null."));
      }
      return;
    }

    //if extra return true, not call nim sdk
    if (extraHandler != null && extraHandler.toCancel(param, observer)) {
      ALog.w(TAG, "cancel: extraHandler toCancel.");
      return;
    }

    NimSignallingWrapper.cancelInvite(param, new Callback<Void>() {
      @Override
      public void onResult(int code, String msg, Void result) {
        ALog.d(TAG, new ParameterMap("cancelResult")
          .append("code", code)
          .append("result", result)
          .toValue());

        if (observer != null) {
          // The result type is Void, so the observer learns only the code.
          observer.onResult(new CommonResult<>(code, "signal cancel.", null, result));
        }
      }
    });
  }

  /**
   * Joins an existing channel. Unlike the other request methods, it does not forward its param
   * as-is. It maps the JoinParam onto the SDK join parameters before calling the wrapper. A null
   * param gives 140007.
   */
  static void join(JoinParam param, NEResultObserver<CommonResult<V2NIMSignallingJoinResult>> observer) {
    ALog.d(TAG, new ParameterMap("join")
      .append("param", param)
      .toValue());

    if (param == null) {
      ALog.w(TAG, "signal join error: parm is null.");
      if (observer != null) {
        observer.onResult(new CommonResult<>(140007, "signal join error: parm is null."));
      }
      return;
    }

    //if extra return true, not call nim sdk
    if (extraHandler != null && extraHandler.toJoin(param, observer)) {
      ALog.w(TAG, "join: extraHandler toJoin.");
      return;
    }

    // enableOffline goes into the signalling config, and tokenTTL and channelName go into the RTC
    // config. customInfo becomes the server extension, and channelId is the builder's constructor
    // argument.
    V2NIMSignallingConfig signallingConfig = new V2NIMSignallingConfig();
    signallingConfig.setOfflineEnabled(param.enableOffline);
    V2NIMSignallingRtcConfig rtcConfig = new V2NIMSignallingRtcConfig();
    rtcConfig.setRtcTokenTtl(param.tokenTTL);
    rtcConfig.setRtcChannelName(param.channelName);
    V2NIMSignallingJoinParams joinParams = new V2NIMSignallingJoinParams.Builder(param.channelId)
      .signallingConfig(signallingConfig)
      .serverExtension(param.customInfo)
      .rtcConfig(rtcConfig)
      .build();
    NimSignallingWrapper.joinRoom(joinParams, new Callback<V2NIMSignallingJoinResult>() {
      @Override
      public void onResult(int code, String msg, V2NIMSignallingJoinResult result) {
        ALog.d(TAG, new ParameterMap("joinResult")
          .append("code", code)
          .append("result", result)
          .toValue());

        if (observer != null) {
          observer.onResult(new CommonResult<>(code, "signal join.", null, result));
        }
      }
    });
  }

  /**
   * Accepts an invitation. A null param gives 140002, and a handler claim skips the SDK.
   */
  static void accept(V2NIMSignallingAcceptInviteParams param, NEResultObserver<CommonResult<Void>> observer) {
    ALog.d(TAG, new ParameterMap("accept")
      .append("params", param)
      .toValue());

    if (param == null) {
      ALog.w(TAG, "signal accept error: parm is null.");
      if (observer != null) {
        observer.onResult(new CommonResult<>(140002, "signal accept error: parm is null."));
      }
      return;
    }

    //if extra return true, not call nim sdk
    if (extraHandler != null && extraHandler.toAccept(param, observer)) {
      ALog.w(TAG, "accept: extraHandler toAccept.");
      return;
    }

    NimSignallingWrapper.acceptInvite(param, new Callback<Void>() {
      @Override
      public void onResult(int code, String msg, Void result) {
        ALog.d(TAG, new ParameterMap("acceptResult")
          .append("code", code)
          .append("result", result)
          .toValue());

        if (observer != null) {
          observer.onResult(new CommonResult<>(code, "signal accept.", null, result));
        }
      }
    });
  }

  /**
   * Converts the recorder, hang-up reason and opExt into reject params and delegates. A null
   * conversion surfaces as 140004.
   */
  static void reject(P2PInfoRecorder recorder, int hangUpReason, String opExt,
      NEResultObserver<CommonResult<Void>> observer) {
    ALog.d(TAG, new ParameterMap("reject")
      .append("reason", hangUpReason)
      .append("extraInfo", opExt)
      .append("recorder", recorder)
      .toValue());

    reject(TypeConvertor.toRejectParamBuilder(recorder, hangUpReason, opExt), observer);
  }

  /**
   * Unlike its siblings, this overload logs nothing on entry, so a direct call shows up in the log
   * only at the null check, the handler claim or the result.
   */
  static void reject(V2NIMSignallingRejectInviteParams param, NEResultObserver<CommonResult<Void>> observer) {
    if (param == null) {
      ALog.w(TAG, "signal reject error: parm is null.");
      if (observer != null) {
        observer.onResult(new CommonResult<>(140004, "signal reject error: parm is null."));
      }
      return;
    }

    //if extra return true, not call nim sdk
    if (extraHandler != null && extraHandler.toReject(param, observer)) {
      ALog.w(TAG, "reject: extraHandler toReject.");
      return;
    }

    NimSignallingWrapper.rejectInvite(param, new Callback<Void>() {
      @Override
      public void onResult(int code, String msg, Void result) {
        ALog.d(TAG, new ParameterMap("rejectResult")
          .append("code", code)
          .append("result", result)
          .toValue());

        if (observer != null) {
          observer.onResult(new CommonResult<>(code, "signal reject.", null, result));
        }
      }
    });
  }

  /**
   * Converts the recorder and extraInfo into a CloseParam and delegates.
   */
  static void close(P2PInfoRecorder recorder, String extraInfo, NEResultObserver<CommonResult<Void>> observer) {
    ALog.d(TAG, new ParameterMap("close")
      .append("recorder", recorder)
      .append("extraInfo", extraInfo)
      .toValue());

    close(TypeConvertor.toCloseParam(recorder, extraInfo), observer);
  }

  /**
   * Closes the channel named by the CloseParam. A null param gives 140005.
   */
  static void close(CloseParam param, NEResultObserver<CommonResult<Void>> observer) {
    ALog.d(TAG, new ParameterMap("close")
      .append("param", param)
      .toValue());

    if (param == null) {
      ALog.w(TAG, "signal close error: param is null.");
      if (observer != null) {
        observer.onResult(new CommonResult<>(140005, "signal close error: param is null."));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toClose(param, observer)) {
      ALog.w(TAG, "close: extraHandler toClose.");
      return;
    }

    // The wrapper takes plain values here rather than an SDK params object, so channelId,
    // enableOffline and extraInfo are unpacked one by one.
    NimSignallingWrapper.closeRoom(param.channelId, param.enableOffline, param.extraInfo, new Callback<Void>() {
      @Override
      public void onResult(int code, String msg, Void result) {
        ALog.d(TAG, new ParameterMap("closeResult")
          .append("code", code)
          .append("result", result)
          .toValue());

        if (observer != null) {
          observer.onResult(new CommonResult<>(code, "signal close.", null, result));
        }
      }
    });
  }

  /**
   * controlInfo is read directly for cid, type and state, so it must be non-null. Its numeric type
   * is mapped to an SDK channel type through typeOfValue before conversion.
   */
  static void control(P2PInfoRecorder recorder, P2PControlInfo controlInfo,
      NEResultObserver<CommonResult<Void>> observer) {
    ALog.d(TAG, new ParameterMap("control")
      .append("recorder", recorder)
      .append("controlInfo", controlInfo)
      .toValue());

    control(TypeConvertor.toControlParam(recorder, controlInfo.getCid(),
      V2NIMSignallingChannelType.typeOfValue(controlInfo.getType()), controlInfo.getState()), observer);
  }

  /**
   * Sends controlData to otherUserAccId within channelId. A null param gives 140006.
   */
  static void control(ControlParam param, NEResultObserver<CommonResult<Void>> observer) {
    ALog.d(TAG, new ParameterMap("control")
      .append("param", param)
      .toValue());

    if (param == null) {
      ALog.w(TAG, "signal control error: parm is null.");
      if (observer != null) {
        observer.onResult(new CommonResult<>(140006, "signal control error: parm is null."));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toControl(param, observer)) {
      ALog.w(TAG, "control: extraHandler toControl.");
      return;
    }

    NimSignallingWrapper.sendControl(param.channelId, param.otherUserAccId, param.controlData, new Callback<Void>() {
      @Override
      public void onResult(int code, String msg, Void result) {
        ALog.d(TAG, new ParameterMap("controlResult")
          .append("code", code)
          .append("result", result)
          .toValue());

        if (observer != null) {
          observer.onResult(new CommonResult<>(code, "signal control.", null, result));
        }
      }
    });
  }

  /**
   * Creates a channel from channelType, channelName and ext. A null param gives 140009.
   */
  static void create(CreateParam param,
      final NEResultObserver<CommonResult<V2NIMSignallingChannelInfo>> observer) {
    ALog.d(TAG, new ParameterMap("create")
      .append("param", param)
      .toValue());

    if (param == null) {
      ALog.w(TAG, "signal create error: parm is null.");
      if (observer != null) {
        observer.onResult(new CommonResult<>(140009, "signal create error: parm is null."));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toCreate(param, observer)) {
      ALog.w(TAG, "create: extraHandler toCreate.");
      return;
    }

    NimSignallingWrapper.createRoom(param.channelType, param.channelName, param.ext, new Callback<V2NIMSignallingChannelInfo>() {
      @Override
      public void onResult(int code, String msg, V2NIMSignallingChannelInfo result) {
        ALog.d(TAG, new ParameterMap("createResult")
          .append("code", code)
          .append("result", result)
          .append("msg", msg)
          .toValue());

        if (observer != null) {
          // Unlike every other method here, create forwards the SDK's own msg rather than a fixed
          // text, along with the channel info.
          observer.onResult(new CommonResult<>(code, msg, null, result));
        }
      }
    });
  }

  /**
   * Converts the recorder into call setup params and delegates to the overload below.
   */
  static void joinAndAccept(P2PInfoRecorder param,
      final NEResultObserver<CommonResult<V2NIMSignallingCallSetupResult>> observer) {
    ALog.d(TAG, new ParameterMap("joinAndAccept")
      .append("param", param)
      .toValue());

    joinAndAccept(TypeConvertor.toJoinAndAcceptParam(param), observer);
  }

  /**
   * Performs join and accept as one callSetup request. A null param gives 140008.
   */
  static void joinAndAccept(V2NIMSignallingCallSetupParams param,
      final NEResultObserver<CommonResult<V2NIMSignallingCallSetupResult>> observer) {
    ALog.d(TAG, new ParameterMap("joinAndAccept")
      .append("params", param)
      .toValue());

    if (param == null) {
      ALog.w(TAG, "signal joinAndAccept error: parm is null.");
      if (observer != null) {
        observer.onResult(new CommonResult<>(140008, "signal joinAndAccept error: parm is null."));
      }
      return;
    }

    //if extra return true, not call nim sdk
    if (extraHandler != null && extraHandler.toJoinAndAccept(param, observer)) {
      ALog.w(TAG, "joinAndAccept: extraHandler toJoinAndAccept.");
      return;
    }

    NimSignallingWrapper.callSetup(param, new Callback<V2NIMSignallingCallSetupResult>() {
      @Override
      public void onResult(int code, String msg, V2NIMSignallingCallSetupResult result) {
        ALog.d(TAG, new ParameterMap("joinAndAcceptResult")
          .append("code", code)
          .append("result", result)
          .toValue());

        if (observer != null) {
          observer.onResult(new CommonResult<>(code, "signal joinAndAccept.", null, result));
        }
      }
    });
  }

  /**
   * Converts the recorder into a JoinParam, which the overload above then maps onto SDK join
   * params.
   */
  static void join(P2PInfoRecorder param, final NEResultObserver<CommonResult<V2NIMSignallingJoinResult>> observer) {
    ALog.d(TAG, new ParameterMap("join")
      .append("recorder", param)
      .toValue());

    join(TypeConvertor.toJoinParam(param), observer);
  }

  /**
   * pushConfig is folded into the call params by TypeConvertor.toCallExParam before the null check
   * and handler path of the param overload.
   */
  static void call(P2PInfoRecorder param, V2NIMSignallingPushConfig pushConfig,
      NEResultObserver<CommonResult<V2NIMSignallingCallResult>> observer) {
    ALog.d(TAG, new ParameterMap("call")
      .append("recorder", param)
      .append("pushConfig", pushConfig)
      .toValue());

    call(TypeConvertor.toCallExParam(param, pushConfig), observer);
  }

  /**
   * A null param gives 140009, the same code create uses, so the code alone does not tell the two
   * apart.
   */
  static void invite(V2NIMSignallingInviteParams param, final NEResultObserver<CommonResult<Void>> observer) {
    ALog.d(TAG, new ParameterMap("invite")
      .append("params", param)
      .toValue());

    if (param == null) {
      ALog.w(TAG, "signal invite error: parm is null.");
      if (observer != null) {
        observer.onResult(new CommonResult<>(140009, "signal invite error: parm is null."));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toInvite(param, observer)) {
      ALog.w(TAG, "invite: extraHandler toInvite.");
      return;
    }

    NimSignallingWrapper.invite(param, new Callback<Void>() {
      @Override
      public void onResult(int code, String msg, Void result) {
        ALog.d(TAG, new ParameterMap("inviteResult")
          .append("code", code)
          .append("result", result)
          .toValue());

        if (observer != null) {
          observer.onResult(new CommonResult<>(code, "signal invite.", null, result));
        }
      }
    });
  }

  /**
   * The accept params come from TypeConvertor.toInviteParamBuilder applied to the recorder.
   */
  static void accept(P2PInfoRecorder param, final NEResultObserver<CommonResult<Void>> observer) {
    ALog.d(TAG, new ParameterMap("accept")
      .append("recorder", param)
      .toValue());

    accept(TypeConvertor.toInviteParamBuilder(param), observer);
  }

  /**
   * Leaves the channel given by channelId, passing enableOffline and extraInfo to the wrapper. A
   * null param gives 140010.
   */
  static void leave(LeaveParam param, final NEResultObserver<CommonResult<Void>> observer) {
    ALog.d(TAG, new ParameterMap("leave")
      .append("param", param)
      .toValue());

    if (param == null) {
      ALog.w(TAG, "signal leave error: parm is null.");
      if (observer != null) {
        observer.onResult(new CommonResult<>(140010, "signal leave error: parm is null."));
      }
      return;
    }

    if (extraHandler != null && extraHandler.toLeave(param, observer)) {
      ALog.w(TAG, "leave: extraHandler toLeave.");
      return;
    }

    NimSignallingWrapper.leaveRoom(param.channelId, param.enableOffline, param.extraInfo, new Callback<Void>() {
      @Override
      public void onResult(int code, String msg, Void result) {
        ALog.d(TAG, new ParameterMap("leaveResult")
          .append("code", code)
          .append("result", result)
          .toValue());

        if (observer != null) {
          observer.onResult(new CommonResult<>(code, "signal leave.", null, result));
        }
      }
    });
  }

  /**
   * Affects only requests and events processed after this call. Requests already forwarded to the
   * wrapper complete through their own callbacks.
   */
  public static void setExtraHandler(SignalExtraHandler extraHandler) {
    ALog.dApi(TAG, new ParameterMap("setExtraHandler")
      .append("extraHandler", extraHandler));
    SignalHelper.extraHandler = extraHandler;
  }

  /**
   * Returns true only when a handler is set and reports the event as consumed. Otherwise it
   * returns false, and the caller decides what to do next.
   */
  static boolean handleOnlineEvent(V2NIMSignallingEvent event) {
    ALog.dApi(TAG, new ParameterMap("handleOnlineEvent")
      .append("event", event));

    return extraHandler != null && extraHandler.handleOnlineEvent(event);
  }

  /**
   * The same rule as handleOnlineEvent, applied to the whole batch at once. The handler answers
   * once for the list, not per event.
   */
  static boolean handleOffLineEvents(List<V2NIMSignallingEvent> eventList) {
    ALog.dApi(TAG, new ParameterMap("handleOffLineEvents")
      .append("eventList", eventList));

    return extraHandler != null && extraHandler.handleOfflineEvents(eventList);
  }
}
