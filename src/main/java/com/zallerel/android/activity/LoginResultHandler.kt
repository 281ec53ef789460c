package com.zallerel.android.activity

import com.selrevan.mvvm.App
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.BaseApp
import com.zallerel.android.bean.RegisterBean
import app.event.EventMessage
import app.event.EventType
import im.ImManager

/**
 * Applies a successful login result without navigating anywhere. It first disconnects the IM
 * client and clears its local data, then shows the result message, saves the user data and posts
 * LOGIN_SUCCESS.
 */
object LoginResultHandler {
    fun handleLoginResult(bean: RegisterBean) {
        ImManager.getInstance().disconnect()
        ImManager.getInstance().clearLocalData()
        ToastUtils.showShortToast(bean.getMsgTip())
        BaseApp.saveUserInfo(bean.data)
        App.postEvent(EventMessage(EventType.LOGIN_SUCCESS))
    }
}
