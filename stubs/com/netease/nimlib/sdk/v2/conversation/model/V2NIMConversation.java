// Stand-in for the IM SDK's V2 conversation: one entry of the conversation list, kept by the local store.
package com.netease.nimlib.sdk.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public class V2NIMConversation {
    private final String conversationId;
    private final V2NIMConversationType type;
    private final String targetId;
    private String name;
    private String avatar;
    private int unreadCount;
    private V2NIMMessage lastMessage;
    private long updateTime;

    public V2NIMConversation(String conversationId, V2NIMConversationType type, String targetId) {
        this.conversationId = conversationId;
        this.type = type;
        this.targetId = targetId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2NIMMessage getLastMessage() {
        return lastMessage;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setProfile(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setLastMessage(V2NIMMessage lastMessage) {
        this.lastMessage = lastMessage;
        this.updateTime = lastMessage.getCreateTime();
    }
}
