/*
 * Turns a peer-to-peer message mute mode into a Boolean success result, delivered to a nullable
 * callback when invoked.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

private class P2PMessageMuteModeCallbackLambda(
    private val callback: FetchCallback<Boolean>?,
    private val muteMode: V2NIMP2PMessageMuteMode
) {
    operator fun invoke() {
        // Only the ON mode yields true; every other mute mode reports false.
        callback?.onSuccess(muteMode == V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON)
    }
}
