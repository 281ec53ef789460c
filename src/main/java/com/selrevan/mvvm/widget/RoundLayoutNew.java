/*
 * Clips what its children draw to a rounded rectangle the size of the view. The shape is rebuilt
 * from the current width and height on every draw, so a resize needs no extra step.
 */
package com.selrevan.mvvm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose children are clipped to a rectangle with rounded corners.
 */
public class RoundLayoutNew extends RelativeLayout {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * In pixels; 0 draws square corners.
     */
    private float radius;

    public RoundLayoutNew(Context context) {
        this(context, null);
    }

    public RoundLayoutNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLayoutNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    /**
     * Only dispatchDraw is clipped, so the layout's own background, drawn before it, keeps square
     * corners.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The save and restore pair keeps the clip from reaching anything drawn after the
        // children.
        canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
