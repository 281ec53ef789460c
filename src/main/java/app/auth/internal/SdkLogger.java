package app.auth.internal;

import android.util.Log;

import config.LogConfig;

/**
 * Logging of the one-key login internals: the tag and the arguments joined by spaces, only while
 * LogConfig.logEnabled is on.
 */
public class SdkLogger {

    public static void debug(String tag, Object... args) {
        if (LogConfig.logEnabled) {
            Log.d(tag, join(args));
        }
    }

    public static void error(String tag, String msg, Throwable e) {
        if (LogConfig.logEnabled) {
            Log.e(tag, msg, e);
        }
    }

    private static String join(Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object a : args) {
            sb.append(a).append(' ');
        }
        return sb.toString().trim();
    }
}
