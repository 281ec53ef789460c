// Stand-in for the call kit's hang-up param (extraCode is set by reflection where a reason is given).
package com.netease.yunxin.kit.call.p2p.param;

public class NEHangupParam {
    public final String channelId;
    public final String extraString;
    private int extraCode;

    public NEHangupParam() {
        this(null, null);
    }

    public NEHangupParam(String channelId) {
        this(channelId, null);
    }

    public NEHangupParam(String channelId, String extraString) {
        this.channelId = channelId;
        this.extraString = extraString;
    }

}
