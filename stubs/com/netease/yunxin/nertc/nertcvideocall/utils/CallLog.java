// Stand-in for the NERTC call kit's log paths.
package com.netease.yunxin.nertc.nertcvideocall.utils;

import android.content.Context;

import java.io.File;

public final class CallLog {
    private CallLog() {
    }

    public static String getNERtcRootPath(Context context) {
        return new File(context.getFilesDir(), "nertc").getPath();
    }
}
