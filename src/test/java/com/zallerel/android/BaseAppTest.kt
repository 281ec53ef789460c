package com.zallerel.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.finance.newsapp.R
import com.netease.nimlib.sdk.NIMLocalStore
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.yunxin.kit.conversationkit.ui.normal.page.ConversationFragment
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.p2p.P2PCallActivity
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.activity.StartActivity
import com.zallerel.android.chat.UserInfoActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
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

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView) listOf(v.text.toString()) else emptyList()

    /** J40: the community tab lists the conversations; a message from another account raises the badge and the banner; a call reaches the calling screen. */
    @Test
    fun theCommunityTabFollowsAnIncomingMessageWithTheBadgeAndBannerAndACallReachesTheCallingScreen() {
        BaseApp.saveUserInfo(User().apply {
            id = "10001"; token = "tok"; accid = "acc1"; yx_token = "yx"; add_friend = 1; create_group = 0; is_underage = 0
        })
        PreferenceUtils.putValue("is_first", false)
        PreferenceUtils.putValue("full_mode", true)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        var intent: Intent? = null
        AccountSupport.waitUntil("MainActivity") { intent = shadowOf(start).nextStartedActivity; intent != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AccountSupport.idle()
        assertEquals("acc1", IMKitClient.account())   // MainActivity logged the saved user in
        assertTrue(CallKitUI.init)                     // and set up the call kit on its first resume

        val rv = main.findViewById<RecyclerView>(R.id.tabRV)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 160)
        val community = (0 until rv.adapter!!.itemCount).first {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTab).text == "社区"
        }
        rv.findViewHolderForAdapterPosition(community)!!.itemView.performClick()
        AccountSupport.idle()
        assertEquals(6, MainActivity.tabIndex)
        val fragment = main.supportFragmentManager.fragments.single { !it.isHidden } as ConversationFragment
        val badge = main.findViewById<TextView>(R.id.unReadCount)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.conversationView)
        val rowsBefore = list.adapter!!.itemCount
        val unreadBefore = NIMLocalStore.totalUnread()   // what earlier tests in this JVM left
        assertEquals(if (unreadBefore > 0) View.VISIBLE else View.GONE, badge.visibility)

        // another account's text message arrives through the IM stand-in
        NIMLocalStore.send(V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, "hello there", null),
            V2NIMConversationIdUtil.p2pConversationId("j40-sender"), "j40-sender", 0, true)
        AccountSupport.idle()

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(rowsBefore + 1, list.adapter!!.itemCount)
        val row = texts(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(row.toString(), "j40-sender" in row && "hello there" in row)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals((unreadBefore + 1).let { if (it > 99) "99+" else "$it" }, badge.text.toString())

        val decor = main.window.decorView as ViewGroup
        val banner = decor.getChildAt(decor.childCount - 1)
        assertEquals(listOf("j40-sender", "hello there"), texts(banner))

        // the call: from the sender's profile, as the app places it
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java,
            Intent().putExtra(Constants.userIdExtra, "j40-sender")).setup().get()
        AccountSupport.click(profile.findViewById(R.id.fypLayout))
        val call = shadowOf(profile).nextStartedActivity
        assertEquals(P2PCallActivity::class.java.name, call.component!!.className)
        assertEquals("j40-sender", call.getStringExtra(P2PCallActivity.EXTRA_CALLED_ACC_ID))
        val screen = Robolectric.buildActivity(P2PCallActivity::class.java, call).setup().get()
        AccountSupport.idle()
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), "j40-sender" in shown && "…" in shown)   // the callee, and the call placed in its channel
    }
}
