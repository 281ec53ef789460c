// Stand-in for the IM SDK's enter-chat-room result.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
    private final String roomId;

    public EnterChatRoomResultData(String roomId) {
        this.roomId = roomId;
    }


    @Override
    public String toString() {
        return "EnterChatRoomResultData{roomId='" + roomId + "'}";
    }
}
