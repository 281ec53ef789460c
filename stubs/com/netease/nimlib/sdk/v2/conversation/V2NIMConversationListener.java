// Stand-in for the IM SDK's V2 conversation listener.
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;

import java.util.List;

public interface V2NIMConversationListener {
    void onConversationChanged(List<V2NIMConversation> conversationList);

    void onTotalUnreadCountChanged(int unreadCount);
}
