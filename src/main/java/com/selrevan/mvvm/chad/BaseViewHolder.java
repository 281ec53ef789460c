/*
 * Each helper looks the view up by id through the 3.x getView and returns this, so calls can be
 * chained inside convert. The package-private adapter field links the holder to the adapter that
 * created it; addOnClickListener relies on that link to route child clicks.
 */
package com.selrevan.mvvm.chad;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

/**
 * The view holder in the BaseRecyclerViewAdapterHelper 2.x form the adapters are written in, on the
 * served 3.x holder: setText, setTextColor, setImageResource, setVisible and getView come from 3.x;
 * the 2.x members the adapters call that 3.x lacks or names differently are added here.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {
    /**
     * Set by BaseQuickAdapter when it creates the holder; addOnClickListener reports to its
     * OnItemChildClickListener.
     */
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * 2.x meaning: true shows the view, false makes it GONE (3.x's setGone takes "is gone").
     */
    @Override
    public BaseViewHolder setGone(@IdRes int viewId, boolean visible) {
        // Code written for the 3.x setGone gets the opposite result here; false hides with GONE,
        // never INVISIBLE.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        // Replaces any listener already on the view, including one that addOnClickListener set for
        // the same id.
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Makes the child view report its clicks to the adapter's OnItemChildClickListener, with the
     * position counted without header rows.
     */
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        if (!view.isClickable()) {
            view.setClickable(true);
        }
        view.setOnClickListener(v -> {
            // Both are checked at click time, so a listener set after the row was bound still gets
            // the click; with no adapter or no listener the click is swallowed.
            if (adapter != null && adapter.getOnItemChildClickListener() != null) {
                // Example: with one header row, the holder at adapter position 3 reports position
                // 2. A click on the header or on a row at NO_POSITION (-1) gives a negative value
                // and is dropped.
                int position = getAdapterPosition() - adapter.getHeaderLayoutCount();
                if (position >= 0) {
                    adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
                }
            }
        });
        return this;
    }
}
