// Stand-in for the NERTC call kit's join-channel callback.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;

public interface JoinChannelCallBack {
    void onJoinChannel(V2NIMSignallingRoomInfo channelFullInfo);

    void onJoinFail(String msg, int code);
}
