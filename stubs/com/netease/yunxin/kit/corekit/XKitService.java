// Stand-in for the XKit service contract a kit module implements.
package com.netease.yunxin.kit.corekit;

import com.netease.yunxin.kit.corekit.startup.Initializer;

import java.util.Map;

public interface XKitService extends Initializer<XKitService> {
    String getServiceName();

    String getVersionName();

    String getAppKey();

    Object onMethodCall(String methodId, Map<String, ?> arguments);
}
