// Stand-in for the XKit conversation kit list view: a RecyclerView of conversations, each drawn by the
// factory's view holders; header rows are kept but not drawn.
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;

import java.util.ArrayList;
import java.util.List;

public class ConversationView extends RecyclerView {
    private final List<V2NIMConversation> conversations = new ArrayList<>();
    private List<Object> headerData;
    private IConversationFactory factory;

    public ConversationView(Context context) {
        this(context, null);
    }

    public ConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<BaseViewHolder<V2NIMConversation>>() {
            @NonNull
            @Override
            public BaseViewHolder<V2NIMConversation> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return factory.createViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder<V2NIMConversation> holder, int position) {
                holder.onBindData(conversations.get(position), position);
            }

            @Override
            public int getItemViewType(int position) {
                return factory.getItemViewType(conversations.get(position));
            }

            @Override
            public int getItemCount() {
                return factory == null ? 0 : conversations.size();
            }
        });
    }

    public void setViewHolderFactory(IConversationFactory factory) {
        this.factory = factory;
        getAdapter().notifyDataSetChanged();
    }

    public void setData(List<V2NIMConversation> data) {
        conversations.clear();
        conversations.addAll(data);
        getAdapter().notifyDataSetChanged();
    }

    public void setHeaderData(List<Object> headerData) {
        this.headerData = headerData;
    }
}
