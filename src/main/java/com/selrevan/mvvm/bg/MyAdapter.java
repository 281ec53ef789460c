/*
 * Binds a list of categories to drag-channel rows, showing each name and greying the first two
 * when highlightMode is 1. setData swaps in a copy of the list and redraws every row.
 * setHighlightMode only stores the mode, which takes effect at the next bind.
 */
package com.selrevan.mvvm.bg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.newsapp.R;
import com.selrevan.mvvm.bean.ProductCategoryBean;

import java.util.ArrayList;

/**
 * The channel grid of the column sheet: one bordered name per category, in the order the user
 * drags them to. With highlightMode 1 (home channels) the first two stay in place and are shown
 * greyed; with 3 (market tabs) every one moves.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    /**
     * Public and changed in place; the constructor keeps the caller's own list, while setData
     * stores a copy.
     */
    public ArrayList<ProductCategoryBean.DataBean> dataList;
    private final Context context;
    /**
     * Starts at 0, so no row is greyed until a mode is set.
     */
    private int highlightMode;

    public MyAdapter(ArrayList<ProductCategoryBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public int getHighlightMode() {
        return highlightMode;
    }

    public void setHighlightMode(int highlightMode) {
        this.highlightMode = highlightMode;
    }

    /**
     * Copies the list, so dragging does not reorder the caller's list.
     */
    public void setData(ArrayList<ProductCategoryBean.DataBean> data) {
        dataList = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_drag_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(dataList.get(position).name);
        // With mode 1, positions 0 and 1 are grey_9 and the rest black60; any other mode makes
        // every row black60.
        boolean fixed = highlightMode == 1 && position < 2;
        holder.title.setTextColor(ContextCompat.getColor(context, fixed ? R.color.gray_9 : R.color.black60));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
