// Stand-in for the IM SDK's ChatRoomService: rooms live on this device; what is sent is kept and echoed.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.constant.ChatRoomModeEnum;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomService {
    /** Not-in-room code the SDK answers a send with. */
    private static final int NOT_IN_ROOM = 13002;
    private final Map<String, EnterChatRoomData> entered = new HashMap<>();

    /**
     * retryCount is ignored; the SDK retries entering that many times.
     */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        if (NIMLocalStore.account() == null) {
            return new NIMLocalStore.Done<>(null, 1000);
        }
        NIMLocalStore.enterRoom(data.getRoomId());
        entered.put(data.getRoomId(), data);
        ChatRoomStatusChangeData status = new ChatRoomStatusChangeData(StatusCode.LOGINED, data.getRoomId());
        for (Observer<ChatRoomStatusChangeData> o : NIMLocalStore.roomOnlineObservers) {
            o.onEvent(status);
        }
        return new NIMLocalStore.Done<>(new EnterChatRoomResultData(data.getRoomId()));
    }

    public void exitChatRoom(String roomId) {
        entered.remove(roomId);
        NIMLocalStore.exitRoom(roomId);
    }

    public void exitChatRooms(ChatRoomModeEnum mode) {
        entered.clear();
        NIMLocalStore.exitRoom(null);
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        EnterChatRoomData room = entered.get(message.getSessionId());
        if (room == null || !NIMLocalStore.inRoom(message.getSessionId())) {
            return new NIMLocalStore.Done<>(null, NOT_IN_ROOM);
        }
        message.setSent(MsgStatusEnum.success, new ChatRoomMessageExtension(room.getNick(), room.getAvatar()));
        NIMLocalStore.sendRoomMessage(message);
        return new NIMLocalStore.Done<>(null);
    }
}
