// Stand-in for the IM SDK's V2 notification-message type.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageNotificationType {
    /**
     * Only the team-info update type exists here, while the SDK's enum has many more.
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_UPDATE_TINFO
}
