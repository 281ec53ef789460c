// Stand-in for a class of the Shanyan one-key login SDK (not served) that the SDK ships under the obfuscated
// name com.chuanglan.shanyan_sdk.tool.IL1Iii_2 (the name the decompiled code uses): the base of the SDK's
// mobile-network check (app.auth.internal.NetworkSwitchChecker).
package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;

public abstract class IL1Iii_2 {
    /** Checks the network before a request of the given type (initR: the SDK initialised). */
    public abstract void IL1Iii(Context context, boolean initR, int type, long timeOut);
}
