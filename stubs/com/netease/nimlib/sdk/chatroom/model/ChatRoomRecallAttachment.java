// Stand-in for the IM SDK's chat room recall notification attachment.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;

public class ChatRoomRecallAttachment extends ChatRoomNotificationAttachment {
    private final String msgUuid;

    public ChatRoomRecallAttachment(String msgUuid) {
        super(NotificationType.ChatRoomRecall, new ArrayList<>());
        this.msgUuid = msgUuid;
    }

    public String getMsgUuid() {
        return msgUuid;
    }
}
