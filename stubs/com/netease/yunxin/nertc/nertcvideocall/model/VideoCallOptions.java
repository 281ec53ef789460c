// Stand-in for the NERTC call kit's setup options.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.lava.nertc.sdk.NERtcOption;

public class VideoCallOptions {
    public final long currentUserRtcUId;
    public final NERtcOption rtcOption;
    public final boolean enableAutoJoinWhenCalled;
    public final boolean enableOrder;

    public VideoCallOptions(long currentUserRtcUId, NERtcOption rtcOption, boolean enableAutoJoinWhenCalled,
                            boolean enableOrder) {
        this.currentUserRtcUId = currentUserRtcUId;
        this.rtcOption = rtcOption;
        this.enableAutoJoinWhenCalled = enableAutoJoinWhenCalled;
        this.enableOrder = enableOrder;
    }
}
