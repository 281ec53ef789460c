// Stand-in for the IM SDK's V2 notification service: custom notifications go nowhere off this device.
package com.netease.nimlib.sdk.v2.notification;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.notification.params.V2NIMSendCustomNotificationParams;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2NIMNotificationService {
    private final List<V2NIMNotificationListener> listeners = new CopyOnWriteArrayList<>();

    public void addNotificationListener(V2NIMNotificationListener listener) {
        NIMLocalStore.observe(listeners, listener, true);
    }

    public void removeNotificationListener(V2NIMNotificationListener listener) {
        NIMLocalStore.observe(listeners, listener, false);
    }

    public void sendCustomNotification(String conversationId, String content,
                                       V2NIMSendCustomNotificationParams params,
                                       V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        // Reports success at once and ignores every other argument, while the SDK sends the
        // notification through its server.
        success.onSuccess(null);
    }
}
