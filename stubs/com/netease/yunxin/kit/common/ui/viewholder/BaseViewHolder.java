// Stand-in for the XKit common-ui view holder: binds one bean; clicks go to itemListener.
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<D> extends RecyclerView.ViewHolder {
    protected ViewHolderClickListener<D> itemListener;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setItemListener(ViewHolderClickListener<D> itemListener) {
        this.itemListener = itemListener;
    }

    public abstract void onBindData(D data, int position);
}
