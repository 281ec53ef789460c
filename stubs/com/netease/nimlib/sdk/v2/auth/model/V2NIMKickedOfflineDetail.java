// Stand-in for the IM SDK's V2 kicked-offline detail.
package com.netease.nimlib.sdk.v2.auth.model;

public class V2NIMKickedOfflineDetail {
}
