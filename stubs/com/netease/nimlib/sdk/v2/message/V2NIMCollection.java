// Stand-in for the IM SDK's V2NIMCollection.
package com.netease.nimlib.sdk.v2.message;

public class V2NIMCollection {
}
