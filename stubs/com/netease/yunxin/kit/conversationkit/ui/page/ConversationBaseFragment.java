// Stand-in for the XKit conversation kit page: lists the local conversations, latest first, keeps the list
// and the total unread count up to date from the conversation listener, and shows the empty view when
// there are none.
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.conversationkit.ui.IConversationCallback;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.AIUserBean;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

import java.util.ArrayList;
import java.util.List;

public abstract class ConversationBaseFragment extends Fragment {
    protected ConversationView conversationView;
    protected View titleBarView;
    protected View networkErrorView;
    protected View emptyView;
    private IConversationCallback conversationCallback;

    private final V2NIMConversationListener conversationListener = new V2NIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2NIMConversation> conversationList) {
            loadConversations();
        }

        @Override
        public void onTotalUnreadCountChanged(int unreadCount) {
            if (conversationCallback != null) {
                conversationCallback.updateUnreadCount(unreadCount);
            }
        }
    };

    public abstract View initViewAndGetRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                @Nullable Bundle savedInstanceState);

    public abstract void loadAIUserData(FetchResult<List<AIUserBean>> data);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return initViewAndGetRootView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(V2NIMConversationService.class).addConversationListener(conversationListener);
        loadConversations();
        // This stub always hands over an empty, finished AI user list, where the XKit page loads
        // the AI users.
        FetchResult<List<AIUserBean>> aiUsers = new FetchResult<>(LoadStatus.Finish);
        aiUsers.setData(new ArrayList<>());
        loadAIUserData(aiUsers);
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(V2NIMConversationService.class).removeConversationListener(conversationListener);
        super.onDestroyView();
    }

    private void loadConversations() {
        NIMClient.getService(V2NIMConversationService.class).getConversationList(0, Integer.MAX_VALUE, list -> {
            if (conversationView != null) {
                conversationView.setData(list);
            }
            if (emptyView != null) {
                emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, null);
    }

    public void setViewHolderFactory(IConversationFactory factory) {
        if (conversationView != null) {
            conversationView.setViewHolderFactory(factory);
        }
    }

    public void setConversationCallback(IConversationCallback callback) {
        conversationCallback = callback;
        if (callback != null) {
            callback.updateUnreadCount(NIMClient.getService(V2NIMConversationService.class).getTotalUnreadCount());
        }
    }
}
