// Stand-in for the XKit common XKitUtils: holds the application context IMKitClient.init was given.
package com.netease.yunxin.kit.common.utils;

import android.content.Context;

public final class XKitUtils {
    private static Context applicationContext;

    private XKitUtils() {
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
