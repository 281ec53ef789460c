// Stand-in for the IM SDK's entry point NIMClient: hands out the service stand-ins, which share NIMLocalStore.
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public final class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private NIMClient() {
    }

    /** One instance per service class, made on first request. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                // Instantiates the class given; the SDK returns its own implementation of the
                // interface.
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such service: " + clazz, e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    public static String getCurrentAccount() {
        return NIMLocalStore.account();
    }

    public static String getSDKVersion() {
        return "10.0.0-local";
    }

    /** No status-bar notifications are shown on this device, so there is nothing to switch. */
    public static void toggleNotification(boolean on) {
    }

    /**
     * Does nothing; the SDK applies this config.
     */
    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }
}
