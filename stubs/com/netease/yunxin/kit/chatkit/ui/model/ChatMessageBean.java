// Stand-in for the XKit chat kit UI message bean.
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public class ChatMessageBean {
    public final V2NIMMessage message;

    public ChatMessageBean(V2NIMMessage message) {
        this.message = message;
    }
}
