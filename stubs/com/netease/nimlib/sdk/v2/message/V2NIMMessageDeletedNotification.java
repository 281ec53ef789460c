// Stand-in for the IM SDK's V2NIMMessageDeletedNotification.
package com.netease.nimlib.sdk.v2.message;

public class V2NIMMessageDeletedNotification {
}
