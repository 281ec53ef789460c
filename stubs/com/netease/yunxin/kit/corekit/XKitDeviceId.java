// Stand-in for the XKit corekit device id: one random id per installation run.
package com.netease.yunxin.kit.corekit;

import java.util.UUID;

public final class XKitDeviceId {
    private static final String VALUE = UUID.randomUUID().toString();

    private XKitDeviceId() {
    }

    public static String getValue() {
        return VALUE;
    }
}
