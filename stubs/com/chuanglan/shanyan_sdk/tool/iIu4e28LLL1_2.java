// Stand-in for a class of the Shanyan one-key login SDK (not served) that the SDK ships under the obfuscated
// name com.chuanglan.shanyan_sdk.tool.iIu4e28LLL1_2 (the name the decompiled code uses): device information.
package com.chuanglan.shanyan_sdk.tool;

import android.os.Build;

public class iIu4e28LLL1_2 {
    private static final iIu4e28LLL1_2 INSTANCE = new iIu4e28LLL1_2();

    public static iIu4e28LLL1_2 IL1Iii() {
        return INSTANCE;
    }

    /** The device maker (Build.MANUFACTURER). */
    public String L丨1丨1丨I() {
        return Build.MANUFACTURER;
    }
}
