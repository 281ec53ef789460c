/*
 * Drives the app's IM wiring under Robolectric, using accounts made through AccountSupport and
 * ImSupport. The first test checks that the kit starts with this application, that the saved user
 * logs in, and that routes reach their screens. The second checks that logging out clears the
 * stored user. The long scenario takes two accounts through the splash, MainActivity's tab bar,
 * the conversation list, the chat page, the call kit and a profile. It switches the signed-in
 * account with ImSupport.signIn between steps, so each assertion reads the state that the earlier
 * steps left behind.
 */
package com.zallerel.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.finance.newsapp.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatActivity
import com.netease.yunxin.kit.contactkit.ui.normal.addfriend.AddFriendActivity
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

/** The IM side of the app starts in BaseApp: the kit with the app key, then the login with the saved user; the community tab. */
class BaseAppTest : AppTestBase() {

    @Test
    fun theSavedUserLogsIntoTheImKitAndTheAppsChatScreensTakeTheRoutes() {
        // The application is the one Robolectric built, and BaseApp.app must be that same
        // instance.
        val app = RuntimeEnvironment.getApplication() as BaseApp
        assertSame(app, BaseApp.app)
        // initUIKit must run before the login and the routes below; the next assertion shows it
        // gives this application to XKitUtils as the kit's context.
        app.initUIKit("app-key")
        assertSame(app, XKitUtils.getApplicationContext())

        // The returned value is the key for looking the account up again; registering leaves the
        // add_friend preference at "1".
        val mobile = AccountSupport.registered()
        assertEquals("1", PreferenceUtils.getValue("add_friend", ""))
        BaseApp.loginIm()
        // The login completes through work posted to the main thread, so the looper is drained
        // before the signed-in account is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AccountSupport.user(mobile)!!.accid, IMKitClient.account())

        // after the login the app's own screens answer their routes, and the kits' pages theirs
        XKitRouter.withKey(Constants.groupListPath).withContext(app).navigate()
        assertEquals(GroupActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        XKitRouter.withKey("imkit://contact/addFriend.page").withContext(app).navigate()
        assertEquals(AddFriendActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutClearsTheUserAndTheOneKeyLoginStaysOffWhenTheServiceIsUnavailable() {
        // A full user is stored first so that the null call below has a token and an accid to
        // clear.
        BaseApp.saveUserInfo(User().apply { token = "tok"; accid = "acc1"; yx_token = "yx" })
        BaseApp.saveUserInfo(null)
        assertEquals("", PreferenceUtils.getUserToken())
        // A missing key would return the default "x", so getting "" shows the accid was
        // overwritten with an empty value.
        assertEquals("", PreferenceUtils.getValue("user_accid", "x"))

        // In this test environment the SDK start-up must leave feigeSuccess false.
        BaseApp.app.initFeigeSDK(BaseApp.app)
        assertFalse(BaseApp.feigeSuccess)
    }

    /**
     * Collects the text of every TextView under v, depth first and in child order; other leaf
     * views add nothing. For example, a row with a name view and a layout holding the message and
     * the count gives [name, message, count].
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView) listOf(v.text.toString()) else emptyList()

    /**
     * A message another account sent while this one was away is in the community tab with its
     * unread count; one sent while it is signed in comes live with the badge and the banner; the row
     * opens the chat, which clears the count and takes the reply; a call from the profile reaches the
     * calling screen.
     */
    @Test
    fun anotherAccountsMessagesShowInTheCommunityTabWithBadgeAndBannerAndAreAnsweredInTheirChat() {
        val sender = AccountSupport.registered()
        val me = AccountSupport.registered()
        val senderAcc = AccountSupport.user(sender)!!.accid
        val myAcc = AccountSupport.user(me)!!.accid
        BaseApp.app.initUIKit("")
        ImSupport.signIn(sender)
        // This message is sent while me is signed out, so it must appear later with an unread
        // count of 1.
        ImSupport.send(ImSupport.chat(myAcc), "hello there")

        ImSupport.signIn(me)
        // With these two preferences StartActivity goes on to MainActivity, whose intent is taken
        // from the queue below.
        PreferenceUtils.putValue("is_first", false)
        PreferenceUtils.putValue("full_mode", true)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        var intent: Intent? = null
        AccountSupport.waitUntil("MainActivity") { intent = shadowOf(start).nextStartedActivity; intent != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AccountSupport.idle()
        assertEquals(myAcc, IMKitClient.account())   // MainActivity logged the saved user in
        assertTrue(CallKitUI.init)                   // and set up the call kit on its first resume

        val rv = main.findViewById<RecyclerView>(R.id.tabRV)
        // The tab bar is laid out by hand at 1080 by 160 so that its view holders exist. Every tab
        // must bind in that space, or findViewHolderForAdapterPosition returns null and the !!
        // throws.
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
        // Measures and lays out the list again on every call, so the first row is rebound before
        // its texts are read.
        fun row(): List<String> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return texts(list.getChildAt(0))
        }
        val name = AccountSupport.user(sender)!!.nickname
        assertEquals(1, list.adapter!!.itemCount)
        // row() is the failure message, so a failure prints what the row really shows; "1" is the
        // row's unread count.
        assertTrue(row().toString(), name in row() && "hello there" in row() && "1" in row())
        assertEquals("1", badge.text.toString())

        // the sender's other device sends again while this one is signed in
        ImSupport.sendFromOtherDevice(sender, myAcc, "are you there")
        // The message arrives over the live connection, so the badge is polled until it goes from
        // 1 to 2.
        AccountSupport.waitUntil("the live message") { badge.text.toString() == "2" }
        assertTrue(row().toString(), "are you there" in row())
        val decor = main.window.decorView as ViewGroup
        // The banner is expected as the last view added to the decor view, holding exactly the
        // sender's name and the text.
        assertEquals(listOf(name, "are you there"), texts(decor.getChildAt(decor.childCount - 1)))

        // the row opens the chat: both messages, the count cleared, the reply sent
        list.getChildAt(0).performClick()
        val page = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val chat = page.get()
        assertEquals(listOf("hello there", "are you there"), ImSupport.shown(chat))
        AccountSupport.idle()
        // Opening the chat marks the conversation read, so once the queue is idle MainActivity's
        // badge is hidden.
        assertEquals(View.GONE, badge.visibility)
        // a message that comes while the chat is open is read there: the badge stays off
        ImSupport.sendFromOtherDevice(sender, myAcc, "still there?")
        AccountSupport.waitUntil("the message in the open chat") { ImSupport.shown(chat).size == 3 }
        AccountSupport.idle()
        assertEquals(View.GONE, badge.visibility)
        // the call from the chat's title bar, and back to the chat: the history is there again
        val history = listOf("hello there", "are you there", "still there?")
        // The call button is found by its visible text; single() fails unless it appears exactly
        // once.
        AccountSupport.click(ArrayList<View>().also { chat.window.decorView.findViewsWithText(it, "语音通话", View.FIND_VIEWS_WITH_TEXT) }.single())
        assertEquals(P2PCallActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        // This lifecycle walk is the return from the call screen; the history must then be listed
        // exactly once.
        page.pause().stop().restart().start().resume()
        AccountSupport.idle()
        assertEquals(history, ImSupport.shown(chat))
        ImSupport.send(chat, "yes, here")
        assertEquals(history + "yes, here", ImSupport.shown(chat))
        ImSupport.signIn(sender)
        var last: V2NIMConversation? = null
        // Offset 0 and limit 10 read the sender's conversations, and single() requires exactly
        // one. last stays null if the success callback has not run.
        NIMClient.getService(V2NIMConversationService::class.java).getConversationList(0, 10, { last = it.single() }, null)
        // On the sender's side the reply is the last message and is still unread, so the count is
        // 1.
        assertEquals("yes, here" to 1, last!!.lastMessage.text to last!!.unreadCount)

        // the call: from the sender's profile, as the app places it
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java,
            Intent().putExtra(Constants.userIdExtra, myAcc)).setup().get()
        AccountSupport.click(profile.findViewById(R.id.fypLayout))
        val call = shadowOf(profile).nextStartedActivity
        assertEquals(P2PCallActivity::class.java.name, call.component!!.className)
        assertEquals(myAcc, call.getStringExtra(P2PCallActivity.EXTRA_CALLED_ACC_ID))
        val screen = Robolectric.buildActivity(P2PCallActivity::class.java, call).setup().get()
        AccountSupport.idle()
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), AccountSupport.user(me)!!.nickname in shown && "…" in shown)   // the callee, and the call placed in its channel
    }
}
