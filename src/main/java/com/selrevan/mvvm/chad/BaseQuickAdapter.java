/*
 * Subclasses get their Context from the RecyclerView at attach time, and each holder they create
 * is linked back to this adapter so BaseViewHolder.addOnClickListener can reach the child-click
 * listener. The 2.x listener interfaces extend the 3.x ones with default bridge methods, so a
 * screen implements only the 2.x signature and the 3.x adapter calls it unchanged. Load-more calls
 * are forwarded to the module the class implements, reached through getLoadMoreModule.
 */
package com.selrevan.mvvm.chad;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * The adapter in the BaseRecyclerViewAdapterHelper 2.x form the screens are written in
 * (convert(helper, item), mContext, 2.x listener types, load more on the adapter), on the served
 * 3.x adapter, which keeps the data, the empty view and the load-more footer.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder>
        extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> implements LoadMoreModule {
    /**
     * The context of the RecyclerView the adapter is attached to; set before any row is bound.
     */
    protected Context mContext;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // mContext stays null until this runs, so a subclass must not read it in its constructor.
        mContext = recyclerView.getContext();
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull K viewHolder, int viewType) {
        // Links the holder to its adapter; without this link, clicks wired by addOnClickListener
        // find a null adapter and do nothing.
        viewHolder.adapter = this;
    }

    /**
     * As in 2.x, the rows are refreshed also when data is the list the adapter already holds (a
     * screen that adds to its list and hands it back); 3.x would ignore that call.
     */
    @Override
    public void setNewData(@Nullable List<T> data) {
        // The test is identity, not equals: another list with the same contents still goes to
        // super, and so does null.
        if (data != null && data == getData()) {
            notifyDataSetChanged();
        } else {
            super.setNewData(data);
        }
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Only sets the adapter; RecyclerView then calls onAttachedToRecyclerView, which fills
        // mContext.
        recyclerView.setAdapter(this);
    }

    /**
     * Null until setEmptyView has been called.
     */
    @Nullable
    public View getEmptyView() {
        return getEmptyLayout();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        // The parameter is narrowed to the 2.x interface; the 3.x adapter calls it through the 3.x
        // method, whose default forwards to the 2.x one.
        super.setOnItemClickListener(listener);
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        super.setOnItemChildClickListener(listener);
    }

    /**
     * The RecyclerView is the one the adapter is set on; the 3.x adapter tracks it itself.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // The recyclerView argument is not used. The method reference calls onLoadMoreRequested on
        // each request from the module, and a null listener throws NullPointerException here when
        // the reference is made.
        getLoadMoreModule().setOnLoadMoreListener(listener::onLoadMoreRequested);
    }

    public void loadMoreComplete() {
        // Call this after the page that a load-more request asked for has been added.
        getLoadMoreModule().loadMoreComplete();
    }

    /**
     * gone true hides the footer instead of showing the "no more data" row.
     */
    public void loadMoreEnd(boolean gone) {
        getLoadMoreModule().loadMoreEnd(gone);
    }

    public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

        @Override
        default void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter,
                                 @NonNull View view, int position) {
            // This cast only holds when the caller is this class or a subclass; a listener given
            // to any other 3.x adapter would throw ClassCastException.
            onItemClick((BaseQuickAdapter<?, ?>) adapter, view, position);
        }
    }

    public interface OnItemChildClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

        @Override
        default void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter,
                                      @NonNull View view, int position) {
            // Same cast as in OnItemClickListener; addOnClickListener calls the 2.x method
            // directly and skips this bridge.
            onItemChildClick((BaseQuickAdapter<?, ?>) adapter, view, position);
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
