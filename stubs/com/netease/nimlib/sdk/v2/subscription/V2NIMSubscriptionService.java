// Stand-in for the IM SDK's V2 subscription service (no other users' status arrives on this device).
package com.netease.nimlib.sdk.v2.subscription;

import com.netease.nimlib.sdk.NIMLocalStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2NIMSubscriptionService {
    private final List<V2NIMSubscribeListener> listeners = new CopyOnWriteArrayList<>();

    public void addSubscribeListener(V2NIMSubscribeListener listener) {
        NIMLocalStore.observe(listeners, listener, true);
    }

    public void removeSubscribeListener(V2NIMSubscribeListener listener) {
        NIMLocalStore.observe(listeners, listener, false);
    }
}
