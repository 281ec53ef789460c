// Stand-in for the IM SDK's chat room mode.
package com.netease.nimlib.sdk.chatroom.constant;

public enum ChatRoomModeEnum {
    ALL
}
