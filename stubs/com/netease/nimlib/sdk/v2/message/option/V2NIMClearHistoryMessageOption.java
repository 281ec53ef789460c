// Stand-in for the IM SDK's V2 clear-history option (the conversation to clear).
package com.netease.nimlib.sdk.v2.message.option;

public class V2NIMClearHistoryMessageOption {
    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
