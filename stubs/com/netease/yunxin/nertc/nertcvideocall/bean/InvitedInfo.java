// Stand-in for the NERTC call kit's invitation info.
package com.netease.yunxin.nertc.nertcvideocall.bean;

import java.util.ArrayList;

public class InvitedInfo {
    public final String invitor;
    public final String currentAccId;
    public final String requestId;
    public final String channelId;
    public final ArrayList<String> userIds;
    public final int invitedDuration;
    public final String inviterPlatformClient;
    public final int channelType;
    public final String attachment;
    public final String version;
    public final String rtcChannelName;

    public InvitedInfo(String invitor, String currentAccId, String requestId, String channelId,
                       ArrayList<String> userIds, int invitedDuration, String inviterPlatformClient,
                       int channelType, String attachment, String version, String rtcChannelName) {
        this.invitor = invitor;
        this.currentAccId = currentAccId;
        this.requestId = requestId;
        this.channelId = channelId;
        this.userIds = userIds;
        this.invitedDuration = invitedDuration;
        this.inviterPlatformClient = inviterPlatformClient;
        this.channelType = channelType;
        this.attachment = attachment;
        this.version = version;
        this.rtcChannelName = rtcChannelName;
    }
}
