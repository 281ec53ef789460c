// Stand-in for the XKit chat kit helpers: an audio call goes to the call kit UI.
package com.netease.yunxin.kit.chatkit.ui.common;

import android.content.Context;

import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.nertc.ui.CallKitUI;

public final class ChatUtils {
    private ChatUtils() {
    }

    public static void startAudioCall(Context context, String accountId) {
        CallKitUI.startSingleCall(context, accountId, NECallType.AUDIO);
    }
}
