/*
 * Holds all mutable data for one point-to-point call session: the active CallState, four state
 * objects built around this recorder, both participants' account and RTC ids, configuration, RTC
 * channel data and signalling room data. Signalling member lists come in through
 * batchUpdateRtcUid, which fills the accId-to-uid map and the two UserInfo records. The state
 * objects move the call along by reading and replacing currentState through the getters and
 * setters here. reset clears per-call data but keeps the local user and the configuration, destroy
 * clears those as well, and cloneNew builds a field-by-field copy.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingMember;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRtcInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.AccId2RtcUidMap;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.CallOutState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.CallState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.DialogState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.IdleState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.InvitedState;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 内部通话状态记录，该类用于记录当前通话的状态，包含通话各个阶段的信息
 */
public final class P2PInfoRecorder {

  private static final String TAG = "P2PInfoRecorder";

  private final IdleState idleState = new IdleState(this);

  private final CallOutState calloutState = new CallOutState(this);

  private final InvitedState invitedState = new InvitedState(this);

  private final DialogState dialogState = new DialogState(this);

  public final String version = "3.5.0";

  /**
   * Written inside the synchronized lock and unlock methods but read without a lock in reset, so
   * volatile makes the latest value visible there. Within this class it only decides whether reset
   * releases the current state.
   */
  private volatile boolean lockedState = false;

  /**
   * Filled by batchUpdateRtcUid, emptied by reset, and queried through getAccId and getRtcUid,
   * which pass the hitCache flag through unchanged.
   */
  final AccId2RtcUidMap memberInfoMap = new AccId2RtcUidMap();

  /**
   * Per-call peer identity: reset clears it, unlike currentUser.
   */
  final UserInfo otherUser = new UserInfo();

  /**
   * Local user identity: it survives reset and is cleared only by destroy.
   */
  final UserInfo currentUser = new UserInfo();

  final ConfigInfo configInfo = new ConfigInfo();

  final RtcInfo rtcInfo = new RtcInfo();

  final IMInfo imInfo = new IMInfo();

  /**
   * 应用 key
   */
  String appKey;

  /**
   * 邀请阶段的 id
   */
  String callId;

  /**
   * 是否是主叫
   */
  boolean isCaller;

  /**
   * 当前通话状态
   */
  CallState currentState;

  /**
   * 30 * 1000 = 30000. It is the starting value of ConfigInfo.timeout and the value that
   * ConfigInfo.reset restores.
   */
  private static final long DEFAULT_TIME_OUT = 30 * 1000;

  public P2PInfoRecorder() {
    // Starting in the idle state means currentState is never null on a new instance, so canOperate
    // and reset can call it without a null check.
    currentState = getIdleState();
  }

  /**
   * 更新rtcUid和accId映射关系
   **/
  void batchUpdateRtcUid(List<V2NIMSignallingMember> members) {
    // A null list is ignored, and an empty list changes nothing.
    if (members == null) {
      return;
    }

    // 遍历列表副本
    List<V2NIMSignallingMember> newMembers = new ArrayList<>(members);

    // If any member throws, the error is logged and swallowed. Members handled before it stay
    // recorded, and members after it are skipped.
    try {
      for (V2NIMSignallingMember member : newMembers) {
        if (member == null) {
          continue;
        }
        String accountId = member.getAccountId();
        memberInfoMap.record(accountId, member.getUid());
        // Example: members [A uid 11, B uid 22] with currentUser A and otherUser B give
        // currentUser.rtcUid = 11 and otherUser.rtcUid = 22. A member matching neither user is
        // only recorded in the map. TextUtils.equals treats two nulls as equal, so a member with a
        // null account id would match a currentUser whose accId is still null.
        if (TextUtils.equals(accountId, currentUser.accId)) {
          currentUser.rtcUid = member.getUid();
        } else if (TextUtils.equals(accountId, otherUser.accId)) {
          otherUser.rtcUid = member.getUid();
        }
      }
    } catch (Exception e) {
      ALog.e(TAG, "batchUpdateRtcUid", e);
    }
  }

