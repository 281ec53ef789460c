// Stand-in for the IM SDK's MixPushService: the push switches are kept in the local store.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMLocalStore;

public class MixPushService {
    public boolean isEnable() {
        return !Boolean.FALSE.equals(NIMLocalStore.settings.get("push.enable"));
    }

    public boolean isPushShowNoDetail() {
        return Boolean.TRUE.equals(NIMLocalStore.settings.get("push.noDetail"));
    }

    public InvocationFuture<Void> enable(boolean enable) {
        NIMLocalStore.settings.put("push.enable", enable);
        return new NIMLocalStore.Done<>(null);
    }

    public InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail) {
        NIMLocalStore.settings.put("push.noDetail", showNoDetail);
        return new NIMLocalStore.Done<>(null);
    }
}
