/*
 * Holds one call-record entry: the peer's accId, the call type and the record call status, with
 * both ints limited by annotations.
 */
package com.netease.yunxin.kit.call.p2p.model;

/**
 * 呼叫记录配置
 */
public class NERecord {

    //呼叫记录配置的用户AccId
    public final String accId;
    //呼叫记录配置的音视频类型
    @NECallType
    public final int callType;
    //呼叫记录配置的呼叫状态
    @NERecordCallStatus
    public final int callState;

    public NERecord(String accId, int callType, int callState) {
        this.accId = accId;
        this.callType = callType;
        this.callState = callState;
    }

    @Override
    public String toString() {
        // The text uses the label NERecordConfig, not the class name.
        return "NERecordConfig{" +
                "accId='" + accId + '\'' +
                ", callType=" + callType + '\'' +
                ", callState=" + callState +
                '}';
    }
}
