// Stand-in for the IM SDK's V2 local conversation service: the same conversation list.
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;

import java.util.List;

public class V2NIMLocalConversationService {
    public void clearUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<Void> success,
                                      V2NIMFailureCallback failure) {
        NIMClient.getService(V2NIMConversationService.class).clearUnreadCountByIds(conversationIds, success, failure);
    }
}
