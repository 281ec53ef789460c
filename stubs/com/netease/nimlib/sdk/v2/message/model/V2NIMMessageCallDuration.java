// Stand-in for the IM SDK's V2 call-duration entry of a call message.
package com.netease.nimlib.sdk.v2.message.model;

public class V2NIMMessageCallDuration {
}
