// Stand-in for the IM SDK's com.netease.nimlib.sdk.StatusBarNotificationConfig (nothing is shown on this device).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
