// Stand-in for the IM SDK's V2 message; the local store fills in ids, conversation and sender when it is sent.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class V2NIMMessage {
    private String messageClientId;
    private String conversationId;
    private V2NIMConversationType conversationType;
    private String senderId;
    private String receiverId;
    private V2NIMMessageType messageType;
    private String text;
    private V2NIMMessageAttachment attachment;
    private long createTime;
    private String localExtension;

    public V2NIMMessage(V2NIMMessageType messageType, String text, V2NIMMessageAttachment attachment) {
        this.messageType = messageType;
        this.text = text;
        this.attachment = attachment;
    }

    public String getMessageClientId() {
        return messageClientId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMConversationType getConversationType() {
        return conversationType;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public V2NIMMessageType getMessageType() {
        return messageType;
    }

    public String getText() {
        return text;
    }

    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    public long getCreateTime() {
        return createTime;
    }


    /** Set by the local store when the message is sent or inserted. */
    public void setSent(String messageClientId, String conversationId, V2NIMConversationType type,
                        String senderId, String receiverId, long createTime) {
        this.messageClientId = messageClientId;
        this.conversationId = conversationId;
        this.conversationType = type;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.createTime = createTime;
    }

    public void setLocalExtension(String localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public String toString() {
        return "V2NIMMessage{id=" + messageClientId + ", conversation=" + conversationId
                + ", sender=" + senderId + ", type=" + messageType + ", text=" + text + "}";
    }
}
