// Stand-in for CalendarView's com.haibin.calendarview.CalendarView (library not served). Plain version: a row
// of weekday names over a grid of day numbers, either the selected day's week (week view) or its whole month
// (month view); tapping a day selects it and reports it to the OnCalendarSelectListener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF2F7BFF;

    private final Calendar mCurrentDate = new Calendar();
    private Calendar mSelectedCalendar = new Calendar();
    /** java.util.Calendar day of week the rows start on. */
    private int mWeekStart = java.util.Calendar.SUNDAY;
    private boolean mMonthView = true;
    private OnCalendarSelectListener mCalendarSelectListener;
    private OnYearChangeListener mYearChangeListener;
    private OnViewChangeListener mViewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDate.setYear(now.get(java.util.Calendar.YEAR));
        mCurrentDate.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        mCurrentDate.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        mSelectedCalendar = copy(mCurrentDate);
        render();
    }

    public int getCurYear() {
        return mCurrentDate.getYear();
    }

    public int getCurMonth() {
        return mCurrentDate.getMonth();
    }

    public int getCurDay() {
        return mCurrentDate.getDay();
    }

    public Calendar getSelectedCalendar() {
        return mSelectedCalendar;
    }

    public void setWeekStarWithMon() {
        mWeekStart = java.util.Calendar.MONDAY;
        render();
    }

    /** The selected day is today until another is picked (the only selection mode this stand-in has). */
    public void setSelectDefaultMode() {
        render();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(mSelectedCalendar, false);
        }
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mViewChangeListener = listener;
    }

    /**
     * Selects today at once; the library scrolls its pager back to the current month.
     */
    public void scrollToCurrent() {
        select(copy(mCurrentDate), false);
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        select(calendar, false);
    }

    /** Switches between the month grid and the selected day's week; called by CalendarLayout. */
    void setMonthView(boolean monthView) {
        if (mMonthView == monthView) {
            return;
        }
        mMonthView = monthView;
        render();
        if (mViewChangeListener != null) {
            mViewChangeListener.onViewChange(monthView);
        }
    }

    boolean isMonthView() {
        return mMonthView;
    }

    private void select(Calendar calendar, boolean isClick) {
        int oldYear = mSelectedCalendar.getYear();
        mSelectedCalendar = calendar;
        render();
        if (oldYear != calendar.getYear() && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(calendar.getYear());
        }
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private static Calendar copy(Calendar c) {
        Calendar calendar = new Calendar();
        calendar.setYear(c.getYear());
        calendar.setMonth(c.getMonth());
        calendar.setDay(c.getDay());
        return calendar;
    }

    /**
     * Always six rows of the selected month or one week, with no paging; the library swipes
     * between months and weeks.
     */
    private void render() {
        removeAllViews();
        LinearLayout header = newRow();
        for (int i = 0; i < 7; i++) {
            header.addView(newCell(WEEK_NAMES[(mWeekStart - 1 + i) % 7], Color.GRAY));
        }
        addView(header);

        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        if (mMonthView) {
            cursor.set(mSelectedCalendar.getYear(), mSelectedCalendar.getMonth() - 1, 1);
        } else {
            cursor.set(mSelectedCalendar.getYear(), mSelectedCalendar.getMonth() - 1, mSelectedCalendar.getDay());
        }
        int shift = (cursor.get(java.util.Calendar.DAY_OF_WEEK) - mWeekStart + 7) % 7;
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -shift);
        int rows = mMonthView ? 6 : 1;
        for (int r = 0; r < rows; r++) {
            LinearLayout row = newRow();
            for (int c = 0; c < 7; c++) {
                final Calendar day = new Calendar();
                day.setYear(cursor.get(java.util.Calendar.YEAR));
                day.setMonth(cursor.get(java.util.Calendar.MONTH) + 1);
                day.setDay(cursor.get(java.util.Calendar.DAY_OF_MONTH));
                boolean inMonth = !mMonthView || day.getMonth() == mSelectedCalendar.getMonth();
                TextView cell = newCell(String.valueOf(day.getDay()), inMonth ? Color.BLACK : Color.LTGRAY);
                if (day.equals(mCurrentDate)) {
                    cell.setTypeface(Typeface.DEFAULT_BOLD);
                }
                if (day.equals(mSelectedCalendar)) {
                    GradientDrawable mark = new GradientDrawable();
                    mark.setShape(GradientDrawable.OVAL);
                    mark.setColor(SELECTED_COLOR);
                    cell.setBackground(mark);
                    cell.setTextColor(Color.WHITE);
                }
                cell.setOnClickListener(v -> select(day, true));
                row.addView(cell);
                cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            addView(row);
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView newCell(String text, int color) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        int height = (int) (36 * getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new LayoutParams(0, height, 1f));
        return cell;
    }

    /** Day selection. */
    public interface OnCalendarSelectListener {
        /**
         * Never called here, as this view has no date range; the library calls it for a tapped day
         * outside its range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /** Called with true when the month view shows, false when the week view shows. */
    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