  /**
   * 获取呼叫类型
   */
  @NECallType
  int callType() {
    return imInfo.callType;
  }

  /**
   * 获取当前状态下该操作的错误码
   *
   * @param code 操作码
   */
  int canOperate(int code) {
    // The error code comes entirely from the active state, so the same operation code can give
    // different results before and after a state change.
    return currentState.errorCode(code);
  }

  /**
   * Builds a fresh recorder with its own four state objects, then copies each field across.
   * Reference-typed fields such as signallingRtcInfo and roomInfo end up shared between the source
   * and the copy.
   */
  P2PInfoRecorder cloneNew() {
    P2PInfoRecorder newData = new P2PInfoRecorder();
    newData.appKey = appKey;
    newData.callId = callId;
    newData.isCaller = isCaller;
    // The clone points at the same CallState object as the source, which may be one of the
    // source's own state instances rather than the clone's.
    newData.currentState = currentState;
    newData.rtcInfo.updateForNew(rtcInfo);
    newData.imInfo.updateForNew(imInfo);
    newData.configInfo.updateForNew(configInfo);
    newData.otherUser.updateForNew(otherUser);
    newData.currentUser.updateForNew(currentUser);
    newData.lockedState = lockedState;
    newData.memberInfoMap.updateForNew(memberInfoMap);
    return newData;
  }

  public String currentUserAccId() {
    return currentUser.accId;
  }

  public long currentUserRtcUid() {
    return currentUser.rtcUid;
  }

  void destroy() {
    // reset runs first to clear per-call data and possibly release the state. The local user and
    // the configuration, which reset keeps, are then cleared as well.
    reset();
    UserInfo.resetInfo(currentUser);
    ConfigInfo.resetInfo(configInfo);
  }

  public void enableRtcFastCall(boolean enable) {
    ALog.dApi(TAG, new ParameterMap("enableRtcFastCall").append("enable", enable));
    configInfo.enableRtcFastCall = enable;
  }

  String getAccId(long rtcUid, boolean hitCache) {
    return memberInfoMap.getAccId(rtcUid, hitCache);
  }

  public String getCallId() {
    return callId;
  }

  public CallOutState getCallOutState() {
    return calloutState;
  }

  String getCurrentAccId() {
    return currentUser.accId;
  }

  /**
   * 获取当前状态内部类
   */
  public CallState getCurrentState() {
    return currentState;
  }

  public DialogState getDialogState() {
    return dialogState;
  }

  public IdleState getIdleState() {
    return idleState;
  }

  public InvitedState getInvitedState() {
    return invitedState;
  }

  public String getResponseForChannelInfo() {
    // Each of these three getters falls back (null, null or 0) until signalling RTC info has been
    // stored.
    return rtcInfo.signallingRtcInfo == null ? null : rtcInfo.signallingRtcInfo.getRtcParams();
  }

  public String getRtcToken() {
    return rtcInfo.signallingRtcInfo == null ? null : rtcInfo.signallingRtcInfo.getRtcToken();
  }

  public long getRtcTokenTtl() {
    return rtcInfo.signallingRtcInfo == null ? 0 : rtcInfo.signallingRtcInfo.getRtcTokenTtl();
  }

  long getRtcUid(String accId, boolean hitCache) {
    return memberInfoMap.getRtcUid(accId, hitCache);
  }

  String imChannelId() {
    return imInfo.channelId;
  }

  public int initRtcMode() {
    return configInfo.initRtcMode;
  }

  public boolean isCaller() {
    return isCaller;
  }

  public boolean isEnableJoinRtcWhenCall() {
    return configInfo.enableJoinRtcWhenCall;
  }

  /**
   * Marks the state as locked so that a later reset does not release it. unlockCurrentState must
   * be called to restore normal release behaviour.
   */
  public synchronized void lockCurrentState(CallState state) {
    ALog.dApi(TAG, new ParameterMap("lockCurrentState").append("state", state.getStatus()));
    lockedState = true;
    currentState = state;
  }

