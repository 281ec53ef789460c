/*
 * Wraps the IM SDK user service in a singleton that sends profile reads and self-profile updates
 * either to an optional installed delegate or to the SDK. On the SDK path, each V2NIMError is
 * turned into the code and description pair that FetchCallback expects. Block-list and listener
 * calls always go straight to the SDK. The suspending variants wrap the same routes in
 * suspendCoroutine and resume once with a ResultInfo, holding data on success or success false
 * plus an ErrorMsg on failure.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.extend.V2IUserInfoDelegate
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object V2UserInfoProvider {

  private const val TAG = "UserInfoProvider"
  /**
   * Read fresh on every routed call, so setting or removing it only changes calls made afterwards.
   */
  private var userDelegate: V2IUserInfoDelegate? = null
  /**
   * Resolved once, when the object is first accessed, and shared by every method here.
   */
  private val userService =
    NIMClient.getService(V2NIMUserService::class.java)

  @JvmStatic
  fun setUserDelegate(delegate: V2IUserInfoDelegate) {
    userDelegate = delegate
  }

  @JvmStatic
  fun removeUserDelegate() {
    userDelegate = null
  }

  @JvmStatic
  fun addUserListener(listener: V2NIMUserListener) = userService.addUserListener(listener)

  @JvmStatic
  fun removeUserListener(listener: V2NIMUserListener) =
    userService.removeUserListener(listener)

  @JvmStatic
  fun getUserInfo(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?) {
    // A delegate, when present, fully replaces the SDK for this lookup, and the callback is handed
    // to it as is.
    if (userDelegate != null) {
      userDelegate!!.getUserInfo(accountIds, callback)
    } else {
      // A null callback is allowed, and the result or error is then dropped.
      userService.getUserList(accountIds, {
        callback?.onSuccess(it)
      }, {
        callback?.onError(it.code, it.desc)
      })
    }
  }

  @JvmStatic
  fun getUserListFromCloud(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?) {
    if (userDelegate != null) {
      // Cloud lookups go to the delegate's fetchUserInfo, while getUserInfo goes to its
      // getUserInfo, so a delegate can tell cached reads from cloud reads.
      userDelegate!!.fetchUserInfo(accountIds, callback)
    } else {
      userService.getUserListFromCloud(accountIds, {
        callback?.onSuccess(it)
      }, {
        callback?.onError(it.code, it.desc)
      })
    }
  }

  fun addUserToBlockList(accountId: String, callback: FetchCallback<Void?>?) =
    userService.addUserToBlockList(accountId, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })

  fun removeUserFromBlockList(accountId: String, callback: FetchCallback<Void?>?) =
    userService.removeUserFromBlockList(accountId, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })

  @JvmStatic
  fun getBlockList(callback: FetchCallback<List<String>?>?) =
    userService.getBlockList({
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })

  @JvmStatic
  fun updateSelfUserProfile(
    updateParams: V2NIMUserUpdateParams,
    callback: FetchCallback<Void?>?,
  ) {
    if (userDelegate != null) {
      userDelegate!!.updateUserInfo(updateParams, callback)
    } else {
      userService.updateSelfUserProfile(
        updateParams,
        {
          callback?.onSuccess(it)
        },
        {
          callback?.onError(it.code, it.desc)
        }
      )
    }
  }
  
  /**
   * Failure is returned as a ResultInfo rather than thrown, so callers must check its success
   * flag.
   */
  suspend fun getBlockList(): ResultInfo<List<String?>?> = suspendCoroutine {
    userService.getBlockList({ data: List<String?>? ->
      it.resume(ResultInfo(data))
    }, { error: V2NIMError ->
      it.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
    })
  }
  
  /**
   * Uses the same delegate-or-SDK routing as getUserInfo, but adapts the callback to a single
   * coroutine resume.
   */
  suspend fun getUserList(list: List<String?>?): ResultInfo<List<V2NIMUser?>?> = suspendCoroutine {
    if (userDelegate != null) {
      userDelegate!!.getUserInfo(list,
        object: FetchCallback<List<V2NIMUser?>> {
          override fun onSuccess(data: List<V2NIMUser?>?) {
            it.resume(ResultInfo(data))
          }
          
          override fun onError(code: Int, desc: String?) {
            // A null description becomes an empty string before it goes into ErrorMsg.
            it.resume(ResultInfo(null, false, ErrorMsg(code, desc ?: "")))
          }
          
        })
    } else {
      userService.getUserList(list, { data: List<V2NIMUser?>? ->
        it.resume(ResultInfo(data))
      }, { error: V2NIMError ->
        it.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
      })
    }
  }
  
  suspend fun updateSelfUserProfile(params: V2NIMUserUpdateParams?): ResultInfo<Void?> = suspendCoroutine {
    if (userDelegate != null) {
      userDelegate!!.updateUserInfo(params,
        object: FetchCallback<Void?> {
          override fun onSuccess(data: Void?) {
            // Whatever the delegate passes on success, the caller gets a ResultInfo with null
            // data.
            it.resume(ResultInfo(null))
          }
          
          override fun onError(code: Int, desc: String?) {
            it.resume(ResultInfo(null, false, ErrorMsg(code, desc ?: "")))
          }
          
        })
    } else {
      // The SDK's success value is forwarded unchanged as the result data.
      userService.updateSelfUserProfile(params, { version: Void? ->
        it.resume(ResultInfo(version))
      }, { error: V2NIMError ->
        it.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
      })
    }
  }
}
