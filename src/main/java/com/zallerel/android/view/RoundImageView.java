/*
 * Clips the image to a rounded rectangle covering the whole view, with the corner radius read in
 * dp from the RoundImageView styleable attribute.
 */
package com.zallerel.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zallerel.android.R;
import com.zallerel.android.util.DensityUtils;

public class RoundImageView extends AppCompatImageView {
    /**
     * 180 stays in effect only for the one-argument constructor; the XML constructors replace it
     * with attribute index 0, which defaults to 15.
     */
    float cornerRadius = 180;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        //获得属性值
        cornerRadius = typedArray.getInt(0, 15);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw, so size changes are picked up automatically.
        Path path = new Path();
        int w = getWidth();
        int h = getHeight();
        int radius = DensityUtils.dpToPx((int)cornerRadius);
        RectF rectF = new RectF(0, 0, w, h);
        path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw hides image pixels outside the corners. The background is
        // drawn before onDraw and is not clipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

}
