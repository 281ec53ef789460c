// Stand-in for the NERTC call kit UI's options.
package com.netease.yunxin.nertc.ui

import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo

class CallKitUIOptions private constructor(
    val rtcAppKey: String,
    val timeOutMillisecond: Long,
    val notificationConfigFetcher: ((NEInviteInfo) -> CallKitNotificationConfig)?,
    val resumeBGInvitation: Boolean,
    val rtcSdkOption: NERtcOption?,
    val initRtcMode: Int
) {
    class Builder {
        private var rtcAppKey = ""
        private var timeOutMillisecond = 30_000L
        private var notificationConfigFetcher: ((NEInviteInfo) -> CallKitNotificationConfig)? = null
        private var resumeBGInvitation = false
        private var rtcSdkOption: NERtcOption? = null
        private var initRtcMode = 1

        fun rtcAppKey(appKey: String) = apply { rtcAppKey = appKey }

        fun timeOutMillisecond(millis: Long) = apply { timeOutMillisecond = millis }

        fun notificationConfigFetcher(fetcher: (NEInviteInfo) -> CallKitNotificationConfig) =
            apply { notificationConfigFetcher = fetcher }

        fun resumeBGInvitation(resume: Boolean) = apply { resumeBGInvitation = resume }

        fun rtcSdkOption(option: NERtcOption) = apply { rtcSdkOption = option }

        fun initRtcMode(mode: Int) = apply { initRtcMode = mode }

        fun build() = CallKitUIOptions(
            rtcAppKey, timeOutMillisecond, notificationConfigFetcher, resumeBGInvitation, rtcSdkOption, initRtcMode
        )
    }
}
