/*
 * Limits how tall this FrameLayout can measure by clamping the incoming height spec to maxHeight
 * before the frame measures its children. The constructors that receive attributes first read an
 * optional height ratio and fixed height from them, then updateMaxHeight combines these with the
 * screen height. The one-argument constructor skips attributes, so its limit is the full screen
 * height. The clamp is applied in onMeasure on every pass, and the original spec mode is kept.
 */
package com.selrevan.mvvm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.utils.DeviceUtils;

/**
 * 最大高度的控件
 */
public class MaxHeightView extends FrameLayout {
    private float heightRatio = 1f;
    private float maxHeight = 0;

    public MaxHeightView(Context context) {
        super(context);
        updateMaxHeight();
    }

    /**
     * With no positive fixed height the limit is ratio times screen height; otherwise it is the
     * smaller of the two. Example: ratio 0.5, screen 2000 px, fixed 1200 px gives min(1200, 1000)
     * = 1000.
     */
    private void updateMaxHeight() {
        if (maxHeight <= 0) {
            maxHeight = heightRatio * DeviceUtils.getScreenHeight();
        } else {
            maxHeight = Math.min(maxHeight, heightRatio * DeviceUtils.getScreenHeight());
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
        final int indexCount = typedArray.getIndexCount();
        // Only attributes present in the XML are visited, so absent ones keep the field defaults
        // of 1 and 0.
        for (int i = 0; i < indexCount; ++i) {
            int attribute = typedArray.getIndex(i);
            if (attribute == R.styleable.MaxHeightView_mhv_HeightRatio) {
                heightRatio = typedArray.getFloat(attribute, 1f);
            } else if (attribute == R.styleable.MaxHeightView_mhv_HeightDimen) {
                maxHeight = typedArray.getDimension(attribute, 0f);
            }
        }
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each of the three modes clamps the same way, and the cast drops any fraction of
        // maxHeight.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = (heightSize <= maxHeight) ? heightSize : (int) maxHeight;
        }
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = (heightSize <= maxHeight) ? heightSize : (int) maxHeight;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = (heightSize <= maxHeight) ? heightSize : (int) maxHeight;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        updateMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        updateMaxHeight();
    }
}
