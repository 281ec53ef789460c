// Stand-in for the XKit alog logger: every call goes to android.util.Log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public final class ALog {
    private static final String DEFAULT_TAG = "ALog";

    private ALog() {
    }

    public static void d(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String module, String tag, String msg) {
        Log.d(tag, module + ": " + msg);
    }

    public static void dApi(String tag, ParameterMap params) {
        Log.d(tag, params.toValue());
    }

    public static void dApi(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void iApi(String tag, ParameterMap params) {
        Log.i(tag, params.toValue());
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
