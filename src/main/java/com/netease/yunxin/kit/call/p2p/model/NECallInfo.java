/*
 * Holds one peer-to-peer call as fixed values: the call id, the local account, the caller and
 * callee user records, the call type, signalling and RTC details, and the call status, with Gson
 * field names pinned by @SerializedName. The helper methods find the local side by comparing
 * currentAccId with callerInfo.accId. They then map between account ids and RTC uids across the
 * two parties. Each helper reads callerInfo, and most also read calleeInfo, without a null check,
 * so both must be set before any helper is called.
 */
package com.netease.yunxin.kit.call.p2p.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NECallInfo {
    //当前的呼叫ID
    @SerializedName("callId")
    public final String callId;
    //当前用户的accId
    @SerializedName("currentAccId")
    public final String currentAccId;
    //呼叫者的信息
    @SerializedName("callerInfo")
    public final NEUserInfo callerInfo;
    //被呼叫者的信息
    @SerializedName("calleeInfo")
    public final NEUserInfo calleeInfo;
    //当前的音视频类型
    @SerializedName("callType")
    public final int callType;
    //信令相关信息
    @SerializedName("signalInfo")
    public final NESignalInfo signalInfo;
    //rtc信息
    @SerializedName("rtcInfo")
    public final NERtcInfo rtcInfo;
    //呼叫过程状态
    @SerializedName("callStatus")
    public final int callStatus;

    /**
     * 构造方法
     *
     * @param callId        呼叫ID
     * @param currentAccId  当前用户
     * @param callerInfo    呼叫者信息
     * @param calleeInfo    被呼叫者信息
     * @param callType      呼叫类型
     * @param signalInfo    信令相关信息
     * @param rtcInfo       RTC相关信息
     * @param callStatus    当前呼叫状态
     */
    public NECallInfo(String callId,
                      String currentAccId,
                      NEUserInfo callerInfo,
                      NEUserInfo calleeInfo,
                      int callType,
                      NESignalInfo signalInfo,
                      NERtcInfo rtcInfo,
                      int callStatus) {
        this.callId = callId;
        this.currentAccId = currentAccId;
        this.callerInfo = callerInfo;
        this.calleeInfo = calleeInfo;
        this.callType = callType;
        this.signalInfo = signalInfo;
        this.rtcInfo = rtcInfo;
        this.callStatus = callStatus;
    }

    /**
     * 获取当前的uid
     *
     * @return long uid
     */
    public long currentUserUid() {
        // TextUtils.equals counts two nulls as equal. If currentAccId matches neither party it is
        // not the caller's, so the callee's uid is returned.
        return TextUtils.equals(currentAccId, callerInfo.accId) ? callerInfo.uid : calleeInfo.uid;
    }

    /**
     * 通过uid获取AccId
     *
     * @param uid 用户Uid
     * @return String accId
     */
    public String getAccIdByUid(long uid) {
        // The caller is checked first, so if both parties carry the same uid the caller's accId
        // wins.
        if (uid == callerInfo.uid) {
            return callerInfo.accId;
        } else if (uid == calleeInfo.uid) {
            return calleeInfo.accId;
        } else {
            // Null means the uid belongs to neither party of this call.
            return null;
        }
    }

    /**
     * 通过AccId获取Uid
     *
     * @param accId 用户accId
     * @return long uid
     */
    public long getUidByAccId(String accId) {
        if (TextUtils.equals(callerInfo.accId, accId)) {
            return callerInfo.uid;
        } else if (TextUtils.equals(calleeInfo.accId, accId)) {
            return calleeInfo.uid;
        } else {
            // 0 means the accId matched neither party. The caller is tested first, as in
            // getAccIdByUid.
            return 0L;
        }
    }


    /**
     * 是否呼叫端
     *
     * @return true：呼叫端  false：被呼叫端
     */
    public boolean isCaller() {
        // Objects.equals gives the same result for Strings as the TextUtils.equals test in
        // currentUserUid and otherUserInfo, so all three agree on which side is local.
        return Objects.equals(currentAccId, callerInfo.accId);
    }

    /**
     * 获取呼叫或被呼叫的用户信息，排除自己
     *
     * @return NEUserInfo 呼叫者或被呼叫者的用户信息
     */
    public NEUserInfo otherUserInfo() {
        // When currentAccId is not the caller's, including when it matches nobody, the caller is
        // treated as the other party.
        return TextUtils.equals(currentAccId, callerInfo.accId) ? calleeInfo : callerInfo;
    }

    @Override
    public String toString() {
        return "NECallInfo{" +
                "callId='" + callId + '\'' +
                ", currentAccId='" + currentAccId + '\'' +
                ", callerInfo=" + callerInfo +
                ", calleeInfo=" + calleeInfo +
                ", callType=" + callType +
                ", signalInfo=" + signalInfo +
                ", rtcInfo=" + rtcInfo +
                ", callStatus=" + callStatus +
                '}';
    }
}
