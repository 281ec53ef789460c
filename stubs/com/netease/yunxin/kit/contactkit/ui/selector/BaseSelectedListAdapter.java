// Stand-in for the XKit contact kit "selected" strip adapter: the friends picked so far.
package com.netease.yunxin.kit.contactkit.ui.selector;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSelectedListAdapter<T extends ViewBinding>
        extends RecyclerView.Adapter<BaseSelectedListAdapter.SelectedViewHolder<T>> {
    protected final List<ContactFriendBean> selectedFriends = new ArrayList<>();
    protected ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(ContactFriendBean data);
    }

    public static class SelectedViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
        public final T binding;

        public SelectedViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected abstract T provideViewBinding(@NonNull ViewGroup parent, int viewType);

    protected abstract void handleBindViewHolder(SelectedViewHolder<T> viewHolder, ContactFriendBean data,
                                                 UserWithFriend userInfo);

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public SelectedViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedViewHolder<>(provideViewBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedViewHolder<T> holder, int position) {
        ContactFriendBean friend = selectedFriends.get(position);
        handleBindViewHolder(holder, friend, friend.data);
    }

    @Override
    public int getItemCount() {
        return selectedFriends.size();
    }

    public List<ContactFriendBean> getSelectedFriends() {
        return selectedFriends;
    }

    public void addFriend(ContactFriendBean friend) {
        if (!selectedFriends.contains(friend)) {
            selectedFriends.add(friend);
            notifyDataSetChanged();
        }
    }

    public void removeFriend(ContactFriendBean friend) {
        if (selectedFriends.remove(friend)) {
            notifyDataSetChanged();
        }
    }

    public void clearFriends() {
        selectedFriends.clear();
        notifyDataSetChanged();
    }
}
