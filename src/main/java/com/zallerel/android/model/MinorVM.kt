/*
 * Sends the underage-mode password requests (verify, close, set) as POSTs through the inherited
 * post helper, all delivering into the shared successData. Each method first sets apiIndex to its
 * own value (3, 1 or 2), the only thing in this class that distinguishes their results.
 */
package com.zallerel.android.model

import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel2

/**
 * 描述　: 未成年人模式
 */
class MinorVM : BaseViewModel2() {
    /**
     * 验证未成年人模式
     * @param password 密码
     **/
    fun verifyUnderagePwd(password: String) {
        apiIndex = 3
        post<HttpResponse>(
            "user/verifyUnderagePwd",
            mutableMapOf("password" to password),
            successData
        )
    }

    /**
     * 关闭未成年人模式
     * @param password 密码
     **/
    fun closeUnderageMode(password: String) {
        apiIndex = 1
        post<HttpResponse>(
            "user/closeUnderage",
            mutableMapOf("password" to password),
            successData
        )
    }

    /**
     * 设置未成年人模式
     * @param password 密码
     * @param confirm_password 确认密码
     **/
    fun setUnderagePwd(password: String, confirm_password: String) {
        apiIndex = 2
        // Both password fields are sent exactly as given; this class never checks that they match.
        post<HttpResponse>(
            "user/setUnderage",
            mutableMapOf("password" to password, "confirm_password" to confirm_password),
            successData
        )
    }
}
