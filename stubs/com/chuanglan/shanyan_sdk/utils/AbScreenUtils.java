// Stand-in for the Shanyan one-key login SDK's screen helper com.chuanglan.shanyan_sdk.utils.AbScreenUtils
// (SDK not served): the two conversions the app's auth-page configs call.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class AbScreenUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The screen's width, in dp when isDp (the unit the auth-page builder takes), else in px.
     */
    public static int getScreenWidth(Context context, boolean isDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return isDp ? (int) (metrics.widthPixels / metrics.density) : metrics.widthPixels;
    }
}
