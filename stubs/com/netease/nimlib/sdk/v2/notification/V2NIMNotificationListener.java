// Stand-in for the IM SDK's V2 custom-notification listener (no notifications arrive on this device).
package com.netease.nimlib.sdk.v2.notification;

public interface V2NIMNotificationListener {
}
