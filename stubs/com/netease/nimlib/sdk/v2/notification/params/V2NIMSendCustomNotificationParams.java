// Stand-in for the IM SDK's V2 custom-notification send params.
package com.netease.nimlib.sdk.v2.notification.params;

public class V2NIMSendCustomNotificationParams {
}
