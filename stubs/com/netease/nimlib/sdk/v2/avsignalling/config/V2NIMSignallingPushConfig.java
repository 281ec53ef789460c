// Stand-in for the IM SDK's V2 signalling push config.
package com.netease.nimlib.sdk.v2.avsignalling.config;

public class V2NIMSignallingPushConfig {
}
