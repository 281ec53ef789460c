/*
 * Adds and removes V2 notification listeners on the NIM notification service, logging each
 * listener before handing it to the service.
 */
package com.netease.yunxin.kit.call.common;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService;
import com.netease.yunxin.kit.alog.ALog;

public class NimNotificationWrapper {
    public static final String TAG = "NimNotificationWrapper";
    /**
     * The listener goes to the service as given.
     */
    public static void addNotificationListener(V2NIMNotificationListener listener) {
        ALog.i(TAG, "addNotificationListener listener: " + listener);
        NIMClient.getService(V2NIMNotificationService.class).addNotificationListener(listener);
    }

    public static void removeNotificationListener(V2NIMNotificationListener listener) {
        ALog.i(TAG, "removeNotificationListener listener: " + listener);
        NIMClient.getService(V2NIMNotificationService.class).removeNotificationListener(listener);
    }
}
