/*
 * Lists blocked users with an avatar, a nickname and an ID line, and reports a row action to an
 * OnItemActionListener as a string id plus the row's layout position. A mode flag, set through
 * enableIdMode, decides which id is shown and reported, and whether the whole row or only the
 * remove button carries the click.
 */
package com.zallerel.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.selrevan.mvvm.bean.BlockedListData;
import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.AppUtils;
import com.finance.newsapp.R;

/**
 * 黑名单列表
 */
public class BlackListAdapter extends BaseQuickAdapter<BlockedListData.DataDTO, BaseViewHolder> {
    /**
     * False by default, which shows and reports getUserId through the button's click.
     */
    private boolean showIds = false;

    public BlackListAdapter() {
        super(R.layout.item_black, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlockedListData.DataDTO item) {
        ImageView img = helper.getView(R.id.img);
        AppUtils.loadImageCached(mContext, item.getAvatar(), img);

        helper.setText(R.id.name, "" + item.getNickname());

        if(showIds){
            helper.setText(R.id.ids, "ID：" + item.getId());
            helper.setGone(R.id.jiejinTxt, false);
            // Position is read when the click happens, not at bind time, so it still matches after
            // rows move. setOnItemActionListener must be called before any click, because the
            // listener is invoked without a null check.
            helper.itemView.setOnClickListener(v -> notifyById(item, helper, v));
        }else{
            helper.setText(R.id.ids, "ID：" + item.getUserId());
            helper.setGone(R.id.jiejinTxt, true);
            helper.setOnClickListener(R.id.jiejinTxt, v -> notifyByUserId(item, helper, v));
        }
        // The button label is set on every bind in both modes.
        helper.setText(R.id.jiejinTxt, mContext.getString(R.string.移除黑名单));
    }

    private void notifyById(BlockedListData.DataDTO itemData, BaseViewHolder helper, View v) {
        listener.onItemAction("" + itemData.getId(), helper.getLayoutPosition());
    }
    private void notifyByUserId(BlockedListData.DataDTO itemData, BaseViewHolder helper, View v) {
        listener.onItemAction("" + itemData.getUserId(), helper.getLayoutPosition());
    }

    private OnItemActionListener listener;

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public interface OnItemActionListener {
        void onItemAction(String action, int position);
    }

    /**
     * Only sets the flag; rows already bound keep their old mode until they are bound again.
     */
    public void enableIdMode() {
        showIds = true;
    }
}
