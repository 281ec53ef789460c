/*
 * Subclasses answer, per position, whether a row starts a group and what its group is called.
 * isHeader and getHeaderText only forward to those two answers, so a decoration can query the
 * adapter without knowing the subclass.
 */
package com.selrevan.mvvm.chad;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * An adapter whose rows fall into named groups; StickyItemDecoration draws a header band above the
 * first row of each group and pins the current group's name at the top.
 */
public abstract class StickyAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public StickyAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Whether the row at position starts a group.
     */
    public abstract boolean isGroupHeader(int position);

    /**
     * The name of the group the row at position belongs to.
     */
    public abstract String getGroupName2(int position);

    public boolean isHeader(int position) {
        // The position is used as passed in; no header-row offset is applied here.
        return isGroupHeader(position);
    }

    public String getHeaderText(int position) {
        return getGroupName2(position);
    }
}
