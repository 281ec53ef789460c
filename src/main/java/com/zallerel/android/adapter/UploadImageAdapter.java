/*
 * Shows uploaded images, loading each item's fullurl with Glide and registering the delete icon
 * for child-click callbacks. It is constructed with null data, so items are supplied later.
 */
package com.zallerel.android.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selrevan.mvvm.bean.UpLoadBean;
import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.finance.newsapp.R;

public class UploadImageAdapter extends BaseQuickAdapter<UpLoadBean.DataBean, BaseViewHolder> {

    public UploadImageAdapter() {
        super(R.layout.item_upload_image, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, UpLoadBean.DataBean data) {
        Glide.with(mContext)
                .load(data.fullurl)
                .into((ImageView) holder.getView(R.id.iv_item_add_image));
        // The delete tap is left to the host's child-click handling; this adapter removes nothing
        // itself.
        holder.addOnClickListener(R.id.iv_item_add_image_del);
    }
}
