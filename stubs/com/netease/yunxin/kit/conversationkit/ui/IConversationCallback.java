// Stand-in for the XKit conversation kit callback: the total unread count changed.
package com.netease.yunxin.kit.conversationkit.ui;

public interface IConversationCallback {
    void updateUnreadCount(int count);
}
