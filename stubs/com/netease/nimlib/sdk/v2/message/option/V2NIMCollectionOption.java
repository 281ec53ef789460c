// Stand-in for the IM SDK's V2 collection query option.
package com.netease.nimlib.sdk.v2.message.option;

public class V2NIMCollectionOption {
}
