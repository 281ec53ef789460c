// Stand-in for the NERTC call kit's call-record listener.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;

public interface CallOrderListener {
    void setEnable(boolean enable);

    void onCanceled(V2NIMSignallingChannelType channelType, String accountId, int callType);

    void onReject(V2NIMSignallingChannelType channelType, String accountId, int callType);

    void onTimeout(V2NIMSignallingChannelType channelType, String accountId, int callType);

    void onBusy(V2NIMSignallingChannelType channelType, String accountId, int callType);
}
