// Stand-in for the IM SDK's V2 conversation id helper: ids are "<self>|<type>|<target>".
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public final class V2NIMConversationIdUtil {
    private V2NIMConversationIdUtil() {
    }

    public static String p2pConversationId(String accountId) {
        return NIMLocalStore.account() + "|1|" + accountId;
    }

    public static String teamConversationId(String teamId) {
        return NIMLocalStore.account() + "|2|" + teamId;
    }

    /**
     * Here every id without a middle "2" is P2P; the SDK also returns super-team and unknown
     * types.
     */
    public static V2NIMConversationType conversationType(String conversationId) {
        String[] parts = conversationId == null ? new String[0] : conversationId.split("\\|");
        return parts.length == 3 && "2".equals(parts[1])
                ? V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                : V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
    }

    public static String conversationTargetId(String conversationId) {
        String[] parts = conversationId == null ? new String[0] : conversationId.split("\\|");
        return parts.length == 3 ? parts[2] : conversationId;
    }
}
