// Stand-in for the XKit contact kit list view holder: binds one entry; clicks go to the click listener.
package com.netease.yunxin.kit.contactkit.ui.view.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

public abstract class BaseContactViewHolder extends RecyclerView.ViewHolder {
    public interface ItemClickListener<T> {
        void onClick(T data);
    }

    public BaseContactViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void onBind(BaseContactBean bean, int position);
}
