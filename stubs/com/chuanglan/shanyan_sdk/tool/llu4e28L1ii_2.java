// Stand-in for a class of the Shanyan one-key login SDK (not served) that the SDK ships under the obfuscated
// name com.chuanglan.shanyan_sdk.tool.llu4e28L1ii_2 (the name the decompiled code uses): it switches requests
// onto the mobile network. The sign-in service is unavailable here, so there is nothing to switch.
package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;

public class llu4e28L1ii_2 {
    private static final llu4e28L1ii_2 INSTANCE = new llu4e28L1ii_2();

    public static llu4e28L1ii_2 ILil() {
        return INSTANCE;
    }

    public void IL1Iii(Context context, long timeOut) {
    }
}
