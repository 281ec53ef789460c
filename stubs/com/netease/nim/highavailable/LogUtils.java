// Stand-in for the IM SDK's high-availability log helper: goes to android.util.Log.
package com.netease.nim.highavailable;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
