// Stand-in for the XKit contact kit list: the contact_list_view layout (list, empty state, index bar) with
// entries drawn by a ContactViewHolderFactory, latest-added last, and an empty state when there are none.
package com.netease.yunxin.kit.contactkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.contactkit.ui.databinding.ContactListViewBinding;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.normal.view.ContactViewHolderFactory;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends FrameLayout {
    private final ContactListViewBinding binding;
    private final List<BaseContactBean> data = new ArrayList<>();
    private final Decoration decoration = new Decoration();
    private ContactViewHolderFactory factory;
    private BaseContactViewHolder.ItemClickListener<BaseContactBean> itemClickListener;

    /** How the letter index titles are drawn. */
    public static class Decoration {
        /**
         * In this stub nothing reads these three values, so the Decoration setters change nothing
         * on screen. The XKit list uses them to draw its letter index titles.
         */
        boolean titleAlignBottom;
        int indexDecorationBg;
        int colorTitleBottomLine;

        public Decoration setTitleAlignBottom(boolean alignBottom) {
            titleAlignBottom = alignBottom;
            return this;
        }

        public Decoration setIndexDecorationBg(int color) {
            indexDecorationBg = color;
            return this;
        }

        public Decoration setColorTitleBottomLine(int color) {
            colorTitleBottomLine = color;
            return this;
        }
    }

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ContactListViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.contactList.setLayoutManager(new LinearLayoutManager(context));
        binding.contactList.setAdapter(new RecyclerView.Adapter<BaseContactViewHolder>() {
            @NonNull
            @Override
            public BaseContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return factory.createViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseContactViewHolder holder, int position) {
                BaseContactBean bean = data.get(position);
                if (itemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> itemClickListener.onClick(bean));
                }
                holder.onBind(bean, position);
            }

            @Override
            public int getItemViewType(int position) {
                return data.get(position).viewType;
            }

            @Override
            public int getItemCount() {
                return factory == null ? 0 : data.size();
            }
        });
        showEmpty();
    }

    public Decoration getDecoration() {
        return decoration;
    }

    public void setViewHolderFactory(ContactViewHolderFactory factory) {
        this.factory = factory;
        binding.contactList.getAdapter().notifyDataSetChanged();
    }

    public void setItemClickListener(BaseContactViewHolder.ItemClickListener<BaseContactBean> listener) {
        this.itemClickListener = listener;
    }

    /**
     * This stub appends entries in the order they arrive, with no sorting or grouping by letter.
     * The XKit list files its contacts under letter index titles.
     */
    public void addContactData(List<? extends BaseContactBean> contacts) {
        if (contacts != null) {
            data.addAll(contacts);
        }
        binding.contactList.getAdapter().notifyDataSetChanged();
        showEmpty();
    }

    public void clearContactData() {
        data.clear();
        binding.contactList.getAdapter().notifyDataSetChanged();
        showEmpty();
    }

    private void showEmpty() {
        boolean empty = data.isEmpty();
        binding.contactEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.contactList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
