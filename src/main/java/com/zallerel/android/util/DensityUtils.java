/*
 * Converts dp to pixels using the screen density, which is read once when the class loads.
 */
package com.zallerel.android.util;

import com.selrevan.mvvm.App;

public class DensityUtils {

    private static final float density = App.instance.getResources().getDisplayMetrics().density;

    //dp转为px的方法
    public static int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. Example: 15 dp at density
        // 2.75 gives 41.25 + 0.5 = 41.75, which becomes 41.
        return (int) (dp * density + 0.5f);
    }

}
