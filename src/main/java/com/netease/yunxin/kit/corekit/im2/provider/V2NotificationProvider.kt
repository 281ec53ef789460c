/*
 * Thin wrapper over the SDK notification service. Listener add and remove calls pass straight
 * through, and sending a custom notification adapts the SDK's success and error lambdas to a
 * FetchCallback.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService
import com.netease.nimlib.sdk.v2.notification.params.V2NIMSendCustomNotificationParams
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

internal object V2NotificationProvider {

  private val notificationService: V2NIMNotificationService =
      NIMClient.getService(V2NIMNotificationService::class.java)

  fun addNotificationListener(l: V2NIMNotificationListener?) {
    notificationService.addNotificationListener(l)
  }

  fun removeNotificationListener(l: V2NIMNotificationListener?) {
    notificationService.removeNotificationListener(l)
  }

  fun sendCustomNotification(
      accountId: String?,
      conversationId: String?,
      params: V2NIMSendCustomNotificationParams?,
      fetchCallback: FetchCallback<Void>?
  ) {
    notificationService.sendCustomNotification(
        accountId,
        conversationId,
        params,
        { result: Void? ->
          fetchCallback?.onSuccess(result)
        },
        { error ->
          fetchCallback?.onError(error?.code ?: -1, error?.desc)
        })
  }

}
