// Stand-in for the call kit's call member (account and RTC uid).
package com.netease.yunxin.kit.call.p2p.model;

public class NEUserInfo {
    public final String accId;
    public final long uid;

    public NEUserInfo(String accId, long uid) {
        this.accId = accId;
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "NEUserInfo{accId='" + accId + "', uid=" + uid + "}";
    }
}
