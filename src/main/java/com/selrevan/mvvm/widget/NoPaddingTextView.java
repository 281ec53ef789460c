/*
 * Measures and draws text by its glyph bounds instead of the TextView's line metrics and padding.
 * updateTextBounds fills the shared textBounds rect from the paint. When removeDefaultPadding is
 * on, onMeasure sizes the view to that box. onDraw replaces the normal drawing with one drawText
 * call placed so the glyph box starts at the top-left corner.
 */
package com.selrevan.mvvm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrevan.mvvm.R;

public class NoPaddingTextView extends AppCompatTextView {
    private Paint paint = this.getPaint();
    private Rect textBounds = new Rect();
    private Boolean removeDefaultPadding = true;

    private void drawAdjustedText(Canvas canvas) {
        // The baseline y is the glyph height minus the original bottom. Example: top -30 and
        // bottom 8 give a height of 38 and a baseline at 30, which puts the glyph top at y 0. The
        // x value of -left moves the leftmost ink to x 0.
        String textValue = updateTextBounds();
        int originalTextLeftBound = textBounds.left;
        int originalTextBottomBound = textBounds.bottom;

        // Offset bounds to start at (0,0)
        textBounds.offset(-textBounds.left, -textBounds.top);

        paint.setAntiAlias(true);
        paint.setColor(getCurrentTextColor());
        canvas.drawText(textValue, -originalTextLeftBound, textBounds.bottom - originalTextBottomBound, paint);
    }

    private String updateTextBounds() {
        String textValue = this.getText().toString();
        int textLength = textValue.length();
        paint.getTextBounds(textValue, 0, textLength, textBounds);

        // Forces a zero width for empty text.
        if (textLength == 0) {
            textBounds.right = textBounds.left;
        }

        return textValue;
    }

    public NoPaddingTextView(Context context) {
        super(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoPaddingTextView);
        removeDefaultPadding = typedArray.getBoolean(R.styleable.NoPaddingTextView_removeDefaultPadding, true);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawAdjustedText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (removeDefaultPadding) {
            // The glyph box replaces the size chosen by super and ignores the measure specs; the
            // height is bottom minus top, because top is negative above the baseline.
            updateTextBounds();
            int targetWidth = textBounds.right - textBounds.left;
            int targetHeight = -textBounds.top + textBounds.bottom;
            setMeasuredDimension(targetWidth, targetHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }
}
