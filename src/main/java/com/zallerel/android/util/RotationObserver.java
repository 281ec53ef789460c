/*
 * Watches the system auto-rotate setting and reapplies the activity's requested orientation each
 * time it changes. When the setting is 1, orientation follows the sensor; any other value locks
 * portrait. register and unregister must be paired on the same instance. applyRotationSetting is
 * static, so it can also be called once without an observer.
 */
package com.zallerel.android.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

/**
 * 系统自动横竖屏监听
 * <p>
 * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT  1 竖向显示屏
 * ActivityInfo.SCREEN_ORIENTATION_SENSOR 4 由物理感官决定显示方向
 */
public class RotationObserver extends ContentObserver {

    /**
     * Taken from the activity at construction, so register and unregister act on the same
     * resolver.
     */
    ContentResolver resolver;
    private Activity activity;

    public RotationObserver(Activity activity, Handler handler) {
        super(handler);
        this.activity = activity;
        resolver = activity.getContentResolver();
    }

    public static void applyRotationSetting(Activity activity) {
        try {

            // getInt without a default throws SettingNotFoundException when the setting is
            // missing. The catch then leaves the orientation unchanged.
            int is_auto_rotate = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            DebugLog.log("screenchange", " == " + is_auto_rotate);
            if (is_auto_rotate == 1) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    //取消注册
    public void unregister() {
        resolver.unregisterContentObserver(this);
    }

    //注册
    public void register() {
        // notifyForDescendants is false, so only changes to this exact setting URI trigger
        // onChange. Those calls arrive on the Handler given to the constructor.
        resolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                false, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Rereads the setting rather than trusting selfChange, so every notification applies the
        // current value.
        applyRotationSetting(activity);
    }
}
