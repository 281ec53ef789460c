// Stand-in for the IM SDK's V2 signalling room member.
package com.netease.nimlib.sdk.v2.avsignalling.model;

public class V2NIMSignallingMember {
    private final String accountId;
    private final long uid;

    public V2NIMSignallingMember(String accountId, long uid) {
        this.accountId = accountId;
        this.uid = uid;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getUid() {
        return uid;
    }
}
