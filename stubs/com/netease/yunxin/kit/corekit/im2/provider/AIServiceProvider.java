// Stand-in for the XKit corekit-im2 AI service provider: this device has no AI users, and model calls need
// the cloud, so they fail.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.ai.V2NIMAIListener;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelStreamCallStopParams;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMProxyAIModelCallParams;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AIServiceProvider {
    private static final List<V2NIMAIListener> listeners = new CopyOnWriteArrayList<>();

    private AIServiceProvider() {
    }

    public static void getAIUserList(FetchCallback<List<V2NIMAIUser>> callback) {
        callback.onSuccess(new ArrayList<>());
    }

    public static void addAIListener(V2NIMAIListener listener) {
        NIMLocalStore.observe(listeners, listener, true);
    }

    public static void removeAIListener(V2NIMAIListener listener) {
        NIMLocalStore.observe(listeners, listener, false);
    }

    public static void proxyAIModelCall(V2NIMProxyAIModelCallParams params, FetchCallback<Void> callback) {
        callback.onError(NIMLocalStore.NO_CLOUD, "no AI on this device");
    }

    public static void stopAIModelStreamCall(V2NIMAIModelStreamCallStopParams params, FetchCallback<Void> callback) {
        callback.onError(NIMLocalStore.NO_CLOUD, "no AI on this device");
    }
}
