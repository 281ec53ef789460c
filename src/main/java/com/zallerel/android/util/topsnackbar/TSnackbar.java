package com.zallerel.android.util.topsnackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The top banner; tsnackbar_layout's root is its SnackbarLayout, which holds the banner's text and
 * action views (tsnackbar_layout_include).
 */
public class TSnackbar {

    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(Context context) {
            this(context, null);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
