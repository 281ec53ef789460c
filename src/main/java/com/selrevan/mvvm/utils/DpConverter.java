/*
 * Converts dp to pixels using the density read once at class load, rounding half up; for example,
 * 2 dp at 2.75 gives 6.
 */
package com.selrevan.mvvm.utils;

import com.selrevan.mvvm.App;

public class DpConverter {
    private static final float density = App.instance.getResources().getDisplayMetrics().density;

    public static int dpToPx(int dp){
        return (int) (density * ((float) dp) +0.5f);
    }
}
