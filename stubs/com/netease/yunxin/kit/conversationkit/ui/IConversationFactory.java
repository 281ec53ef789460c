// Stand-in for the XKit conversation kit item factory: view type and view holder of a conversation.
package com.netease.yunxin.kit.conversationkit.ui;

import android.view.ViewGroup;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;

public interface IConversationFactory {
    int getItemViewType(V2NIMConversation conversation);

    BaseViewHolder<V2NIMConversation> createViewHolder(ViewGroup parent, int viewType);
}
