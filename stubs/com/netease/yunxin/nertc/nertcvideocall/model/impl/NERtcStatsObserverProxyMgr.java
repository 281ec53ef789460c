// Stand-in for the NERTC call kit's stats observer registry (no stats on this device).
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NERtcStatsObserverProxyMgr {
    private static final NERtcStatsObserverProxyMgr INSTANCE = new NERtcStatsObserverProxyMgr();
    private final List<NERtcNetworkObserver> networkObservers = new CopyOnWriteArrayList<>();

    public static NERtcStatsObserverProxyMgr getInstance() {
        return INSTANCE;
    }

    public void addNetworkObserver(NERtcNetworkObserver observer) {
        networkObservers.add(observer);
    }

    public void removeNetworkObserver(NERtcNetworkObserver observer) {
        networkObservers.remove(observer);
    }
}
