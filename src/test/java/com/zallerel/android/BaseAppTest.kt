package com.zallerel.android

import android.os.Looper
import com.netease.yunxin.kit.common.utils.XKitUtils
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.User
import com.zallerel.android.chat.GroupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J40: the IM side of the app starts in BaseApp: the kit with the app key, then the login with the saved user. */
class BaseAppTest : AppTestBase() {

    @Test
    fun theSavedUserLogsIntoTheImKitAndTheAppsChatScreensTakeTheRoutes() {
        val app = RuntimeEnvironment.getApplication() as BaseApp
        assertSame(app, BaseApp.app)
        app.initUIKit("app-key")
        assertSame(app, XKitUtils.getApplicationContext())

        BaseApp.saveUserInfo(User().apply {
            id = "10001"; token = "tok"; accid = "acc1"; yx_token = "yx"; add_friend = 1; create_group = 0; is_underage = 0
        })
        assertEquals("tok", PreferenceUtils.getUserToken())
        assertEquals("1", PreferenceUtils.getValue("add_friend", ""))
        BaseApp.loginIm()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("acc1", IMKitClient.account())

        // after the login the app's own screens answer the kit's routes
        XKitRouter.withKey(Constants.groupListPath).withContext(app).navigate()
        assertEquals(GroupActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutClearsTheUserAndTheOneKeyLoginStaysOffWhenTheServiceIsUnavailable() {
        BaseApp.saveUserInfo(User().apply { token = "tok"; accid = "acc1"; yx_token = "yx" })
        BaseApp.saveUserInfo(null)
        assertEquals("", PreferenceUtils.getUserToken())
        assertEquals("", PreferenceUtils.getValue("user_accid", "x"))

        BaseApp.app.initFeigeSDK(BaseApp.app)
        assertFalse(BaseApp.feigeSuccess)
    }
}
