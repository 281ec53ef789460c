/*
 * A TextView that passes its text size and line limit on to AutoFitTextHelper, which does the
 * fitting. Each override calls the platform method first and then tells the helper.
 */
package com.selrevan.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text shrinks to fit its width (AutoFitTextView_* attributes, see
 * AutoFitTextHelper).
 */
public class AutoFitTextView extends AppCompatTextView {
    private AutoFitTextHelper helper;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = AutoFitTextHelper.create(this, attrs, defStyleAttr);
    }

    /**
     * A size set from outside becomes the size the fit starts from.
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // While the super constructor runs, helper is still null, so calls made from there reach
        // only TextView.
        if (helper != null) {
            helper.onTextSizeChanged(unit, size);
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        if (helper != null) {
            helper.setMaxLines(maxLines);
        }
    }
}
