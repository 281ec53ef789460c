// Stand-in for the IM SDK's V2 message factory.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;

import java.util.List;

public final class V2NIMMessageCreator {
    private V2NIMMessageCreator() {
    }

    public static V2NIMMessage createTextMessage(String text) {
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, text, null);
    }

    /** A call record message (type: audio/video, status: the call outcome). */
    public static V2NIMMessage createCallMessage(int type, String channelId, int status,
                                                 List<V2NIMMessageCallDuration> durations, String text) {
        // This stub ignores type, channelId, status and durations; the SDK's call message carries
        // them.
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL, text, null);
    }
}
