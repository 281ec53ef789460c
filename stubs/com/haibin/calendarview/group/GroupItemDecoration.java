// Stand-in for the calendar library's com.haibin.calendarview.group.GroupItemDecoration (library not served):
// draws each group's title in a band above the group's first row.
package com.haibin.calendarview.group;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class GroupItemDecoration<Group, Child> extends RecyclerView.ItemDecoration {
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mGroupHeight;
    private int mPaddingLeft;
    private boolean mCenter;
    private final Map<Integer, Group> mGroup = new HashMap<>();

    public GroupItemDecoration() {
        mBackgroundPaint.setColor(0xFFF5F7F8);
        mTextPaint.setColor(0xFF353535);
    }

    void setMetrics(int groupHeight, float textSize, int paddingLeft) {
        mGroupHeight = groupHeight;
        mTextPaint.setTextSize(textSize);
        mPaddingLeft = paddingLeft;
    }

    /** Draws each group title in the middle of its band. */
    public void setCenter() {
        mCenter = true;
    }

    /** Finds the adapter position each group starts at. */
    public void notifyDataSetChanged(GroupRecyclerAdapter<Group, Child> adapter) {
        mGroup.clear();
        if (adapter == null) {
            return;
        }
        int key = 0;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mGroup.put(key, adapter.getGroup(i));
            key += adapter.getChildCount(i);
        }
    }

    private boolean hasTitle(int position) {
        Group group = mGroup.get(position);
        return group != null && !TextUtils.isEmpty(group.toString());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, hasTitle(position) ? mGroupHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasTitle(position)) {
                continue;
            }
            int top = child.getTop() - mGroupHeight;
            c.drawRect(left, top, right, child.getTop(), mBackgroundPaint);
            float baseline = top + (mGroupHeight - metrics.bottom - metrics.top) / 2;
            String title = mGroup.get(position).toString();
            float x = mCenter ? (left + right - mTextPaint.measureText(title)) / 2 : left + mPaddingLeft;
            c.drawText(title, x, baseline, mTextPaint);
        }
    }
}
