// Stand-in for the XKit common-ui app language: the language the app runs in.
package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;

public final class AppLanguageConfig {
    private static final AppLanguageConfig INSTANCE = new AppLanguageConfig();

    public static AppLanguageConfig getInstance() {
        return INSTANCE;
    }

    public String getAppLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
