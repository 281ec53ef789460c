// Stand-in for the NERTC call kit's create-room param.
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;

public class CreateParam {
    public final V2NIMSignallingChannelType channelType;
    public final String channelName;
    public final String ext;

    public CreateParam(V2NIMSignallingChannelType channelType, String channelName, String ext) {
        this.channelType = channelType;
        this.channelName = channelName;
        this.ext = ext;
    }

    @Override
    public String toString() {
        return "CreateParam{channelType=" + channelType + ", channelName='" + channelName + "'}";
    }
}
