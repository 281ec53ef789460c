// Stand-in for the call kit's switch-call-type param.
package com.netease.yunxin.kit.call.p2p.param;

public class NESwitchParam {
    public final int callType;
    public final int state;

    public NESwitchParam(int callType, int state) {
        this.callType = callType;
        this.state = state;
    }
}
