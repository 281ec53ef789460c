/*
 * Forwards mute settings for one-to-one and team conversations, and the status bar notification
 * config, to the SDK. The setting service is used in two ways. Setters pass success and failure
 * lambdas that forward to an optional FetchCallback. Getters return the service's answer
 * synchronously.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

object SettingProvider {

    /**
     * Obtained on first use rather than when the object loads.
     */
    private val settingService: V2NIMSettingService by lazy {
        NIMClient.getService(V2NIMSettingService::class.java)
    }

    /**
     * callback defaults to null, so callers can ignore the outcome; in that case both the success
     * and failure lambdas do nothing.
     */
    fun setP2PMessageMuteMode(
        accountId: String,
        muteMode: V2NIMP2PMessageMuteMode,
        callback: FetchCallback<Void>? = null,
    ) {
        settingService.setP2PMessageMuteMode(accountId, muteMode, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * Handles the callback the same way as setP2PMessageMuteMode, and passes the team type to the
     * service together with the team ID.
     */
    fun setTeamMessageMuteMode(
        teamId: String,
        teamType: V2NIMTeamType,
        muteMode: V2NIMTeamMessageMuteMode,
        callback: FetchCallback<Void>? = null,
    ) {
        settingService.setTeamMessageMuteMode(teamId, teamType, muteMode, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    fun getConversationMuteStatus(conversationId: String): Boolean {
        return settingService.getConversationMuteStatus(conversationId)
    }

    fun getP2PMessageMuteMode(accountId: String): V2NIMP2PMessageMuteMode {
        return settingService.getP2PMessageMuteMode(accountId)
    }

    fun getTeamMessageMuteMode(
        teamId: String,
        teamType: V2NIMTeamType,
    ): V2NIMTeamMessageMuteMode {
        return settingService.getTeamMessageMuteMode(teamId, teamType)
    }

    @JvmStatic
    fun updateStatusBarNotificationConfig(config: StatusBarNotificationConfig) {
        NIMClient.updateStatusBarNotificationConfig(config)
    }
}
