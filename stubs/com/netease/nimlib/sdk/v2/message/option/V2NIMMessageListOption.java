// Stand-in for the IM SDK's V2 message-list query option (the conversation whose messages to list).
package com.netease.nimlib.sdk.v2.message.option;

public class V2NIMMessageListOption {
    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public String toString() {
        return "V2NIMMessageListOption{conversationId='" + conversationId + "'}";
    }
}
