/*
 * Holds a lazily created singleton. On each IL1Iii call, it decides from saved preferences, the OS
 * major version and the device manufacturer whether to invoke a further routine with the given
 * timeout. That routine runs only while a stored counter is below five, and the counter is raised
 * before each run. Every exception is caught and logged, so the method does not throw to its
 * caller.
 */
package app.auth.internal;

import android.content.Context;
import android.os.Build;

/**
 * 网络类型检测单例
 */
public class NetworkSwitchChecker extends com.chuanglan.shanyan_sdk.tool.IL1Iii_2 {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile com.chuanglan.shanyan_sdk.tool.IL1Iii_2 instance;

    public static com.chuanglan.shanyan_sdk.tool.IL1Iii_2 getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (NetworkSwitchChecker.class) {
                if (instance == null) {
                    instance = new NetworkSwitchChecker();
                }
            }
        }
        return instance;
    }

    /**
     * 检查网络类型设置
     */
    @Override
    public void IL1Iii(Context context, boolean initR, int type, long timeOut) {
        try {
            // A stored value of "1" forces the check, "0" (the default) enables it only for the
            // matching device case, and any other value disables it.
            String networkSwitch = PrefsUtils.getString(context, "cl_jm_d3", "0");
            int intCount = PrefsUtils.getInt(context, "cl_jm_f3", 0);
            // Only the first character of the release string is parsed, so "8.1" gives 8. An empty
            // or non-digit start throws, and the catch below handles it.
            int osType = Integer.parseInt(Build.VERSION.RELEASE.substring(0, 1));
            String manufacturer = com.chuanglan.shanyan_sdk.tool.iIu4e28LLL1_2.IL1Iii().L丨1丨1丨I();

            // Example: with switch "0", the matching manufacturer string and release "7.0", osType
            // is 7, which lies in 6-9, so the check runs.
            boolean shouldCheck = "1".equals(networkSwitch) ||
                    ("0".equals(networkSwitch) && "OPPO".equals(manufacturer) &&
                            osType <= 9 && osType >= 6);

            if (shouldCheck) {
                boolean preinit = PrefsUtils.getBoolean(context, "cl_jm_f1", false);
                boolean hasPermission = PermissionUtils.hasPermission(context,
                        "android.permission.CHANGE_WIFI_STATE");
                // All five conditions must hold: the permission is granted, initR is true, the
                // cl_jm_f1 flag is false, type is 1 and the counter is below five.
                if (hasPermission && initR && !preinit && type == 1 && intCount < 5) {
                    // The counter is stored before the call, so a run that throws still counts
                    // toward the limit of five.
                    PrefsUtils.putInt(context, "cl_jm_f3", intCount + 1);
                    com.chuanglan.shanyan_sdk.tool.llu4e28L1ii_2.ILil().IL1Iii(context, timeOut);
                }
                SdkLogger.debug("NetworkShanYanLogger",
                        "checkMobileNetwork initR", initR, "preinit", preinit, "intCount", intCount);
            }
            SdkLogger.debug("NetworkShanYanLogger",
                    "checkMobileNetwork networkSwitch", networkSwitch, "osType", osType, "manufacturer", manufacturer);
        } catch (Exception e) {
            e.printStackTrace();
            SdkLogger.error("NetworkShanYanLogger", "checkMobileNetwork Exception", e);
        }
    }
}
