// Stand-in for the IM SDK's V2 send-message result.
package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public class V2NIMSendMessageResult {
    private final V2NIMMessage message;

    public V2NIMSendMessageResult(V2NIMMessage message) {
        this.message = message;
    }

    public V2NIMMessage getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "V2NIMSendMessageResult{message=" + message + "}";
    }
}
