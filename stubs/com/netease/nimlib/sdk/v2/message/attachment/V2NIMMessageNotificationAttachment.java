// Stand-in for the IM SDK's V2 notification-message attachment.
package com.netease.nimlib.sdk.v2.message.attachment;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType;

public class V2NIMMessageNotificationAttachment extends V2NIMMessageAttachment {
    private final V2NIMMessageNotificationType type;

    public V2NIMMessageNotificationAttachment(V2NIMMessageNotificationType type) {
        this.type = type;
    }

    public V2NIMMessageNotificationType getType() {
        return type;
    }
}
