// Stand-in for the XKit contact kit search result list: holders from the factory; a tap opens the bean's route.
package com.netease.yunxin.kit.contactkit.ui.search;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<BaseViewHolder<BaseBean>> {
    private final List<BaseBean> data = new ArrayList<>();
    private ISearchViewHolderFactory factory;

    public void setViewHolderFactory(ISearchViewHolderFactory factory) {
        this.factory = factory;
        notifyDataSetChanged();
    }

    public void setData(List<BaseBean> beans) {
        data.clear();
        if (beans != null) {
            data.addAll(beans);
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public BaseViewHolder<BaseBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder<BaseBean> holder = (BaseViewHolder<BaseBean>) factory.createViewHolder(parent, viewType);
        holder.setItemListener((view, bean, position) -> {
            if (bean.router == null) {
                return false;
            }
            XKitRouter.withKey(bean.router).withParam(bean.paramKey, bean.param).withContext(view.getContext())
                    .navigate();
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<BaseBean> holder, int position) {
        holder.onBindData(data.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return factory == null ? 0 : data.size();
    }
}
