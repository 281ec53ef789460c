// Stand-in for the NERTC SDK's stats observer.
package com.netease.lava.nertc.sdk.stats;

public interface NERtcStatsObserver {
    void onNetworkQuality(NERtcNetworkQualityInfo[] stats);
}
