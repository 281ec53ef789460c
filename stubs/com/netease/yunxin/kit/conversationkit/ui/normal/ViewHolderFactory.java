// Stand-in for the XKit conversation kit item factory: one row per conversation (name, last message, time,
// unread count); a tap opens the chat page for it.
package com.netease.yunxin.kit.conversationkit.ui.normal;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationViewHolderBinding;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class ViewHolderFactory implements IConversationFactory {
    @Override
    public int getItemViewType(V2NIMConversation conversation) {
        return conversation.getType().ordinal();
    }

    @Override
    public BaseViewHolder<V2NIMConversation> createViewHolder(ViewGroup parent, int viewType) {
        ConversationViewHolderBinding binding =
                ConversationViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<V2NIMConversation>(binding.getRoot()) {
            @Override
            public void onBindData(V2NIMConversation data, int position) {
                binding.nameTv.setText(data.getName());
                V2NIMMessage last = data.getLastMessage();
                binding.messageTv.setText(last == null || last.getText() == null ? "" : last.getText());
                binding.timeTv.setText(data.getUpdateTime() == 0 ? ""
                        : DateFormat.format("MM-dd HH:mm", data.getUpdateTime()));
                int unread = data.getUnreadCount();
                binding.unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                binding.unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));
                Glide.with(binding.avatarView).load(data.getAvatar()).into(binding.avatarView);
                binding.getRoot().setOnClickListener(v -> XKitRouter.withKey(
                                data.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                                        ? "imkit://chat/teamChat.page" : "imkit://chat/p2pChat.page")
                        .withParam("chat_account_id", data.getTargetId())
                        .withContext(v.getContext())
                        .navigate());
            }
        };
    }
}
