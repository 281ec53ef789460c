// Stand-in for the NERTC call kit's push config provider.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

public interface PushConfigProvider {
    SignallingPushConfig providePushConfig(InvitedInfo invitedInfo);
}
