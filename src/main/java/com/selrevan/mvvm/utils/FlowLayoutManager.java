/*
 * Arranges RecyclerView items in rows from left to right, starting a new row when the next item
 * would pass the usable width, and scrolls the rows vertically. onLayoutChildren measures every
 * adapter item, builds FlowLine rows and stores each item's rect in itemRects, and finishLine
 * vertically centers shorter items before committing a row. layoutItems then attaches every stored
 * view at its rect shifted by scrollOffset. scrollVerticallyBy clamps the offset against
 * totalHeight and runs layoutItems again, so it relies on a completed layout pass.
 */
package com.selrevan.mvvm.utils;

import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private static final String logTag = FlowLayoutManager.class.getSimpleName();
    /**
     * Alias of this; getAvailableHeight reads the RecyclerView size through it.
     */
    final FlowLayoutManager self = this;
    /**
     * 当前y轴滚动偏移
     */
    private int scrollOffset = 0;
    /**
     * 总共高度
     */
    protected int totalHeight = 0;
    /**
     * The row being filled during onLayoutChildren; finishLine appends it to lines and replaces it
     * with an empty one.
     */
    private FlowLine currentLine = new FlowLine();
    /**
     * Completed rows in top-to-bottom order, rebuilt on every layout pass and read by layoutItems.
     */
    private List<FlowLine> lines = new ArrayList<>();
    /**
     * Item rects keyed by adapter position, in content coordinates that ignore scrollOffset; each
     * Rect is the same object held by the matching FlowItem.
     */
    private SparseArray<Rect> itemRects = new SparseArray<>();

    private int paddingLeft;
    private int paddingRight;
    private int contentTop;
    /**
     * Width between the left and right padding that one row may fill, set in onLayoutChildren.
     */
    private int usableWidth;
    /**
     * 布局宽度
     */
    protected int contentWidth;
    /**
     * 布局高度
     */
    protected int contentHeight;

    public FlowLayoutManager() {
        // Auto-measure lets RecyclerView size itself from a layout pass when its dimensions are
        // wrap_content.
        setAutoMeasureEnabled(true);
    }

    private int getAvailableHeight() {
        //RecyclerView所占用的高度-RecyclerView的内边距
        return self.getHeight() - self.getPaddingBottom() - self.getPaddingTop();
    }

    private void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //跳过preLayout，preLayout主要用于支持动画
        if (state.isPreLayout() || getItemCount() == 0) {
            return;
        }

        Rect displayRect = new Rect(
                getPaddingLeft(),
                getPaddingTop() + scrollOffset,
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() + scrollOffset
        );

        // 按滚动偏移重新布局所有Item
        for (int i = 0; i < lines.size(); i++) {
            FlowLine line = lines.get(i);
            float tempTop = line.top;
            List<FlowItem> flowItems = line.items;
            for (int j = 0; j < flowItems.size(); j++) {
                View scrap = flowItems.get(j).view;
                // Every item in every row is measured and attached here, whether or not it is on
                // screen.
                measureChildWithMargins(scrap, 0, 0);
                addView(scrap);
                Rect rect = flowItems.get(j).rect;//选取每个卡片的位置
                // Stored rects are in content coordinates, so subtracting scrollOffset gives the
                // screen position: a rect at top 500 with offset 200 is laid out at 300.
                layoutDecoratedWithMargins(scrap, rect.left, rect.top - scrollOffset, rect.right, rect.bottom - scrollOffset);

            }
        }
    }

    /**
     * Needs the row's top and height to be final, since the centering below is computed from them.
     */
    private void finishLine() {
        List<FlowItem> items = currentLine.items;

        // 将行内较矮的Item在行内垂直居中
        for (int i = 0; i < items.size(); i++) {
            FlowItem item = items.get(i);
            View view = item.view;
            int position = getPosition(view);
            float top = itemRects.get(position).top;

            // With a row at top 100 and height 60, an item of height 20 moves to 100 + (60 - 20) /
            // 2 = 120; an item as tall as the row fails this test and keeps its top.
            if (top < currentLine.top + (currentLine.height - items.get(i).height) / 2) {
                Rect rect = itemRects.get(position);
                if (rect == null) {
                    rect = new Rect();
                }
                // Left and right are kept, and the bottom is the new top plus the decorated
                // height; because rect is the map's own object, the FlowItem sees the change too.
                rect.set(itemRects.get(position).left, (int) (currentLine.top + (currentLine.height - items.get(i).height) / 2), itemRects.get(position).right, (int) ((currentLine.top + (currentLine.height - items.get(i).height) / 2) + getDecoratedMeasuredHeight(view)));
                itemRects.put(position, rect);
                item.setRect(rect);
                items.set(i, item);
            }
        }
        currentLine.items = items;
        lines.add(currentLine);
        currentLine = new FlowLine();
    }

    @Override
    public boolean canScrollVertically() {
        // Returning true lets RecyclerView send vertical scrolls to scrollVerticallyBy.
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Log.d(logTag, "onLayoutChildren");

        // All state from a previous pass is reset, so rows and rects are recomputed for the
        // current adapter contents.
        totalHeight = 0;
        int currentWidth = 0;
        int currentHeight = 0;
        int currentTop = contentTop;
        currentLine = new FlowLine();
        lines.clear();
        itemRects.clear();
        removeAllViews();
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            // With no items, the scroll position returns to the top.
            scrollOffset = 0;
            return;
        }

        //状态值为预布局的时候直接返回
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }

        //将现有的View回收，存入缓存
        detachAndScrapAttachedViews(recycler);

        //没有已附着的item时记录布局尺寸和内边距
        if (getChildCount() == 0) {
            // Sizes and padding are captured for the row-breaking test below; removeAllViews ran
            // above, so the child count is zero at this point.
            contentWidth = getWidth();
            contentHeight = getHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            contentTop = getPaddingTop();
            usableWidth = contentWidth - paddingLeft - paddingRight;
            currentTop = contentTop;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Log.d(logTag, "index:" + i);
            //在layout之前，将所有需要使用到的子View先Measure一下, 才能用下面的各种辅助的get方法获得View的相关边界值
            View scrap = recycler.getViewForPosition(i);//复用或创建该位置的View

            if (View.GONE == scrap.getVisibility()){
                //跳过GONE类型的View
                continue;
            }

            //测量每个Item的占用
            measureChildWithMargins(scrap, 0, 0);

            int viewWidth = getDecoratedMeasuredWidth(scrap);
            int viewHeight = getDecoratedMeasuredHeight(scrap);

            // With usableWidth 300 and item widths 120, 150 and 100, the first two get lefts
            // paddingLeft and paddingLeft + 120 (total 270), and the third starts a new row.
            if (currentWidth + viewWidth <= usableWidth) {
                int tempLeft = currentWidth + paddingLeft;
                Rect rect = itemRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(tempLeft, currentTop, tempLeft + viewWidth, currentTop + viewHeight);
                itemRects.put(i, rect);
                currentWidth += viewWidth;

                // Row height is the tallest item so far, and the next row starts this far below.
                currentHeight = Math.max(currentHeight, viewHeight);
                currentLine.addItem(new FlowItem(viewHeight, scrap, rect));
                currentLine.setTop(currentTop);
                currentLine.setHeight(currentHeight);
            } else {
                // The row is closed before currentTop moves, so it is centered against its own top
                // and height. An item wider than usableWidth also lands here and sits alone at
                // paddingLeft.
                finishLine();
                currentWidth = viewWidth;
                // currentHeight still holds the closed row's height, so it advances the next row's
                // top and adds to totalHeight before being replaced.
                currentTop += currentHeight;
                totalHeight += currentHeight;
                currentHeight = viewHeight;

                int tempLeft = paddingLeft;
                Rect rect = itemRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(tempLeft, currentTop, tempLeft + viewWidth, currentTop + viewHeight);
                itemRects.put(i, rect);
                currentLine.addItem(new FlowItem(viewHeight, scrap, rect));
                currentLine.setTop(currentTop);
                currentLine.setHeight(viewHeight);
            }

            // The last item closes its line here, since no later overflow will do it. If the last
            // item is GONE, the loop skips this step and that line is closed after the loop.
            if (i == getItemCount() - 1) {
                finishLine();
                totalHeight += currentHeight;
            }
        }
        if (!currentLine.items.isEmpty()) {
            finishLine();
            totalHeight += currentHeight;
        }
        // Content never counts as shorter than the viewport, so the scroll range used below is
        // never negative.
        totalHeight = Math.max(totalHeight, getAvailableHeight());
        // Clamps a stale offset after content shrinks: with totalHeight 800, a viewport of 600 and
        // an old offset of 300, the offset becomes 200.
        scrollOffset = Math.min(scrollOffset, totalHeight - getAvailableHeight());
        Log.d(logTag, "onLayoutChildren totalHeight:" + totalHeight);
        layoutItems(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Log.d("TAG","totalHeight:"+totalHeight);
        int willScroll = dy;

        // Keeps the resulting offset within 0 to totalHeight minus the viewport: at offset 50, dy
        // -80 becomes -50; with totalHeight 1000, a viewport of 600 and offset 380, dy 50 becomes
        // 20.
        if (scrollOffset + dy < 0) {
            willScroll = -scrollOffset;
        } else if (scrollOffset + dy > totalHeight - getAvailableHeight()) {
            willScroll = totalHeight - getAvailableHeight() - scrollOffset;
        }

        scrollOffset += willScroll;
        offsetChildrenVertical(-willScroll);
        layoutItems(recycler, state);
        // RecyclerView treats the returned distance as the amount consumed, which is how it
        // detects an edge.
        return willScroll;
    }

    /**
     * One row, holding its items, its height as the tallest item and its top in content
     * coordinates.
     */
    public class FlowLine {
        List<FlowItem> items;
        float height;
        float top;

        public FlowLine() {
            items = new ArrayList<>();
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void addItem(FlowItem flowItem) {
            items.add(flowItem);
        }

        public void setTop(float currentTop) {
            top = currentTop;
        }
    }

    /**
     * Pairs a view with its content-space rect and its decorated measured height, which finishLine
     * uses for centering.
     */
    public class FlowItem {
        View view;
        Rect rect;
        int height;

        public FlowItem(int viewHeight, View scrap, Rect rect) {
            view = scrap;
            this.rect = rect;
            this.height = viewHeight;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }
    }
}
