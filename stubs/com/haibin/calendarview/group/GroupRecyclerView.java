// Stand-in for the calendar library's com.haibin.calendarview.group.GroupRecyclerView (library not served):
// a RecyclerView whose GroupItemDecoration is refreshed from its GroupRecyclerAdapter by notifyDataSetChanged().
package com.haibin.calendarview.group;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GroupRecyclerView extends RecyclerView {
    private GroupItemDecoration mItemDecoration;

    public GroupRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GroupRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addItemDecoration(@NonNull ItemDecoration decor) {
        super.addItemDecoration(decor);
        if (decor instanceof GroupItemDecoration) {
            mItemDecoration = (GroupItemDecoration) decor;
            float density = getResources().getDisplayMetrics().density;
            // Header height, text size and padding are fixed here; the library reads them from the
            // view's XML attributes.
            mItemDecoration.setMetrics((int) (32 * density), 14 * density, (int) (16 * density));
        }
    }

    @SuppressWarnings("unchecked")
    public void notifyDataSetChanged() {
        if (mItemDecoration != null && getAdapter() instanceof GroupRecyclerAdapter) {
            mItemDecoration.notifyDataSetChanged((GroupRecyclerAdapter) getAdapter());
        }
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
