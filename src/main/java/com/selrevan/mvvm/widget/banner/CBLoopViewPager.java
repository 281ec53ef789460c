/*
 * Maps between page positions and the banner's real pages through ConvenientBanner.PageAdapter's
 * real count. setFirstItem turns a real index into a position, and getRealItem turns a position
 * back. setCanLoop reads the real index before the adapter's count changes and sets it again
 * afterwards.
 */
package com.selrevan.mvvm.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import app.widget.DurationScroller;

/**
 * The banner's ViewPager. When it loops, its adapter repeats the pages many times over and it
 * starts in the middle, so paging on from the last page reaches the first one again; pages scroll
 * with DurationScroller's fixed duration.
 */
public class CBLoopViewPager extends ViewPager {
    /**
     * How many times the pages are repeated while looping.
     */
    static final int MULTIPLE_COUNT = 300;

    private boolean canLoop = true;

    public CBLoopViewPager(Context context) {
        this(context, null);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // mScroller is ViewPager's private scroller, replaced here by reflection so page
            // changes use DurationScroller.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new DurationScroller(context));
        } catch (Exception e) {
            // Without the field the platform's scroll duration is used.
        }
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    /**
     * Keeps the page that is shown while the page count changes.
     */
    public void setCanLoop(boolean canLoop) {
        if (this.canLoop == canLoop) {
            return;
        }
        // Read before canLoop flips and the adapter refreshes, while the position still belongs to
        // the old page count.
        int realItem = getRealItem();
        this.canLoop = canLoop;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
            setFirstItem(realItem);
        }
    }

    /**
     * Shows the page at index realItem, in the middle of the repeated pages while looping.
     */
    void setFirstItem(int realItem) {
        int realCount = getRealCount();
        // With 5 real pages, real index 2 becomes 5 × 150 + 2 = 752 while looping.
        setCurrentItem(canLoop && realCount > 0 ? realCount * (MULTIPLE_COUNT / 2) + realItem : realItem, false);
    }

    int getRealItem() {
        int realCount = getRealCount();
        // With 5 real pages, position 752 gives 752 % 5 = 2. A missing adapter, or one that is not
        // a PageAdapter, counts as 0 pages and gives 0.
        return realCount == 0 ? 0 : getCurrentItem() % realCount;
    }

    private int getRealCount() {
        return getAdapter() instanceof ConvenientBanner.PageAdapter
                ? ((ConvenientBanner.PageAdapter) getAdapter()).getRealCount() : 0;
    }
}
