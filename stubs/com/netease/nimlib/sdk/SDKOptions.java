// Stand-in for the IM SDK's com.netease.nimlib.sdk.SDKOptions, the options IMKitClient.init takes.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
}
