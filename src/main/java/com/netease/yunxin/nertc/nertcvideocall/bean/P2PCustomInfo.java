/*
 * Gson-mapped payload of call metadata exchanged as JSON, with each field bound to a wire key such
 * as accid, callType or reason. Instances are built fluently from instance() through chained
 * setters, each returning the same object, then serialized with toJson; fromJson parses the same
 * shape back. Nothing is validated, so any field may be null after parsing.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.google.gson.annotations.SerializedName;
import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;

import java.util.ArrayList;

public class P2PCustomInfo {

  @SerializedName("_attachment")
  private String extraInfo;

  @SerializedName("global_extra")
  private String globalExtra;

  @SerializedName("accid")
  private String currentUserAccId;

  /**
   * caller(boolean) stores 1 or 0 here, keeping the wire value numeric; parsed JSON may hold any
   * integer or none.
   */
  @SerializedName("caller")
  private Integer isCaller;

  @SerializedName("callType")
  private Integer callType;

  @SerializedName("channelName")
  private String channelName;

  @SerializedName("reason")
  private Integer hangupReasonCode;

  @SerializedName("callId")
  private String callId;

  @SerializedName("callUserList")
  public ArrayList<String> callUserList;

  @SerializedName("groupID")
  public String groupId;

  @SerializedName("version")
  private String version;

  /**
   * Delegates to GsonUtils, so the result for null or malformed input is whatever that helper
   * returns.
   */
  public static P2PCustomInfo fromJson(String info) {
    return GsonUtils.fromJson(info, P2PCustomInfo.class);
  }

  public static P2PCustomInfo instance() {
    return new P2PCustomInfo();
  }

  public P2PCustomInfo accId(String accId) {
    currentUserAccId = accId;
    return this;
  }

  public P2PCustomInfo callId(String callId) {
    this.callId = callId;
    return this;
  }

  public P2PCustomInfo callType(Integer type) {
    callType = type;
    return this;
  }

  public P2PCustomInfo callUserList(ArrayList<String> callUserList) {
    this.callUserList = callUserList;
    return this;
  }

  public P2PCustomInfo caller(boolean isCaller) {
    this.isCaller = isCaller ? 1 : 0;
    return this;
  }

  public P2PCustomInfo channelName(String channelName) {
    this.channelName = channelName;
    return this;
  }

  public P2PCustomInfo extraInfo(String info) {
    extraInfo = info;
    return this;
  }

  public String getCallId() {
    return callId;
  }

  public Integer getCallType() {
    return callType;
  }

  public ArrayList<String> getCallUserList() {
    return callUserList;
  }

  public String getChannelName() {
    return channelName;
  }

  public String getCurrentUserAccId() {
    return currentUserAccId;
  }

  public String getExtraInfo() {
    return extraInfo;
  }

  public String getGlobalExtra() {
    return globalExtra;
  }

  public String getGroupId() {
    return groupId;
  }

  /**
   * Falls back to the given code only when no reason was set or parsed; e.g. with no reason key
   * and a default of 2, the result is 2.
   */
  public Integer getHangupReasonCode(int defaultCode) {
    return hangupReasonCode != null ? hangupReasonCode : defaultCode;
  }

  public Integer getIsCaller() {
    return isCaller;
  }

  public String getVersion() {
    return version;
  }

  public P2PCustomInfo globalExtra(String info) {
    globalExtra = info;
    return this;
  }

  public P2PCustomInfo groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  public P2PCustomInfo hangupReasonCode(Integer reason) {
    hangupReasonCode = reason;
    return this;
  }

  /**
   * The SerializedName keys fix the JSON names, so renaming a Java field leaves the wire format
   * unchanged.
   */
  public String toJson() {
    return GsonUtils.toJson(this);
  }

  public P2PCustomInfo version(String version) {
    this.version = version;
    return this;
  }
}
