// Stand-in for the call kit's call-end info.
package com.netease.yunxin.kit.call.p2p.model;

public class NECallEndInfo {
    @NEHangupReasonCode
    public final int reasonCode;
    public final String message;

    public NECallEndInfo(int reasonCode, String message) {
        this.reasonCode = reasonCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "NECallEndInfo{reasonCode=" + reasonCode + ", message='" + message + "'}";
    }
}
