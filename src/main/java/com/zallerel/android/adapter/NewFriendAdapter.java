/*
 * Lists new-friend entries with avatar, nickname and creation time. Tapping a row opens a
 * one-to-one chat with that user through the chat kit's router.
 */
package com.zallerel.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.selrevan.mvvm.bean.NewFriendListBean;
import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.AppUtils;
import com.finance.newsapp.R;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class NewFriendAdapter extends BaseQuickAdapter<NewFriendListBean.DataDTO, BaseViewHolder> {

    public NewFriendAdapter() {
        // Starts with no data; entries are supplied to the adapter later.
        super(R.layout.item_new_friend, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFriendListBean.DataDTO item) {
        ImageView img = helper.getView(R.id.img);

        // The avatar is loaded into the row's image with the adapter's context through the shared
        // cached loader.
        AppUtils.loadImageCached(mContext, item.getAvatar(), img);

        helper.setText(R.id.name, "" + item.getNickname());
        // The creation time is shown as text, and a null value appears as "null".
        helper.setText(androidx.loader.R.id.time, "" + item.getCreateTime());

        helper.itemView.setOnClickListener(view -> {
            // The listener captures this row's item, so a recycled row gets a new listener on each
            // bind.
            openChat(item, view);
        });
    }

    private void openChat(NewFriendListBean.DataDTO item, View view) {

        // The route key picks the p2p chat page, and the chat_account_id parameter carries the
        // friend's accid.
        XKitRouter.withKey("imkit://chat/p2pChat.page")
                .withParam("chat_account_id", item.getAccid())
                .withContext(mContext).navigate();

    }
}
