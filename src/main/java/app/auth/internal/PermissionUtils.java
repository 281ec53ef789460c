/*
 * The answer is true only for PERMISSION_GRANTED, and checkCallingOrSelfPermission also looks at
 * the calling process during an IPC call.
 */
package app.auth.internal;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the app holds a permission.
 */
public class PermissionUtils {

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
