// Stand-in for the IM SDK's V2 signalling service: rooms are made on this device and every request
// succeeds; no peer is there to answer, so no events arrive.
package com.netease.nimlib.sdk.v2.avsignalling;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingAcceptInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallSetupParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCancelInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingJoinParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallSetupResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingJoinResult;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2NIMSignallingService {
    private final List<V2NIMSignallingListener> listeners = new CopyOnWriteArrayList<>();

    private static V2NIMSignallingRoomInfo room(String channelId, V2NIMSignallingChannelType type) {
        // Without a channel id, a random UUID serves as both channel id and name, where the SDK's
        // server assigns them.
        String id = channelId == null ? UUID.randomUUID().toString() : channelId;
        return new V2NIMSignallingRoomInfo(new V2NIMSignallingChannelInfo(id, id, type));
    }

    public void addSignallingListener(V2NIMSignallingListener listener) {
        NIMLocalStore.observe(listeners, listener, true);
    }

    public void removeSignallingListener(V2NIMSignallingListener listener) {
        NIMLocalStore.observe(listeners, listener, false);
    }

    public void call(V2NIMSignallingCallParams params, V2NIMSuccessCallback<V2NIMSignallingCallResult> success,
                     V2NIMFailureCallback failure) {
        // The failure callback is never used, and success runs at once on the calling thread,
        // unlike the SDK, which answers after the server replies.
        success.onSuccess(new V2NIMSignallingCallResult(room(null, params.channelType)));
    }

    public void callSetup(V2NIMSignallingCallSetupParams params,
                          V2NIMSuccessCallback<V2NIMSignallingCallSetupResult> success, V2NIMFailureCallback failure) {
        success.onSuccess(new V2NIMSignallingCallSetupResult(room(params.channelId, null)));
    }

    public void createRoom(V2NIMSignallingChannelType channelType, String channelName, String channelExtension,
                           V2NIMSuccessCallback<V2NIMSignallingChannelInfo> success, V2NIMFailureCallback failure) {
        success.onSuccess(room(null, channelType).getChannelInfo());
    }

    public void joinRoom(V2NIMSignallingJoinParams params, V2NIMSuccessCallback<V2NIMSignallingJoinResult> success,
                         V2NIMFailureCallback failure) {
        success.onSuccess(new V2NIMSignallingJoinResult(room(params.channelId, null)));
    }

    public void invite(V2NIMSignallingInviteParams params, V2NIMSuccessCallback<Void> success,
                       V2NIMFailureCallback failure) {
        // Sends nothing to the invitee, whom the SDK would notify.
        success.onSuccess(null);
    }

    public void acceptInvite(V2NIMSignallingAcceptInviteParams params, V2NIMSuccessCallback<Void> success,
                             V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    public void rejectInvite(V2NIMSignallingRejectInviteParams params, V2NIMSuccessCallback<Void> success,
                             V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    public void cancelInvite(V2NIMSignallingCancelInviteParams params, V2NIMSuccessCallback<Void> success,
                             V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    public void leaveRoom(String channelId, boolean offlineEnabled, String serverExtension,
                          V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    public void closeRoom(String channelId, boolean offlineEnabled, String serverExtension,
                          V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    public void sendControl(String channelId, String receiverAccountId, String serverExtension,
                            V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }
}
