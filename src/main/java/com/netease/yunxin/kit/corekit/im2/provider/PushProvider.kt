/*
 * Reads and changes push notification settings through the SDK mix-push service, and toggles the
 * client's notification display. The getters return the service's current flags directly. The two
 * setters hand the service's future to toFetchCallback, so results reach the callback
 * asynchronously, and a null future means no callback at all.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.utils.toFetchCallback

object PushProvider {

    private val pushService: MixPushService = NIMClient.getService(MixPushService::class.java)

    fun isPushNotify(): Boolean {
        return pushService.isEnable
    }

    fun isPushShowNoDetail(): Boolean {
        return pushService.isPushShowNoDetail
    }

    suspend fun setPushNotify(open: Boolean, callback: FetchCallback<Void>?) {
        val future = pushService.enable(open)
        future?.toFetchCallback(callback)
    }

    fun setPushShowNoDetail(showNoDetail: Boolean, callback: FetchCallback<Void>) {
        val future = pushService.setPushShowNoDetail(showNoDetail)
        future?.toFetchCallback(callback)
    }

    fun toggleNotification(notificationToggle: Boolean) {
        NIMClient.toggleNotification(notificationToggle)
    }
}
