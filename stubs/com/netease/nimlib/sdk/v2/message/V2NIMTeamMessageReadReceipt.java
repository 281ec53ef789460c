// Stand-in for the IM SDK's V2NIMTeamMessageReadReceipt.
package com.netease.nimlib.sdk.v2.message;

public class V2NIMTeamMessageReadReceipt {
}
