// Stand-in for the call kit's group action param base (the call id).
package com.netease.yunxin.kit.call.group.param;

public class BaseActionParam {
    public final String callId;

    public BaseActionParam(String callId) {
        this.callId = callId;
    }
}
