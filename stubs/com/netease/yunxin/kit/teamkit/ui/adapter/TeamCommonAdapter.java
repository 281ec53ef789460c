// Stand-in for the XKit team kit list adapter: inflates the item view binding class it is given (its
// static inflate) and hands each item to onBindViewHolder.
package com.netease.yunxin.kit.teamkit.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class TeamCommonAdapter<D, T extends ViewBinding>
        extends RecyclerView.Adapter<TeamCommonAdapter.ItemViewHolder<T>> {
    protected final Context context;
    protected final Class<T> viewBindingClass;
    protected final List<D> dataSource = new ArrayList<>();

    public TeamCommonAdapter(Context context, Class<T> viewBindingClass) {
        this.context = context;
        this.viewBindingClass = viewBindingClass;
    }

    public static class ItemViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
        public final T binding;

        public ItemViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            @SuppressWarnings("unchecked")
            T binding = (T) viewBindingClass
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(context), parent, false);
            return new ItemViewHolder<>(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't inflate " + viewBindingClass, e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<T> holder, int position) {
        onBindViewHolder(holder.binding, position, dataSource.get(position), holder.getBindingAdapterPosition());
    }

    public abstract void onBindViewHolder(T binding, int position, D data, int bindingPosition);

    @Override
    public int getItemCount() {
        return dataSource.size();
    }


    public void removeData(List<String> accountIds) {
    }
}
