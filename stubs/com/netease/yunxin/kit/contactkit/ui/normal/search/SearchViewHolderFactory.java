// Stand-in for the XKit contact kit search holders: section titles, friends and teams (TeamViewHolder).
package com.netease.yunxin.kit.contactkit.ui.normal.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.contactkit.ui.databinding.SearchTitleItemLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.databinding.SearchUserItemLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.model.SearchFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.SearchTeamBean;
import com.netease.yunxin.kit.contactkit.ui.model.SearchTitleBean;
import com.netease.yunxin.kit.contactkit.ui.normal.search.viewholder.TeamViewHolder;
import com.netease.yunxin.kit.contactkit.ui.search.ISearchViewHolderFactory;

public class SearchViewHolderFactory implements ISearchViewHolderFactory {
    @Override
    public BaseViewHolder<? extends BaseBean> createViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == SearchTeamBean.VIEW_TYPE) {
            return new TeamViewHolder(SearchUserItemLayoutBinding.inflate(inflater, parent, false));
        }
        if (viewType == SearchFriendBean.VIEW_TYPE) {
            SearchUserItemLayoutBinding binding = SearchUserItemLayoutBinding.inflate(inflater, parent, false);
            return new BaseViewHolder<SearchFriendBean>(binding.getRoot()) {
                @Override
                public void onBindData(SearchFriendBean data, int position) {
                    binding.tvNickName.setText(data.friendSearchInfo.getFriendInfo().getName());
                    binding.tvNickName.setVisibility(View.VISIBLE);
                    binding.tvName.setVisibility(View.GONE);
                    Glide.with(binding.cavUserIcon).load(data.friendSearchInfo.getFriendInfo().getAvatar())
                            .into(binding.cavUserIcon);
                    binding.getRoot().setOnClickListener(v -> itemListener.onClick(v, data, position));
                }
            };
        }
        SearchTitleItemLayoutBinding binding = SearchTitleItemLayoutBinding.inflate(inflater, parent, false);
        return new BaseViewHolder<SearchTitleBean>(binding.getRoot()) {
            @Override
            public void onBindData(SearchTitleBean data, int position) {
                binding.tvTitle.setText(data.titleRes);
            }
        };
    }
}
