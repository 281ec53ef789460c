package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.gesture2.GestureListener;
import app.gesture2.ScaleDragDetector;

/**
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which is not served: the image view
 * activity_image's binding holds. It shows its image fitted to the view; pinch zooms it (up to 3x,
 * around the fingers) and a drag moves the zoomed image, with the tree's PhotoView gesture detector
 * (app.gesture2.ScaleDragDetector).
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleDragDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new ScaleDragDetector(context, new GestureListener() {
            @Override
            public void onScale(float factor, float focusX, float focusY) {
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                zoom.postScale(target / scale, target / scale, focusX, focusY);
                scale = target;
                applyZoom();
            }

            @Override
            public void onDrag(float dx, float dy) {
                if (scale > 1f) {
                    // Drags are not held to the picture's edges, so a zoomed picture can be moved
                    // off the view; PhotoView keeps it within bounds.
                    zoom.postTranslate(dx, dy);
                    applyZoom();
                }
            }

            // Flings are ignored here, where PhotoView lets the picture glide on.
            @Override
            public void onFling(float startX, float startY, float velocityX, float velocityY) {
            }
        });
    }

    /** Fitted picture times the zoom; back at 1x the picture is simply fitted again. */
    private void applyZoom() {
        Drawable d = getDrawable();
        if (scale <= 1f || d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            zoom.reset();
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        m.postConcat(zoom);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // There is no double-tap zoom here, unlike PhotoView.
        detector.onTouchEvent(event);
        if (!detector.isScaling() && !detector.isDragging()) {
            super.onTouchEvent(event);
        }
        return true;
    }
}
