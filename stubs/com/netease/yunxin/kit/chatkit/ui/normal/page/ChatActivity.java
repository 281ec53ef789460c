// Stand-in for the XKit chat kit's P2P and team chat pages (imkit://chat/p2pChat.page, teamChat.page),
// one plain page on the tree's chat bindings (normal_chat_fragment, its ChatView and message rows): it
// shows the conversation's messages from the IM stand-in as they come, sends text on the keyboard's
// send key, clears the unread count while open; in a P2P chat the title bar places an audio or video
// call and opens the friend's profile, and a tap on the other side's message opens their contact card.
package com.netease.yunxin.kit.chatkit.ui.normal.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePinNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickCommentNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatFragmentBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageTextViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.selrevan.mvvm.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatActivity extends AppCompatActivity {
    /** The team chat page: the same page on a team conversation. */
    public static class Team extends ChatActivity {
    }

    private final List<V2NIMMessage> messages = new ArrayList<>();
    private final Map<String, String> names = new HashMap<>();
    private String target;
    private String conversationId;
    private ChatView chat;

    private final V2NIMMessageListener listener = new V2NIMMessageListener() {
        @Override
        public void onReceiveMessages(List<V2NIMMessage> received) {
            for (V2NIMMessage m : received) {
                if (conversationId.equals(m.getConversationId())) {
                    show(m);
                    clearUnread();
                }
            }
        }

        @Override public void onReceiveP2PMessageReadReceipts(List<V2NIMP2PMessageReadReceipt> receipts) { }
        @Override public void onReceiveTeamMessageReadReceipts(List<V2NIMTeamMessageReadReceipt> receipts) { }
        @Override public void onMessageRevokeNotifications(List<V2NIMMessageRevokeNotification> notifications) { }
        @Override public void onMessagePinNotification(V2NIMMessagePinNotification notification) { }
        @Override public void onMessageQuickCommentNotification(V2NIMMessageQuickCommentNotification notification) { }
        @Override public void onMessageDeletedNotifications(List<V2NIMMessageDeletedNotification> notifications) { }
        @Override public void onClearHistoryNotifications(List<V2NIMClearHistoryNotification> notifications) { }
        @Override public void onSendMessage(V2NIMMessage message) { }
        @Override public void onReceiveMessagesModified(List<V2NIMMessage> modified) { }
    };

    private boolean team() {
        return this instanceof Team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NormalChatFragmentBinding binding = NormalChatFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        chat = binding.chatView;
        target = getIntent().getStringExtra("chat_account_id");
        conversationId = team() ? V2NIMConversationIdUtil.teamConversationId(target)
                : V2NIMConversationIdUtil.p2pConversationId(target);
        chat.binding.chatViewTitle.setTitle(target);
        if (team()) {
            NIMClient.getService(V2NIMTeamService.class).getTeamInfo(target, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL,
                    t -> chat.binding.chatViewTitle.setTitle(t.getName()), null);
        } else {
            NIMClient.getService(V2NIMUserService.class).getUserList(Collections.singletonList(target), users -> {
                for (V2NIMUser u : users) {
                    chat.binding.chatViewTitle.setTitle(u.getName());
                }
            }, null);
            chat.binding.chatViewTitle.addAction("语音通话", v -> CallKitUI.startSingleCall(this, target, NECallType.AUDIO));
            chat.binding.chatViewTitle.addAction("视频通话", v -> CallKitUI.startSingleCall(this, target, NECallType.VIDEO));
            chat.binding.chatViewTitle.setActionImg(R.mipmap.ic_title_bar_more).setActionListener(v ->
                    XKitRouter.withKey(Constants.chatSettingPagePath)
                            .withParam("chat_account_id", IMKitClient.account())
                            .withParam(Constants.userIdExtra, target)
                            .withContext(this)
                            .navigate());
        }
        RecyclerView list = chat.binding.messageView;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new Rows());
        chat.input().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                return false;
            }
            send(v.getText().toString().trim());
            return true;
        });
        NIMClient.getService(V2NIMMessageService.class).addMessageListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        V2NIMMessageListOption option = new V2NIMMessageListOption();
        option.setConversationId(conversationId);
        NIMClient.getService(V2NIMMessageService.class).getMessageList(option, list -> {
                    messages.clear();
                    chat.binding.messageView.getAdapter().notifyDataSetChanged();
                    for (V2NIMMessage m : list) {
                        show(m);
                    }
                }, e -> Toast.makeText(this, e.getDesc(), Toast.LENGTH_SHORT).show());
        clearUnread();
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(V2NIMMessageService.class).removeMessageListener(listener);
        super.onDestroy();
    }

    private void clearUnread() {
        NIMClient.getService(V2NIMConversationService.class).clearUnreadCountByIds(
                Collections.singletonList(conversationId), null, null);
    }

    private void send(String text) {
        if (text.isEmpty()) {
            return;
        }
        NIMClient.getService(V2NIMMessageService.class).sendMessage(V2NIMMessageCreator.createTextMessage(text),
                conversationId, null, result -> {
                    chat.input().setText("");
                    show(result.getMessage());
                }, e -> Toast.makeText(this, e.getDesc(), Toast.LENGTH_SHORT).show(), null);
    }

    private void show(V2NIMMessage m) {
        String sender = m.getSenderId();
        if (team() && !names.containsKey(sender)) {
            names.put(sender, sender);
            NIMClient.getService(V2NIMUserService.class).getUserList(Collections.singletonList(sender), users -> {
                for (V2NIMUser u : users) {
                    names.put(u.getAccountId(), u.getName());
                }
                chat.binding.messageView.getAdapter().notifyDataSetChanged();
            }, null);
        }
        messages.add(m);
        chat.binding.messageView.getAdapter().notifyItemInserted(messages.size() - 1);
        chat.binding.messageView.scrollToPosition(messages.size() - 1);
    }

    /** One row a message: the own on the right, the other side's on the left (in a team with the sender's name). */
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            NormalChatMessageTextViewHolderBinding row =
                    NormalChatMessageTextViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row.getRoot()) {
            };
            row.getRoot().setTag(row);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NormalChatMessageTextViewHolderBinding row = (NormalChatMessageTextViewHolderBinding) holder.itemView.getTag();
            V2NIMMessage m = messages.get(position);
            boolean own = m.getSenderId().equals(IMKitClient.account());
            // A message without text, such as an image or voice message, shows as an empty row in
            // this stub, while the XKit chat page draws each message type with its own row.
            String text = m.getText() == null ? "" : m.getText();
            row.messageText.setText(team() && !own ? names.get(m.getSenderId()) + ": " + text : text);
            row.customLayout.setGravity(own ? Gravity.END : Gravity.START);
            row.customLayout.setOnClickListener(own ? null : v -> XKitRouter.withKey(Constants.userInfoShowPath)
                    .withParam("key_im_id", m.getSenderId())
                    .withParam("accid", m.getSenderId())
                    .withContext(ChatActivity.this)
                    .navigate());
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
