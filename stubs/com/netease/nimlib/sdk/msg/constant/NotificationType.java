// Stand-in for the IM SDK's notification type (chat room notifications).
package com.netease.nimlib.sdk.msg.constant;

/**
 * Only chat room types exist here, while the IM SDK's enum also has team notification types and
 * numeric values.
 */
public enum NotificationType {
    ChatRoomMemberIn,
    ChatRoomMemberExit,
    ChatRoomMemberBlackAdd,
    ChatRoomMemberBlackRemove,
    ChatRoomMemberMuteAdd,
    ChatRoomMemberMuteRemove,
    ChatRoomManagerAdd,
    ChatRoomManagerRemove,
    ChatRoomCommonAdd,
    ChatRoomCommonRemove,
    ChatRoomClose,
    ChatRoomInfoUpdated,
    ChatRoomMemberKicked,
    ChatRoomMemberTempMuteAdd,
    ChatRoomMemberTempMuteRemove,
    ChatRoomMyRoomRoleUpdated,
    ChatRoomQueueChange,
    ChatRoomRoomMuted,
    ChatRoomRoomDeMuted,
    ChatRoomQueueBatchChange,
    ChatRoomRecall
}
