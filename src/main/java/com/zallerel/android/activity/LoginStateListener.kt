/*
 * Reacts to IM login status changes by tearing down the call UI once the status becomes logout.
 * Login failures, being kicked offline and client changes are received but take no action, so only
 * the logout transition has any effect.
 */
package com.zallerel.android.activity

import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient
import com.netease.yunxin.nertc.ui.CallKitUI

class LoginStateListener : V2NIMLoginListener {
    override fun onLoginStatus(status: V2NIMLoginStatus) {
        if (status == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT) {
            CallKitUI.destroy()
        }
    }


    override fun onLoginFailed(error: V2NIMError) {

    }

    override fun onKickedOffline(detail: V2NIMKickedOfflineDetail) {

    }

    override fun onLoginClientChanged(change: V2NIMLoginClientChange, clients: List<V2NIMLoginClient>) {

    }

}
