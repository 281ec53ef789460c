/*
 * Wraps the asynchronous NIM SDK signalling service behind static methods that log each request,
 * forward it unchanged and merge the SDK's separate success and failure callbacks into one
 * Callback carrying a code, a message and data. Each call looks up the service through
 * NIMClient.getService at the moment of use, so the class holds no state besides its log tag. The
 * SDK must already be initialised before any method runs. On success the callback receives 200, an
 * empty message and the SDK's result; on failure it receives the SDK error code and description
 * with null data. A null callback is accepted everywhere, and then the outcome is only logged.
 */
package com.netease.yunxin.kit.call.common;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingListener;
import com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingService;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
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
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.call.common.callback.Callback;

/**
 * NIM SDK 信令服务封装类
 * <p>
 * 对 V2NIMSignallingService 进行封装，添加 alog 日志输出，并在回调非空时转发结果。
 */
public class NimSignallingWrapper {

    /**
     * Log tag shared by every ALog call, so the request, success and failure lines of this wrapper
     * can be filtered together.
     */
    private static final String TAG = "NimSignallingWrapper";

    /**
     * Accepts a received invitation. The result arrives later on the SDK callbacks, not when this
     * method returns, and the caller learns it only through callback: 200 means accepted and any
     * other code is the SDK's error code.
     */
    public static void acceptInvite(V2NIMSignallingAcceptInviteParams params, Callback<Void> callback) {
        // Concatenation turns params into text through its toString, and a null params prints as
        // "null" instead of throwing here.
        ALog.i(TAG, "acceptInvite params: " + params);
        NIMClient.getService(V2NIMSignallingService.class)
                .acceptInvite(params, new V2NIMSuccessCallback<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        ALog.i(TAG, "acceptInvite success");
                        if (callback != null) {
                            // The success value is typed Void, whose only possible value is null,
                            // so the caller gets 200, an empty message and null data.
                            callback.onResult(200, "", unused);
                        }
                    }
                }, new V2NIMFailureCallback() {
                    @Override
                    public void onFailure(V2NIMError v2NIMError) {
                        // Failures are logged at error level with both code and description, so an
                        // outcome still leaves a trace when no callback was given.
                        ALog.e(TAG, "acceptInvite failed code = " + v2NIMError.getCode() + ", msg = "
                                + v2NIMError.getDesc());
                        if (callback != null) {
                            // Data is null on every failure path, so callers must check the code
                            // before reading the result.
                            callback.onResult(v2NIMError.getCode(), v2NIMError.getDesc(), null);
                        }
                    }
                });
    }

    /**
     * Registers a listener for incoming signalling events. Unlike the request methods it takes no
     * callback, and the listener is passed on without a null check. Pair it with
     * removeSignallingListener using the same instance.
     */
    public static void addSignallingListener(V2NIMSignallingListener listener) {
        ALog.i(TAG, "addSignallingListener listener: " + listener);
        NIMClient.getService(V2NIMSignallingService.class).addSignallingListener(listener);
    }

    /**
     * Starts a call with the prepared params; the V2NIMSignallingCallResult from the SDK is handed
     * to the caller with code 200.
     */
    public static void call(V2NIMSignallingCallParams signallingCallParams,
                     Callback<V2NIMSignallingCallResult> callback) {
        ALog.i(TAG, "call params: " + signallingCallParams);
        NIMClient.getService(V2NIMSignallingService.class)
                .call(signallingCallParams, new V2NIMSuccessCallback<V2NIMSignallingCallResult>() {
                    @Override
                    public void onSuccess(V2NIMSignallingCallResult v2NIMSignallingCallResult) {
                        ALog.i(TAG, "call success");
                        if (callback != null) {
                            // The result object is passed through without being inspected, so the
                            // caller reads its fields exactly as the SDK built them.
                            callback.onResult(200, "", v2NIMSignallingCallResult);
                        }
                    }
                }, new V2NIMFailureCallback() {
                    @Override
                    public void onFailure(V2NIMError v2NIMError) {
                        ALog.e(TAG, "call failed code = " + v2NIMError.getCode() + ", msg = "
                                + v2NIMError.getDesc());
                        if (callback != null) {
                            callback.onResult(v2NIMError.getCode(), v2NIMError.getDesc(), null);
                        }
                    }
                });
    }

    /**
     * Sets up a call from params, with the same 200-or-SDK-error contract and a
     * V2NIMSignallingCallSetupResult as data on success.
     */
    public static void callSetup(V2NIMSignallingCallSetupParams params,
            Callback<V2NIMSignallingCallSetupResult> callback) {
        ALog.i(TAG, "callSetup params: " + params);
        NIMClient.getService(V2NIMSignallingService.class)
                .callSetup(params, new V2NIMSuccessCallback<V2NIMSignallingCallSetupResult>() {
                    @Override
                    public void onSuccess(V2NIMSignallingCallSetupResult v2NIMSignallingCallSetupResult) {
                        ALog.i(TAG, "callSetup success");
                        if (callback != null) {
                            callback.onResult(200, "", v2NIMSignallingCallSetupResult);
                        }
                    }
                }, new V2NIMFailureCallback() {
                    @Override
                    public void onFailure(V2NIMError v2NIMError) {
                        ALog.e(TAG, "callSetup failed code = " + v2NIMError.getCode() + ", msg = "
                                + v2NIMError.getDesc());
                        if (callback != null) {
                            callback.onResult(v2NIMError.getCode(), v2NIMError.getDesc(), null);
                        }
                    }
                });
    }

    /**
     * Cancels an invitation sent earlier. Success carries no data, so only the code tells the
     * caller whether the cancellation took effect.
     */
    public static void cancelInvite(V2NIMSignallingCancelInviteParams params, Callback<Void> callback) {
        ALog.i(TAG, "cancelInvite params: " + params);
        NIMClient.getService(V2NIMSignallingService.class).cancelInvite(params, new V2NIMSuccessCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                ALog.i(TAG, "cancelInvite success");
                if (callback != null) {
                    callback.onResult(200, "", unused);
                }
            }
        }, new V2NIMFailureCallback() {
            @Override
            public void onFailure(V2NIMError v2NIMError) {
                ALog.e(TAG, "cancelInvite failed code = " + v2NIMError.getCode() + ", msg = "
                        + v2NIMError.getDesc());
                if (callback != null) {
                    callback.onResult(v2NIMError.getCode(), v2NIMError.getDesc(), null);
                }
            }
        });
    }

    /**
     * Closes a room by channel id and passes notifyMembers and attachment straight to the SDK.
     * Only the channel id is logged, so the attachment text never reaches the log.
     */
    public static void closeRoom(String channelId, boolean notifyMembers, String attachment, Callback<Void> callback) {
        ALog.i(TAG, "closeRoom channelId: " + channelId);
        NIMClient.getService(V2NIMSignallingService.class).closeRoom(channelId, notifyMembers, attachment,
                new V2NIMSuccessCallback<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        ALog.i(TAG, "closeRoom success");
                        if (callback != null) {
                            callback.onResult(200, "", unused);
                        }
                    }
                }, new V2NIMFailureCallback() {
                    @Override
                    public void onFailure(V2NIMError v2NIMError) {
                        ALog.e(TAG, "closeRoom failed code = " + v2NIMError.getCode() + ", msg = "
                                + v2NIMError.getDesc());
                        if (callback != null) {
                            callback.onResult(v2NIMError.getCode(), v2NIMError.getDesc(), null);
                        }
                    }
                });
    }

    /**
     * Creates a room of the given channel type and name. The extension is forwarded but not
     * logged, and on success the caller receives the V2NIMSignallingChannelInfo the SDK returns as
     * data.
     */
    public static void createRoom(V2NIMSignallingChannelType type, String channelName, String extension,
            Callback<V2NIMSignallingChannelInfo> callback) {
        ALog.i(TAG, "createRoom channelType: " + type + ", channelName: " + channelName);
        NIMClient.getService(V2NIMSignallingService.class).createRoom(type, channelName, extension,
                new V2NIMSuccessCallback<V2NIMSignallingChannelInfo>() {
                    @Override
                    public void onSuccess(V2NIMSignallingChannelInfo v2NIMSignallingChannelInfo) {
                        ALog.i(TAG, "createRoom success");
                        if (callback != null) {
                            callback.onResult(200, "", v2NIMSignallingChannelInfo);
                        }
                    }
                }, new V2NIMFailureCallback() {
                    @Override
                    public void onFailure(V2NIMError v2NIMError) {
                        ALog.e(TAG, "createRoom failed code = " + v2NIMError.getCode() + ", msg = "
                                + v2NIMError.getDesc());
                        if (callback != null) {
                            callback.onResult(v2NIMError.getCode(), v2NIMError.getDesc(), null);
                        }
                    }
                });
    }

    /**
     * Sends an invitation described by params. Success carries only Void, so a 200 code is the
     * only confirmation.
     */
    public static void invite(V2NIMSignallingInviteParams params, Callback<Void> callback) {
        ALog.i(TAG, "invite params: " + params);
        NIMClient.getService(V2NIMSignallingService.class).invite(params, new V2NIMSuccessCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                ALog.i(TAG, "invite success");
                if (callback != null) {
                    callback.onResult(200, "", unused);
                }
            }
        }, new V2NIMFailureCallback() {
            @Override
            public void onFailure(V2NIMError v2NIMError) {
                // Uses the same error log format as the other methods. It is written on one line
                // here but produces the same text apart from the operation name.
                ALog.e(TAG, "invite failed code = " + v2NIMError.getCode() + ", msg = " + v2NIMError.getDesc());
                if (callback != null) {
                    callback.onResult(v2NIMError.getCode(), v2NIMError.getDesc(), null);
                }
            }
        });
    }

    /**
     * Joins a room described by params. The caller receives the V2NIMSignallingJoinResult with
     * code 200, or the SDK error with null data.
     */
    public static void joinRoom(V2NIMSignallingJoinParams params, Callback<V2NIMSignallingJoinResult> callback) {
        ALog.i(TAG, "joinRoom params: " + params);
        NIMClient.getService(V2NIMSignallingService.class).joinRoom(params, new V2NIMSuccessCallback<V2NIMSignallingJoinResult>() {
            @Override
            public void onSuccess(V2NIMSignallingJoinResult v2NIMSignallingJoinResult) {
                ALog.i(TAG, "joinRoom success");
                if (callback != null) {
                    callback.onResult(200, "", v2NIMSignallingJoinResult);
                }
            }
        }, new V2NIMFailureCallback() {
            @Override
            public void onFailure(V2NIMError v2NIMError) {
                ALog.e(TAG, "joinRoom failed code = " + v2NIMError.getCode() + ", msg = " + v2NIMError.getDesc());
                if (callback != null) {
                    callback.onResult(v2NIMError.getCode(), v2NIMError.getDesc(), null);
                }
            }
        });
    }

    /**
     * Leaves a room by channel id, with the same parameter shape as closeRoom. Again only the
     * channel id is logged, while notifyMembers and attachment are forwarded unchanged.
     */
    public static void leaveRoom(String channelId, boolean notifyMembers, String attachment, Callback<Void> callback) {
        ALog.i(TAG, "leaveRoom channelId: " + channelId);
        NIMClient.getService(V2NIMSignallingService.class).leaveRoom(channelId, notifyMembers, attachment,
                new V2NIMSuccessCallback<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        ALog.i(TAG, "leaveRoom success");
                        if (callback != null) {
                            callback.onResult(200, "", unused);
                        }
                    }
                }, new V2NIMFailureCallback() {
                    @Override
                    public void onFailure(V2NIMError v2NIMError) {
                        ALog.e(TAG, "leaveRoom failed code = " + v2NIMError.getCode() + ", msg = "
                                + v2NIMError.getDesc());
                        if (callback != null) {
                            callback.onResult(v2NIMError.getCode(), v2NIMError.getDesc(), null);
                        }
                    }
                });
    }

    /**
     * Rejects a received invitation using the Void pattern, so the callback gets 200 with null
     * data, or the SDK error.
     */
    public static void rejectInvite(V2NIMSignallingRejectInviteParams params, Callback<Void> callback) {
        ALog.i(TAG, "rejectInvite params: " + params);
        NIMClient.getService(V2NIMSignallingService.class).rejectInvite(params, new V2NIMSuccessCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                ALog.i(TAG, "rejectInvite success");
                if (callback != null) {
                    callback.onResult(200, "", unused);
                }
            }
        }, new V2NIMFailureCallback() {
            @Override
            public void onFailure(V2NIMError v2NIMError) {
                ALog.e(TAG, "rejectInvite failed code = " + v2NIMError.getCode() + ", msg = "
                        + v2NIMError.getDesc());
                if (callback != null) {
                    callback.onResult(v2NIMError.getCode(), v2NIMError.getDesc(), null);
                }
            }
        });
    }

    /**
     * Unregisters a listener added through addSignallingListener. The log prints the listener
     * through its toString, which helps match the add and remove calls for the same instance.
     */
    public static void removeSignallingListener(V2NIMSignallingListener listener) {
        ALog.i(TAG, "removeSignallingListener listener: " + listener);
        NIMClient.getService(V2NIMSignallingService.class).removeSignallingListener(listener);
    }

    /**
     * Sends control text to one receiver within a channel. The log records the channel and
     * receiver but not controlInfo, and the result follows the same Void contract as invite and
     * cancelInvite.
     */
    public static void sendControl(String channelId, String receiverAccountId, String controlInfo,
            Callback<Void> callback) {
        ALog.i(TAG, "sendControl channelId: " + channelId + ", receiverAccountId: " + receiverAccountId);
        NIMClient.getService(V2NIMSignallingService.class).sendControl(channelId, receiverAccountId, controlInfo,
                new V2NIMSuccessCallback<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        ALog.i(TAG, "sendControl success");
                        if (callback != null) {
                            callback.onResult(200, "", unused);
                        }
                    }
                }, new V2NIMFailureCallback() {
                    @Override
                    public void onFailure(V2NIMError v2NIMError) {
                        ALog.e(TAG, "sendControl failed code = " + v2NIMError.getCode() + ", msg = "
                                + v2NIMError.getDesc());
                        if (callback != null) {
                            // Like every failure branch, this passes the SDK's error code through
                            // unmapped, so callers compare it against the SDK's own codes; 200 is
                            // the only code this class sets itself.
                            callback.onResult(v2NIMError.getCode(), v2NIMError.getDesc(), null);
                        }
                    }
                });
    }
}
