// Stand-in for CalendarView's com.haibin.calendarview.CalendarLayout (library not served). Plain version: a
// vertical layout around a CalendarView and the content under it; shrink() folds the calendar to the
// selected day's week, expand() opens the month again (also by tapping the right arrow, shown with
// setRightJtVisit while folded).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarLayout extends LinearLayout {
    private CalendarView mCalendarView;
    private final TextView mRightJt;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRightJt = new TextView(context);
        mRightJt.setText("▼");
        mRightJt.setGravity(Gravity.END);
        mRightJt.setVisibility(GONE);
        mRightJt.setOnClickListener(v -> expand());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                mCalendarView = (CalendarView) child;
                addView(mRightJt, i + 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                break;
            }
        }
    }

    public boolean isExpand() {
        return mCalendarView == null || mCalendarView.isMonthView();
    }

    public boolean expand() {
        if (mCalendarView == null) {
            return false;
        }
        // Switches at once; the library's CalendarLayout animates the fold.
        mCalendarView.setMonthView(true);
        return true;
    }

    public boolean shrink() {
        if (mCalendarView == null) {
            return false;
        }
        mCalendarView.setMonthView(false);
        return true;
    }

    public void setRightJtVisit(boolean visible) {
        mRightJt.setVisibility(visible ? VISIBLE : GONE);
    }
}
