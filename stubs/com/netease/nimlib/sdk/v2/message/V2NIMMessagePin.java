// Stand-in for the IM SDK's V2NIMMessagePin.
package com.netease.nimlib.sdk.v2.message;

public class V2NIMMessagePin {
}
