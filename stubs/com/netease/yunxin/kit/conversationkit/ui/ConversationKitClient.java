// Stand-in for the XKit conversation kit client: the UI config, none unless one is set.
package com.netease.yunxin.kit.conversationkit.ui;

public final class ConversationKitClient {
    private static ConversationUIConfig conversationUIConfig;

    private ConversationKitClient() {
    }

    public static ConversationUIConfig getConversationUIConfig() {
        return conversationUIConfig;
    }
}
