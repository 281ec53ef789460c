/*
 * Builds IM SDK options holding only the given app key; every other option keeps the SDKOptions
 * default.
 */
package com.zallerel.android.chat;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

/**
 * Options for the IM SDK: the app key that common/init hands out (yx_app_key).
 */
public class SdkOptionsFactory {
    public static SDKOptions createSdkOptions(Context context, String appKey) {
        SDKOptions options = new SDKOptions();
        options.appKey = appKey;
        return options;
    }
}
