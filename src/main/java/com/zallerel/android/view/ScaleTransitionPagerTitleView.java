/*
 * A pager title for the MagicIndicator navigator that keeps the parent's color transition and adds
 * scaling. It grows from minScale to full size and turns fake-bold as it is entered, then shrinks
 * back and drops the bold as it is left.
 */
package com.zallerel.android.view;

import android.content.Context;
import android.text.TextPaint;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private TextPaint paint;

    private float minScale = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // enterPercent 0..1 maps the scale from minScale up to 1; with the default 0.8, a value of
        // 0.5 gives 0.9.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
        paint = getPaint();
        // Bold is set again on each enter callback, and onLeave clears it.
        paint.setFakeBoldText(true);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // leavePercent 0..1 maps the scale from 1 down to minScale.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
        paint = getPaint();
        paint.setFakeBoldText(false);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * The new value applies from the next enter or leave callback; the current scale is not
     * changed.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
