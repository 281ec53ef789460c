// Stand-in for the IM SDK's V2 conversation service over the IM cloud stand-in's conversation list.
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;

import java.util.List;

public class V2NIMConversationService {
    public void getConversationList(long offset, int limit, V2NIMSuccessCallback<List<V2NIMConversation>> success,
                                    V2NIMFailureCallback failure) {
        List<V2NIMConversation> all;
        try {
            all = NIMLocalStore.conversations();
        } catch (NIMLocalStore.CloudError e) {
            if (failure != null) {
                failure.onFailure(e.error());
            }
            return;
        }
        int from = (int) Math.min(offset, all.size());
        success.onSuccess(all.subList(from, Math.min(all.size(), from + limit)));
    }

    public void clearUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<Void> success,
                                      V2NIMFailureCallback failure) {
        try {
            NIMLocalStore.clearUnread(conversationIds);
        } catch (NIMLocalStore.CloudError e) {
            if (failure != null) {
                failure.onFailure(e.error());
            }
            return;
        }
        if (success != null) {
            success.onSuccess(null);
        }
    }

    public int getTotalUnreadCount() {
        return NIMLocalStore.totalUnread();
    }

    public void addConversationListener(V2NIMConversationListener listener) {
        NIMLocalStore.observe(NIMLocalStore.conversationListeners, listener, true);
    }

    public void removeConversationListener(V2NIMConversationListener listener) {
        NIMLocalStore.observe(NIMLocalStore.conversationListeners, listener, false);
    }
}
