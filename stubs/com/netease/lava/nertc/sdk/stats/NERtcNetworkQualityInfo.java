// Stand-in for the NERTC SDK's network quality of one user.
package com.netease.lava.nertc.sdk.stats;

public class NERtcNetworkQualityInfo {
    public long userId;
    public int upStatus;
}
