/*
 * Forwards message listener registration and message sending to the NIM V2 message service,
 * logging each call. sendMessage turns the SDK's separate success and failure callbacks into one
 * Callback holding a code, a message and a result. Progress updates go straight to the caller's
 * progress callback.
 */
package com.netease.yunxin.kit.call.common;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.call.common.callback.Callback;

public class NimMessageWrapper {
    public static final String TAG = "NimMessageWrapper";

    public static void addMessageListener(V2NIMMessageListener listener) {
        ALog.i(TAG, "addMessageListener listener: " + listener);
        NIMClient.getService(V2NIMMessageService.class).addMessageListener(listener);
    }

    public static void removeMessageListener(V2NIMMessageListener listener) {
        ALog.i(TAG, "removeMessageListener listener: " + listener);
        NIMClient.getService(V2NIMMessageService.class).removeMessageListener(listener);
    }

    /**
     * The callback may be null, in which case the outcome is only logged.
     */
    public static void sendMessage(V2NIMMessage message,
                                      String conversationId,
                                      V2NIMSendMessageParams params,
                                      Callback<V2NIMSendMessageResult> callback,
                                      V2NIMProgressCallback progressCallback) {
        ALog.i(TAG, "sendMessage message: " + message);
        NIMClient.getService(V2NIMMessageService.class).sendMessage(message,
                conversationId,
                params,
                new V2NIMSuccessCallback<V2NIMSendMessageResult>() {
                    @Override
                    public void onSuccess(V2NIMSendMessageResult result) {
                        ALog.i(TAG, "sendMessage success");
                        if (callback != null) {
                            // Success is reported as code 200 with an empty message and the SDK's
                            // send result.
                            callback.onResult(200, "", result);
                        }
                    }
                }, new V2NIMFailureCallback() {
                    @Override
                    public void onFailure(V2NIMError error) {
                        ALog.e(TAG, "sendMessage filed code = " + error.getCode() + ", msg = " + error.getDesc());
                        if (callback != null) {
                            // On failure, the SDK error code and description are passed through
                            // with a null result.
                            callback.onResult(error.getCode(), error.getDesc(), null);
                        }
                    }
                },
                progressCallback
                );
    }
}
