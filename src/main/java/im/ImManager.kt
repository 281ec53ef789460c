/*
 * A singleton whose two steps share no state, so each one can run alone.
 */
package im

import com.netease.yunxin.kit.corekit.im2.provider.LoginProvider
import com.selrevan.mvvm.utils.PreferenceUtils

/**
 * The app's IM session as a login result sees it (activity/LoginResultHandler): before a new
 * user is saved, the old one leaves the IM kit and its saved IM account is forgotten.
 */
class ImManager private constructor() {

    fun disconnect() {
        // With a null callback, the outcome of the logout is not reported here.
        LoginProvider.logout(null)
    }

    fun clearLocalData() {
        // Overwrites the two saved IM keys in PreferenceUtils instead of removing them.
        PreferenceUtils.putValue("user_accid", "")
        PreferenceUtils.putValue("user_yx_token", "")
    }

    companion object {
        private val instance = ImManager()

        @JvmStatic
        fun getInstance(): ImManager = instance
    }
}
