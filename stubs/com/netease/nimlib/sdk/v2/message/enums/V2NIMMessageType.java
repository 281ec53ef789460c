// Stand-in for the IM SDK's V2 message type.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageType {
    /**
     * Only these types exist here, while the SDK's enum also has others, such as file and video.
     */
    V2NIM_MESSAGE_TYPE_TEXT,
    V2NIM_MESSAGE_TYPE_IMAGE,
    V2NIM_MESSAGE_TYPE_AUDIO,
    V2NIM_MESSAGE_TYPE_AVCHAT,
    V2NIM_MESSAGE_TYPE_NOTIFICATION,
    V2NIM_MESSAGE_TYPE_CALL,
    V2NIM_MESSAGE_TYPE_CUSTOM
}
