// Stand-in for the IM SDK's V2 quick-comment push config.
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageQuickCommentPushConfig {
}
