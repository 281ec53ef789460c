// Stand-in for the NERTC call kit UI's overlay-permission check.
package com.netease.yunxin.nertc.ui.floating

import android.content.Context
import android.provider.Settings

object FloatingPermission {
    @JvmStatic
    fun isFloatPermissionValid(context: Context): Boolean = Settings.canDrawOverlays(context)
}