  public String otherUserAccId() {
    return otherUser.accId;
  }

  public long otherUserRtcUid() {
    return otherUser.rtcUid;
  }

  /**
   * 重置内部状态
   */
  void reset() {
    ALog.d(TAG, "reset");
    memberInfoMap.clear();
    callId = null;
    isCaller = false;
    RtcInfo.resetInfo(rtcInfo);
    IMInfo.resetInfo(imInfo);
    UserInfo.resetInfo(otherUser);
    // 释放当前状态
    if (!lockedState) {
      // A locked state is left untouched and stays current after reset, because reset never
      // reassigns currentState.
      currentState.release();
    }
  }

  /**
   * 设置当前通话状态
   */
  public void setCurrentState(CallState currentState) {
    // Replaces the state without reading or changing lockedState and without synchronizing, unlike
    // the lock and unlock methods.
    ALog.dApi(TAG, new ParameterMap("setCurrentState").append("currentState", currentState.getStatus()));
    this.currentState = currentState;
  }

  @Override
  public String toString() {
    return "P2PInfoRecorder{" +
        ", idleState=" + idleState +
        ", calloutState=" + calloutState +
        ", invitedState=" + invitedState +
        ", dialogState=" + dialogState +
        ", version='" + version + '\'' +
        ", lockedState=" + lockedState +
        ", memberInfoMap=" + memberInfoMap +
        ", otherUser=" + otherUser +
        ", currentUser=" + currentUser +
        ", configInfo=" + configInfo +
        ", rtcInfo=" + rtcInfo +
        ", imInfo=" + imInfo +
        ", appKey='" + InfoFilterUtils.subInfo(appKey) + '\'' +
        ", callId='" + callId + '\'' +
        ", isCaller=" + isCaller +
        ", currentState=" + currentState +
        '}';
  }

  public synchronized void unlockCurrentState(CallState state) {
    ALog.dApi(TAG, new ParameterMap("unlockCurrentState").append("state", state.getStatus()));
    lockedState = false;
    currentState = state;
  }

  static class UserInfo {
    String accId;
    long rtcUid = 0;

    /**
     * The static wrapper lets the outer class clear a record through the private reset.
     */
    static void resetInfo(UserInfo info) {
      info.reset();
    }

    private void reset() {
      accId = null;
      rtcUid = 0;
    }

    @Override
    public String toString() {
      return "UserInfo{" +
          "accId='" + accId + '\'' +
          ", rtcUid=" + rtcUid +
          '}';
    }

    /**
     * Copies both fields so the clone starts with the same identity as the source.
     */
    void updateForNew(UserInfo info) {
      rtcUid = info.rtcUid;
      accId = info.accId;
    }
  }

  static class ConfigInfo {

    /**
     * 支持音频到视频呼叫
     */
    boolean audio2Video = false;

    /**
     * 支持视频到音频呼叫
     */
    boolean video2Audio = false;

    /**
     * 通话时加入 rtc
     */
    boolean enableJoinRtcWhenCall = false;

    /**
     * 是否支持离线推送
     */
    boolean enableSignalOffline = true;

    /**
     * 呼叫超时时间
     */
    long timeout = DEFAULT_TIME_OUT;

    /**
     * 默认 rtc 模式
     */
    int initRtcMode = 1;

    boolean enableRtcFastCall = true;

    static void resetInfo(ConfigInfo info) {
      info.reset();
    }

    /**
     * These values match the field initializers, so a reset config behaves like a newly built one.
     * Change both places together.
     */
    private void reset() {
      audio2Video = false;
      video2Audio = false;
      enableJoinRtcWhenCall = false;
      enableSignalOffline = true;
      timeout = DEFAULT_TIME_OUT;
      initRtcMode = 1;
      enableRtcFastCall = true;
    }

