/*
 * Supplies avatar-only rows for the selected-contacts strip. Each row inflates
 * FriendSelectedViewHolderBinding and loads the user's avatar. A click removes the row's bean
 * through the base adapter, then notifies the item click listener if one is set.
 */
package com.netease.yunxin.kit.contactkit.ui.normal.selector;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selrevan.mvvm.App;
import com.selrevan.mvvm.utils.AppUtils;
import com.netease.yunxin.kit.contactkit.ui.databinding.FriendSelectedViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseSelectedListAdapter;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

/**
 * 已选中列表，点击条目移除
 */
public class SelectedListAdapter extends BaseSelectedListAdapter<FriendSelectedViewHolderBinding> {

    @Override
    protected FriendSelectedViewHolderBinding provideViewBinding(@NonNull ViewGroup parent, int viewType) {
        return FriendSelectedViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void handleBindViewHolder(SelectedViewHolder<FriendSelectedViewHolderBinding> viewHolder,
                                        ContactFriendBean data, UserWithFriend userInfo) {
        // The image load uses the App.instance context rather than the row's own view context.
        AppUtils.loadImageCached(App.instance, userInfo.getAvatar(), viewHolder.binding.avatarView);
        viewHolder.itemView.setOnClickListener(view -> {
            // Removal runs before the listener call, so the listener sees the list without this
            // bean.
            removeFriend(data);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(data);
            }
        });
    }
}
