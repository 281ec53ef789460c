// Stand-in for the XKit contact kit default factory: friends as friend_contact_view_holder rows (avatar,
// name, and the selection mark when the entry is selectable).
package com.netease.yunxin.kit.contactkit.ui.normal.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.contactkit.ui.databinding.FriendContactViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.IViewTypeConstant;
import com.netease.yunxin.kit.contactkit.ui.normal.view.ContactViewHolderFactory;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

public class ContactDefaultFactory extends ContactViewHolderFactory {
    @Override
    protected BaseContactViewHolder getCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType != IViewTypeConstant.CONTACT_FRIEND) {
            return null;
        }
        FriendContactViewHolderBinding binding =
                FriendContactViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseContactViewHolder(binding.getRoot()) {
            @Override
            public void onBind(BaseContactBean bean, int position) {
                ContactFriendBean friend = (ContactFriendBean) bean;
                binding.tvName.setText(friend.data.getName());
                Glide.with(binding.avatarView).load(friend.data.getAvatar()).into(binding.avatarView);
                binding.rbSelector.setVisibility(View.VISIBLE);
                binding.rbSelector.setChecked(friend.isSelected);
            }
        };
    }
}
