// Stand-in for the IM SDK's V2 local conversation service: the same local conversation list.
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;

import java.util.List;

public class V2NIMLocalConversationService {
    public void clearUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<Void> success,
                                      V2NIMFailureCallback failure) {
        NIMLocalStore.clearUnread(conversationIds);
        success.onSuccess(null);
    }
}
