/*
 * Every constructor ends in the three-argument one, which turns on fake bold after the platform
 * has applied the style's typeface.
 */
package com.selrevan.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn in a bold weight by the paint, so it stays bold in any font.
 */
public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default TextView look when the view is made from
        // XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setFakeBoldText(true);
    }
}
