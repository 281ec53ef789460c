// Stand-in for the IM SDK's message status.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    success
}
