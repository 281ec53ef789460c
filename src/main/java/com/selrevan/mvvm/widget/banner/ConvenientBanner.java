/*
 * Builds an auto-turning image carousel in three steps that must run in order. setup inflates the
 * layout and finds the pager and the points' container. setPages copies the items and gives the
 * pager a new PageAdapter. setPageIndicator draws one point per item. PageAdapter asks the
 * HolderFactory for a fresh ViewDelegate per page and wraps positions by modulo, so a looping
 * pager can show each item many times. A page change and every rebuild of the points call
 * selectPoint with the pager's real item index. turnTask advances the pager on a timer, is posted
 * only while the view is attached, and is removed when it detaches.
 */
package com.selrevan.mvvm.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.widget.RoundLayoutNew;

import java.util.ArrayList;
import java.util.List;

import app.widget.HolderFactory;
import app.widget.ItemSelectListener;
import app.widget.ViewDelegate;

/**
 * An image carousel: pages built by ViewDelegates from a HolderFactory, optional looping and
 * auto-turning, and a row of indicator points. setup gives it its layout, which holds a
 * CBLoopViewPager (cbLoopViewPager), the points' container (loPageTurningPoint) and optionally a
 * RoundLayoutNew (roundview) whose corners it rounds.
 */
public class ConvenientBanner extends RelativeLayout {
    /**
     * The pages' items, copied from the list given to setPages; their count is the number of
     * points and of real pages.
     */
    private final List<Object> datas = new ArrayList<>();
    /**
     * One ImageView per item, in item order, so selectPoint can light the one at the shown index.
     */
    private final List<ImageView> pointViews = new ArrayList<>();
    private HolderFactory<?> holderFactory;
    /**
     * Kept so setPages can rebuild the points for new data; while it is null no point is drawn or
     * lit.
     */
    private int[] indicatorIds;
    private CBLoopViewPager viewPager;
    private ViewGroup pointContainer;
    private ItemSelectListener itemSelectListener;
    /**
     * Set by startTurning; onAttachedToWindow reposts turnTask only when it is true.
     */
    private boolean turning;
    private long autoTurningTime;

    /**
     * Moves one page on and reposts itself. When the next position reaches getCount it goes back
     * to 0: with 3 pages and no looping, page 2 goes to 0. Without a pager or adapter it neither
     * turns nor reposts.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && viewPager != null && viewPager.getAdapter() != null) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < viewPager.getAdapter().getCount() ? next : 0, true);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates layoutId as the banner's content; radius (dp) rounds the corners of its roundview.
     */
    public ConvenientBanner setup(Context context, @LayoutRes int layoutId, int radius) {
        // Clears earlier content, so a second setup replaces the layout instead of stacking it.
        removeAllViews();
        LayoutInflater.from(context).inflate(layoutId, this, true);
        // The layout must hold cbLoopViewPager and loPageTurningPoint; every other method uses
        // these fields, so setup has to come first.
        viewPager = findViewById(R.id.cbLoopViewPager);
        pointContainer = findViewById(R.id.loPageTurningPoint);
        RoundLayoutNew roundView = findViewById(R.id.roundview);
        if (roundView != null) {
            // Converts dp to px: radius 8 on a density of 2.0 gives 16 px.
            roundView.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics()));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Uses getRealItem rather than position, since with looping on, positions run up
                // to the item count times MULTIPLE_COUNT.
                selectPoint(viewPager.getRealItem());
            }
        });
        return this;
    }

    /**
     * holderFactory makes one ViewDelegate per page; data holds the pages' items.
     */
    public ConvenientBanner setPages(HolderFactory<?> holderFactory, List<?> data) {
        this.holderFactory = holderFactory;
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
        // A new adapter each call, so pages built from the old data are dropped.
        viewPager.setAdapter(new PageAdapter());
        viewPager.setFirstItem(0);
        // Rebuilds the points for the new item count when an indicator was set earlier.
        if (indicatorIds != null) {
            setPageIndicator(indicatorIds);
        }
        return this;
    }

    /**
     * indicatorIds[0] draws a point, indicatorIds[1] the point of the page shown.
     */
    public ConvenientBanner setPageIndicator(int[] indicatorIds) {
        this.indicatorIds = indicatorIds;
        pointContainer.removeAllViews();
        pointViews.clear();
        // One point per item; with no items the container stays empty.
        for (int i = 0; i < datas.size(); i++) {
            ImageView point = new ImageView(getContext());
            // 3 dp on each side keeps the points apart.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
            point.setPadding(padding, 0, padding, 0);
            pointViews.add(point);
            pointContainer.addView(point);
        }
        // Lights the current point at once instead of waiting for a page change.
        selectPoint(viewPager.getRealItem());
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        pointContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * Turns to the next page every autoTurningTime milliseconds.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // Clears any pending turn first, so a repeated call leaves a single pending turn.
        removeCallbacks(turnTask);
        this.autoTurningTime = autoTurningTime;
        turning = true;
        // A detached banner starts turning when it is attached.
        if (isAttachedToWindow()) {
            postDelayed(turnTask, autoTurningTime);
        }
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        viewPager.setCanLoop(canLoop);
    }

    /**
     * The listener gets the index of the tapped page's item.
     */
    public ConvenientBanner setOnItemClickListener(ItemSelectListener listener) {
        itemSelectListener = listener;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer while off screen; turning stays true, so attaching again restarts it.
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            // Removes a turn that startTurning may already have posted, leaving only one.
            removeCallbacks(turnTask);
            postDelayed(turnTask, autoTurningTime);
        }
    }

    private void selectPoint(int index) {
        if (indicatorIds == null) {
            return;
        }
        for (int i = 0; i < pointViews.size(); i++) {
            // indicatorIds needs at least two entries; an index outside the points lights none of
            // them.
            pointViews.get(i).setImageResource(indicatorIds[i == index ? 1 : 0]);
        }
    }

    /**
     * The pages: while the pager loops, the items repeat CBLoopViewPager.MULTIPLE_COUNT times.
     */
    class PageAdapter extends PagerAdapter {
        int getRealCount() {
            return datas.size();
        }

        @Override
        public int getCount() {
            return viewPager.isCanLoop() ? datas.size() * CBLoopViewPager.MULTIPLE_COUNT : datas.size();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Maps a pager position to an item: 3 items and position 7 give index 1.
            int index = position % datas.size();
            // A new holder per page, so pages share no view state.
            ViewDelegate holder = (ViewDelegate) holderFactory.createHolder();
            View view = holder.createView(container.getContext());
            holder.bindView(container.getContext(), index, datas.get(index));
            view.setOnClickListener(v -> {
                if (itemSelectListener != null) {
                    // Reports the item index, not the pager position.
                    itemSelectListener.onItemSelected(index);
                }
            });
            container.addView(view);
            return view;
        }

        /**
         * Every page is built again when the count changes with setCanLoop.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page key is the view itself, so this compares identity and destroyItem removes
            // that same view.
            return view == object;
        }
    }
}