    @Override
    public String toString() {
      // enableJoinRtcWhenCall is printed under the key enableAutoJoinWhenCalled, so search logs by
      // that key.
      return "ConfigInfo{" +
          "audio2Video=" + audio2Video +
          ", video2Audio=" + video2Audio +
          ", enableAutoJoinWhenCalled=" + enableJoinRtcWhenCall +
          ", enableSignalOffline=" + enableSignalOffline +
          ", timeout=" + timeout +
          ", initRtcMode=" + initRtcMode +
          ", enableRtcFastCall=" + enableRtcFastCall +
          '}';
    }

    void updateForNew(ConfigInfo info) {
      audio2Video = info.audio2Video;
      video2Audio = info.video2Audio;
      enableJoinRtcWhenCall = info.enableJoinRtcWhenCall;
      enableSignalOffline = info.enableSignalOffline;
      timeout = info.timeout;
      initRtcMode = info.initRtcMode;
      enableRtcFastCall = info.enableRtcFastCall;
    }
  }

  static class RtcInfo {
    /**
     * 加入音视频房间名
     */
    String channelName;

    /**
     * 加入音视频的房间ID
     */
    long channelId;

    /**
     * 请求的频道信息
     */
    String requestForChannelInfo;

    V2NIMSignallingRtcInfo signallingRtcInfo;

    static void resetInfo(RtcInfo info) {
      info.reset();
    }

    private void reset() {
      channelName = null;
      channelId = 0;
      requestForChannelInfo = null;
      signallingRtcInfo = null;
    }

    @Override
    public String toString() {
      return "RtcInfo{" +
          "channelName='" + channelName + '\'' +
          ", channelId='" + channelId + '\'' +
          ", requestForChannelInfo='" + InfoFilterUtils.subInfo(requestForChannelInfo, 0.1) + '\'' +
          ", signallingRtcInfo=" + signallingRtcInfo +
          "'}";
    }

    /**
     * The V2NIMSignallingRtcInfo reference is shared rather than duplicated, so both recorders see
     * the same token and parameters.
     */
    void updateForNew(RtcInfo info) {
      channelName = info.channelName;
      channelId = info.channelId;
      requestForChannelInfo = info.requestForChannelInfo;
      signallingRtcInfo = info.signallingRtcInfo;
    }
  }

  static class IMInfo {
    /**
     * 音视频IM使用的房间ID
     */
    String channelId;

    /**
     * 音视频IM使用的房间名称
     */
    String channelName;

    /**
     * 扩展信息
     */
    String extraInfo;

    /**
     * 请求/响应ID
     */
    String requestId;

    /**
     * 全局扩展信息副本
     */
    String globalExtraCopy = null;

    @NECallType
    int callType;

    V2NIMSignallingRoomInfo roomInfo;

    static void resetInfo(P2PInfoRecorder.IMInfo info) {
      info.reset();
    }

    private void reset() {
      channelId = null;
      channelName = null;
      extraInfo = null;
      requestId = null;
      globalExtraCopy = null;
      // callType returns to NECallType.AUDIO rather than to the int default that a new IMInfo
      // starts with.
      callType = NECallType.AUDIO;
      roomInfo = null;
    }

    @Override
    public String toString() {
      return "IMInfo{" +
          "channelId='" + channelId + '\'' +
          ", channelName='" + channelName + '\'' +
          ", extraInfo='" + extraInfo + '\'' +
          ", requestId='" + requestId + '\'' +
          ", globalExtraCopy='" + globalExtraCopy + '\'' +
          ", callType=" + callType +
          ", roomInfo=" + roomInfo +
          '}';
    }

    /**
     * The room info reference is shared with the source, like signallingRtcInfo in RtcInfo.
     */
    void updateForNew(IMInfo info) {
      channelId = info.channelId;
      channelName = info.channelName;
      extraInfo = info.extraInfo;
      requestId = info.requestId;
      globalExtraCopy = info.globalExtraCopy;
      callType = info.callType;
      roomInfo = info.roomInfo;
    }
  }

}
