// Stand-in for the IM SDK's V2 message attachment base.
package com.netease.nimlib.sdk.v2.message.attachment;

public class V2NIMMessageAttachment {
}
