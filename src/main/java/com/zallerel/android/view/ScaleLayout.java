/*
 * A RelativeLayout whose height is always its width times ratio. The width comes from the parent's
 * spec, and the children are then laid out with exact specs at that computed size. setRatio stores
 * a new ratio and measures again.
 */
package com.zallerel.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zallerel.android.R;

import java.lang.ref.WeakReference;

/**
 * 一个比例运行于高度或宽度的ScaleLayout
 */
public class ScaleLayout extends RelativeLayout {
    //比例默认值
    float defaultRatio = 1;
    //具体比例数值
    float ratio;

    private WeakReference<Context> contextRef;

    public ScaleLayout(Context context) {
        this(context, null);
        contextRef = new WeakReference<>(context);
    }

    public ScaleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        contextRef = new WeakReference<>(context);
    }

    public ScaleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contextRef = new WeakReference<>(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleLayout);
        //获得属性值
        ratio = typedArray.getFloat(0, defaultRatio);
        typedArray.recycle();
    }

    /**
     * Measures itself directly rather than through requestLayout, so this call does not trigger
     * the parent's layout pass.
     */
    public void remeasure() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored. Example: width 1080 and ratio 0.5625 give a height
        // of (int) 607.5 = 607.
        setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec),
                (int) (View.getDefaultSize(0, widthMeasureSpec) * ratio));
        // The spec variables are reused to hold the measured pixel sizes.
        widthMeasureSpec = getMeasuredWidth();
        heightMeasureSpec = getMeasuredHeight();
        //重新计算子控件的宽、高
        int cWidthSpec = MeasureSpec
                .makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY);
        int cHeightSpec = MeasureSpec
                .makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY);
        // EXACTLY specs make RelativeLayout adopt these sizes and measure its children against
        // them.
        super.onMeasure(cWidthSpec, cHeightSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        remeasure();
    }

}
