/*
 * Report header with fixed component, version and platform labels, plus RTC and IM SDK versions
 * read whenever an instance is built.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nimlib.sdk.NIMClient;

public class EventNewParam {
  public String component = "CallKit";
  public String version = "3.5.0";
  public String platform = "android";
  public String rtcVersion = NERtc.version().versionName;
  public String imVersion = NIMClient.getSDKVersion();
  public String appKey;
}
