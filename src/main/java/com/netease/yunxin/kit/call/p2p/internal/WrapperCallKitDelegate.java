/*
 * Adapts the call engine's delegate callbacks, plus low-level RTC, network-quality and
 * local-action callbacks, into calls on a legacy NERTCCallingDelegate. init registers the three
 * inner observers with their singleton managers, and destroy removes them and clears the cached
 * call info, so the two must be called in pairs. Each forwarding path first checks that the
 * wrapped delegate is non-null, and the RTC and network paths also skip work while callStatus is
 * 0. tempCallInfo holds a call snapshot, and getCallInfo returns that snapshot when it is set and
 * otherwise the engine's current call info.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionMgr;
import com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionObserver;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcNetworkObserver;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcStatsObserverProxyMgr;

import java.util.ArrayList;
import java.util.Collections;

class WrapperCallKitDelegate implements NECallEngineDelegate {
  private static final String TAG = "WrapperCallKitDelegate";

  /**
   * Legacy callback target; it may be null, in which case every forwarding call is skipped.
   */
  private final NERTCCallingDelegate delegate;

  /**
   * Set on connect, on an incoming invite and on a local action of type 1; cleared on RTC
   * disconnect, on call end for any code except 10, and in destroy.
   */
  private NECallInfo tempCallInfo;

  WrapperCallKitDelegate(NERTCCallingDelegate delegate) {
    this.delegate = delegate;
  }

  private final NERtcCallbackExTemp neRtcCallbackExTemp =
      new NERtcCallbackExTemp() {
        @Override
        public void onDisconnect(int i) {
          NECallInfo callInfo = getCallInfo();

          // After the disconnect is forwarded the snapshot is dropped, so later reads fall back to
          // the engine's live call info.
          if (null != delegate && callInfo.callStatus != 0) {
            // 连接断开
            delegate.onDisconnect(i);
            tempCallInfo = null;
          }
        }

        @Override
        public void onFirstVideoFrameDecoded(long userId, int i, int i2) {
          NECallInfo callInfo = getCallInfo();

          if (null != delegate && callInfo.callStatus != 0) {
            // 首帧
            delegate.onFirstVideoFrameDecoded(callInfo.otherUserInfo().accId, i, i2);
          }
        }

        @Override
        public void onJoinChannel(int i, long timestadmp, long joinUsed, long rtcUid) {
          NECallInfo callInfo = getCallInfo();

          if (null != delegate && callInfo.callStatus != 0) {
            // 加入房间成功
            delegate.onJoinChannel(
                callInfo.currentAccId, rtcUid, callInfo.rtcInfo.channelName, timestadmp);
          }
        }

        @Override
        public void onUserAudioStart(long userId) {
          NECallInfo callInfo = getCallInfo();

          if (null != delegate && callInfo.callStatus != 0) {
            // 音频开始
            delegate.onAudioAvailable(callInfo.otherUserInfo().accId, true);
          }
        }

        @Override
        public void onUserAudioStop(long userId) {
          NECallInfo callInfo = getCallInfo();

          if (null != delegate && callInfo.callStatus != 0) {
            // 音频结束
            delegate.onAudioAvailable(callInfo.otherUserInfo().accId, false);
          }
        }
      };

  private final NERtcNetworkObserver neRtcNetworkObserver =
      new NERtcNetworkObserver() {
        @Override
        public void onNetworkQuality(NERtcNetworkQualityInfo[] neRtcNetworkQualityInfos) {
          // 网络质量检测
          NECallInfo callInfo = getCallInfo();

          if (null != delegate && callInfo.callStatus != 0) {
            // Builds one Entry per quality record, in the same order, pairing the account id
            // looked up from the RTC uid with that record's upStatus only. An empty input array is
            // forwarded as an empty array.
            Entry<String, Integer>[] currentUserQualities =
                new Entry[neRtcNetworkQualityInfos.length];
            for (int index = 0; index < neRtcNetworkQualityInfos.length; index++) {
              currentUserQualities[index] =
                  new Entry(
                      callInfo.getAccIdByUid(neRtcNetworkQualityInfos[index].userId),
                      neRtcNetworkQualityInfos[index].upStatus);
            }

            // 网络质量
            delegate.onUserNetworkQuality(currentUserQualities);
          }
        }
      };

  private final NECallLocalActionObserver localActionObserver =
      new NECallLocalActionObserver() {
        @Override
        public void onLocalAction(int type, int action, Object data) {
          // Only type 1 refreshes the snapshot from the engine; other types, and the action and
          // data values, are ignored.
          if (1 == type) {
            tempCallInfo = NECallEngine.sharedInstance().getCallInfo();
          }
        }
      };

  private NECallInfo getCallInfo() {
    return null == tempCallInfo ? NECallEngine.sharedInstance().getCallInfo() : tempCallInfo;
  }

  public void destroy() {
    NERtcCallbackProxyMgr.getInstance().removeCallback(neRtcCallbackExTemp);
    NERtcStatsObserverProxyMgr.getInstance().removeNetworkObserver(neRtcNetworkObserver);
    NECallLocalActionMgr.getInstance().removeCallback(localActionObserver);
    // Clearing the snapshot means a later init starts from the engine's live call info.
    tempCallInfo = null;
  }

  public void init() {
    NERtcCallbackProxyMgr.getInstance().addCallback(neRtcCallbackExTemp);
    NERtcStatsObserverProxyMgr.getInstance().addNetworkObserver(neRtcNetworkObserver);
    NECallLocalActionMgr.getInstance().addCallback(localActionObserver);
  }

  @Override
  public void onAudioMuted(String accId, boolean isMuted) {
    if (delegate == null) {
      return;
    }
    delegate.onAudioMuted(accId, isMuted);
  }

  @Override
  public void onCallConnected(NECallInfo currentCallInfo) {
    // Cached before the delegate check, so later callbacks read this connected call even when no
    // delegate is set.
    tempCallInfo = currentCallInfo;
    if (null != delegate) {
      // 对方接受邀请
      delegate.onUserEnter(currentCallInfo.otherUserInfo().accId);
    }
  }

  @Override
  public void onCallEnd(NECallEndInfo endInfo) {
    if (delegate == null) {
      return;
    }

    // Resolved once before logging, so the log line and the switch below use the same call info,
    // which may be the cached snapshot.
    NECallInfo callInfo = getCallInfo();
    ALog.d(
        TAG,
        new ParameterMap("onCallEnd")
            .append("callInfo", callInfo)
            .append("info", endInfo)
            .append("this", this)
            .toValue());

    // Codes 0, 1, 4 to 9 and 16 map to onCallEnd, 12 to onCancelByUserId, 14 to onRejectByUserId,
    // 19 to onUserDisconnect and 20 to onUserLeave; codes not listed, such as 10, 11, 13 or 15,
    // produce no callback.
    switch (endInfo.reasonCode) {
      case 0:
      case 1:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 16:
        // 结束
        delegate.onCallEnd(callInfo.otherUserInfo().accId);
        break;
      case 2:
        // Code 2 splits on the local role: the caller gets timeOut, while the callee gets the same
        // cancel callback as code 12.
        if (callInfo.isCaller()) {
          // 主叫超时
          delegate.timeOut();
        } else {
          // 被叫超时
          delegate.onCancelByUserId(callInfo.otherUserInfo().accId);
        }
        break;
      case 3:
        // 用户忙碌
        delegate.onUserBusy(callInfo.otherUserInfo().accId);
        break;
      case 12:
        delegate.onCancelByUserId(callInfo.otherUserInfo().accId);
        break;
      case 14:
        delegate.onRejectByUserId(callInfo.otherUserInfo().accId);
        break;
      case 17:
        // 其他端拒绝
        delegate.onError(2002, "other client had rejected.", true);
        break;
      case 18:
        // 其他端接听
        delegate.onError(2001, "other client had accepted.", true);
        break;
      case 19:
        delegate.onUserDisconnect(callInfo.otherUserInfo().accId);
        break;
      case 20:
        delegate.onUserLeave(callInfo.otherUserInfo().accId);
        break;
      default:
        break;
    }

    // Code 10 keeps the snapshot; every other code, including those with no callback, clears it so
    // getCallInfo falls back to the engine.
    if (endInfo.reasonCode != 10) {
      tempCallInfo = null;
    }
  }

  @Override
  public void onCallTypeChange(NECallTypeChangeInfo info) {
    if (delegate == null) {
      return;
    }

    delegate.onCallTypeChange(info);
  }

  @Override
  public void onReceiveInvited(NEInviteInfo invitedInfo) {
    // Refreshing the snapshot first makes callInfo below the engine's current call info rather
    // than an older cached one.
    tempCallInfo = NECallEngine.sharedInstance().getCallInfo();
    NECallInfo callInfo = getCallInfo();
    if (null != delegate && callInfo.callStatus != 0) {
      // The invitee list holds only the local account, wrapped in a mutable ArrayList.
      ArrayList<String> accIds = new ArrayList<>(Collections.singletonList(callInfo.currentAccId));
      // 被呼叫
      delegate.onInvited(
          new InvitedInfo(
              invitedInfo.callerAccId,
              callInfo.currentAccId,
              callInfo.signalInfo.requestId,
              callInfo.signalInfo.channelId,
              accIds,
              0,
              null,
              callInfo.callType,
              callInfo.signalInfo.extraInfo,
              "3.5.0",
              callInfo.rtcInfo.channelName));
    }
  }

  @Override
  public void onVideoAvailable(String accId, boolean isAvailable) {
    if (delegate == null) {
      return;
    }
    delegate.onCameraAvailable(accId, isAvailable);
  }

  @Override
  public void onVideoMuted(String accId, boolean isMuted) {
    if (delegate == null) {
      return;
    }
    delegate.onVideoMuted(accId, isMuted);
  }
}
