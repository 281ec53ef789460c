/*
 * Sends call-record messages into a one-to-one conversation, with a global switch that can turn
 * sending off. Every overload funnels into the five-argument sendP2POrder, filling in an empty
 * duration list or a null callback. The channel-type sendOrder forms log their inputs and pass
 * channelType's value on as the call type. When the switch is off, no message is sent and a
 * non-null callback gets code 200 immediately.
 */
package com.netease.yunxin.nertc.nertcvideocall.utils;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.common.NimMessageWrapper;
import com.netease.yunxin.kit.call.common.callback.Callback;

import java.util.Collections;
import java.util.List;

/**
 * 话单工具类
 */
public final class CallOrderHelper {

    private static final String LOG_TAG = "CallOrderHelper";
    /**
     * Static and shared by all callers; it defaults to on and is read at send time, so toggling it
     * affects only later sends.
     */
    private static boolean enableOrder = true;

    public static void enableOrder(boolean enable) {
        ALog.dApi(LOG_TAG,
                new ParameterMap("enableOrder")
                        .append("enable", enable)
                        .toValue());
        enableOrder = enable;
    }

    /**
     * 发送话单
     */
    public static void sendOrder(
            V2NIMSignallingChannelType channelType,
            String customInfo,
            int status,
            int type,
            Callback<V2NIMSendMessageResult> callback) {
        // Delegates with an empty duration list, so the record carries no per-member durations.
        sendOrder(channelType, customInfo, status, Collections.emptyList(), type, callback);
    }

    /**
     * 发送话单，不关心结果
     */
    public static void sendP2POrder(
            int type,
            String customInfo,
            int status) {
        // Passes a null callback, so the send result is discarded.
        sendP2POrder(type, customInfo, status, Collections.emptyList(), null);
    }

    /**
     * 发送话单
     */
    public static void sendP2POrder(
            int type,
            String customInfo,
            int status,
            Callback<V2NIMSendMessageResult> callback) {
        sendP2POrder(type, customInfo, status, Collections.emptyList(), callback);
    }

    /**
     * 发送话单
     */
    public static void sendOrder(
            V2NIMSignallingChannelType channelType,
            String customInfo,
            int status,
            List<V2NIMMessageCallDuration> callDurations,
            int type,
            Callback<V2NIMSendMessageResult> callback) {
        ALog.dApi(LOG_TAG,
                new ParameterMap("sendOrder")
                        .append("status", status)
                        .append("channelType", channelType)
                        .append("callType", type)
                        .append("durations", callDurations)
                        .append("accountId", customInfo)
                        .toValue());
        // channelType.getValue() becomes the call type passed on, so channelType must be non-null
        // or this line throws.
        sendP2POrder(channelType.getValue(), customInfo, status, callDurations, callback);

    }

    /**
     * 发送话单，未开启话单时直接回调成功
     */
    public static void sendP2POrder(
            int type,
            String customInfo,
            int status,
            List<V2NIMMessageCallDuration> callDurations,
            Callback<V2NIMSendMessageResult> callback) {
        ALog.dApi(LOG_TAG,
                new ParameterMap("sendOrder")
                        .append("status", status)
                        .append("callType", type)
                        .append("durations", callDurations)
                        .append("accountId", customInfo)
                        .append("enableOrder", enableOrder)
                        .toValue());
        // The check runs after logging, so disabled sends still leave a log entry that includes
        // the switch value.
        if (!enableOrder) {
            if (callback != null) {
                // Callers see success code 200 with an empty message and a null result, so code
                // that reads the result object must handle null.
                callback.onResult(200, "", null);
            }
            return;
        }
        // customInfo is used as the peer account to build the p2p conversation id, and the two
        // empty strings fill the message's other text arguments.
        NimMessageWrapper.sendMessage(
                V2NIMMessageCreator.createCallMessage(
                        type,
                        "",
                        status,
                        callDurations,
                        ""
                ),
                V2NIMConversationIdUtil.p2pConversationId(customInfo),
                null,
                new Callback<V2NIMSendMessageResult>() {
                    @Override
                    public void onResult(int code, String msg, V2NIMSendMessageResult result) {
                        // The wrapper only forwards code, message and result; with a null callback
                        // the outcome goes unobserved.
                        if (callback != null) {
                            callback.onResult(code, msg, result);
                        }
                    }
                },
                null
        );
    }

}
