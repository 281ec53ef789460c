// Stand-in for the NERTC call kit UI's incoming-call notification config.
package com.netease.yunxin.nertc.ui

import android.net.Uri

data class CallKitNotificationConfig(
    val notificationIconRes: Int?,
    val notificationSound: Uri?,
    val channelId: String?,
    val title: String?
)
