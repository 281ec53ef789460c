/*
 * Wraps the IM SDK login service as a process-wide singleton that logs in and out, reports login
 * status and the current account, and caches the signed-in user's profile. A successful login
 * first reports to the caller. It then starts an IO-thread fetch of that account's profile into
 * currentUser, and registers a user listener that replaces the cache whenever that account's
 * profile changes. Logout unregisters that listener and clears the cache before reporting success.
 * currentUser is shared state written from SDK callbacks, the IO coroutine and setCurrentUser.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LoginProvider {

    /**
     * Resolved on first use, so the SDK service is not requested merely when the object is loaded.
     */
    private val loginService: V2NIMLoginService by lazy {
        NIMClient.getService(V2NIMLoginService::class.java)
    }

    /**
     * Code passed to onError when the SDK failure callback supplies no error object.
     */
    const val errorCode = -1

    /**
     * Null until a login's profile fetch finishes or setCurrentUser is called, and reset to null
     * on logout.
     */
    private var currentUser: V2NIMUser? = null

    /**
     * Holds the listener from the latest initListener call so that logout can remove it.
     */
    private var userListener: V2NIMUserListener? = null

    @JvmStatic
    fun addLoginListener(observer: V2NIMLoginListener) {
        loginService.addLoginListener(observer)
    }

    @JvmStatic
    fun currentAccount(): String? {
        return NIMClient.getCurrentAccount()
    }

    @JvmStatic
    fun currentUser(): V2NIMUser? {
        return currentUser
    }

    @JvmStatic
    fun getLoginStatus(): V2NIMLoginStatus {
        return loginService.loginStatus
    }

    private fun initListener() {
        userListener = object : V2NIMUserListener {
            override fun onUserProfileChanged(userList: MutableList<V2NIMUser>?) {
                userList?.forEach {
                    // The return leaves onUserProfileChanged after the first entry matching the
                    // logged-in account; profiles of other users are ignored.
                    if (it.accountId == currentAccount()) {
                        currentUser = it
                        return
                    }
                }
            }

            override fun onBlockListAdded(user: V2NIMUser?) {
            }

            override fun onBlockListRemoved(accountId: String?) {
            }
        }
        V2UserInfoProvider.addUserListener(userListener!!)
    }

    @JvmStatic
    fun login(
        account: String,
        token: String,
        option: V2NIMLoginOption?,
        callback: FetchCallback<Void>?
    ) {
        loginService.login(account, token, option, {
            callback?.onSuccess(it)
            updateCurrentUser()
            initListener()
        }, {
            if (it != null) {
                callback?.onError(it.code, it.desc)
            } else {
                callback?.onError(errorCode, "error is null")
            }
        })
    }

    @JvmStatic
    fun logout(callback: FetchCallback<Void>?) {
        loginService.logout({
            if (userListener != null) {
                V2UserInfoProvider.removeUserListener(userListener!!)
            }
            currentUser = null
            callback?.onSuccess(it)
        }, {
            if (it != null) {
                callback?.onError(it.code, it.desc)
            } else {
                callback?.onError(errorCode, "error is null")
            }
        })
    }

    @JvmStatic
    fun removeLoginListener(observer: V2NIMLoginListener) {
        loginService.removeLoginListener(observer)
    }

    @JvmStatic
    fun setCurrentUser(user: V2NIMUser) {
        currentUser = user
    }

    @JvmStatic
    fun updateCurrentUser() {
        // Runs asynchronously, so currentUser may still be null or stale right after login reports
        // success; when the lookup's value is null the cache is left unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            val user = V2UserInfoProvider.getUserList(listOf(currentAccount()!!))
            val value = user.value
            if (value != null) {
                currentUser = value.first()
            }
        }
    }
}
