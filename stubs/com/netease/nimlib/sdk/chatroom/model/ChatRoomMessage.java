// Stand-in for the IM SDK's chat room message.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.UUID;

public class ChatRoomMessage {
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final MsgTypeEnum msgType;
    private final String content;
    private MsgStatusEnum status;
    private ChatRoomMessageExtension extension;

    public ChatRoomMessage(String sessionId, MsgTypeEnum msgType, String content) {
        this.sessionId = sessionId;
        this.msgType = msgType;
        this.content = content;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    /**
     * Always null here, where messages carry no attachment; the SDK returns the message's
     * attachment.
     */
    public String getAttachStr() {
        return null;
    }

    /**
     * Always null here, unlike the SDK's parsed attachment.
     */
    public MsgAttachment getAttachment() {
        return null;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return extension;
    }

    /** Set by the chat room service when the message is sent. */
    public void setSent(MsgStatusEnum status, ChatRoomMessageExtension extension) {
        this.status = status;
        this.extension = extension;
    }
}
