/*
 * Immutable value grouping a call id, request id, the other user's account id, an
 * NECallType-annotated call type and extra info; all fields are public, final and set once in the
 * constructor.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.yunxin.kit.call.p2p.model.NECallType;

public final class ToBeCancelledInfo {

  public final String callId;
  public final String requestId;
  public final String otherUserAccId;
  @NECallType public final int callType;
  public final String extraInfo;

  public ToBeCancelledInfo(
      String callId,
      String requestId,
      String otherUserAccId,
      @NECallType int callType,
      String extraInfo) {
    this.callId = callId;
    this.requestId = requestId;
    this.otherUserAccId = otherUserAccId;
    this.callType = callType;
    this.extraInfo = extraInfo;
  }

  /**
   * Quotes each string field but prints callType as a raw int, so a null string shows as 'null'
   * inside quotes.
   */
  @Override
  public String toString() {
    return "ToBeCancelledInfo{"
        + "callId='"
        + callId
        + '\''
        + ", requestId='"
        + requestId
        + '\''
        + ", otherUserAccId='"
        + otherUserAccId
        + '\''
        + ", callType="
        + callType
        + ", extraInfo='"
        + extraInfo
        + '\''
        + '}';
  }
}
