// Stand-in for the IM SDK's ChatRoomServiceObserver over the local store's room observers.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;

public class ChatRoomServiceObserver {
    public void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register) {
        NIMLocalStore.observe(NIMLocalStore.roomMsgStatusObservers, observer, register);
    }

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        NIMLocalStore.observe(NIMLocalStore.roomReceiveObservers, observer, register);
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        NIMLocalStore.observe(NIMLocalStore.roomOnlineObservers, observer, register);
    }

    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        NIMLocalStore.observe(NIMLocalStore.roomKickOutObservers, observer, register);
    }
}
