// Stand-in for the XKit common size helper.
package com.netease.yunxin.kit.common.utils;

import android.content.res.Resources;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
