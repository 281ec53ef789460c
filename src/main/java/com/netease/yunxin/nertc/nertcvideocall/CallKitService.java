/*
 * Registers the call kit with the XKit service framework under the name CallKit and version 3.5.0,
 * with no initializer dependencies.
 */
package com.netease.yunxin.nertc.nertcvideocall;

import android.content.Context;

import com.netease.yunxin.kit.corekit.XKitService;
import com.netease.yunxin.kit.corekit.startup.Initializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CallKitService implements XKitService {
  @Override
  public XKitService create(Context context) {
    return null;
  }

  @Override
  public List<Class<? extends Initializer<?>>> dependencies() {
    return new ArrayList<>();
  }

  @Override
  public String getAppKey() {
    return null;
  }

  @Override
  public String getServiceName() {
    return "CallKit";
  }

  @Override
  public String getVersionName() {
    return "3.5.0";
  }

  @Override
  public Object onMethodCall(String methodId, Map<String, ?> arguments) {
    // Always returns null, so this entry point handles no method id.
    return null;
  }
}
