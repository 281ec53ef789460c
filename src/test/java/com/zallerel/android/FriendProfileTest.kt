package com.zallerel.android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.finance.newsapp.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.selrevan.mvvm.model.ChatVM
import com.selrevan.mvvm.utils.Constants
import com.zallerel.android.AccountSupport.user
import com.zallerel.android.AccountSupport.waitUntil
import com.zallerel.android.chat.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J41: a friend's profile: block and unblock, start a chat, set a remark, delete the friend. */
class FriendProfileTest : AppTestBase() {

    class P2PChat : Activity()

    private fun profile(accid: String) =
        Robolectric.buildActivity(UserInfoActivity::class.java, Intent().putExtra(Constants.userIdExtra, accid)).setup().get()

    private fun tap(v: View) {
        Thread.sleep(510)   // the screen takes one tap per 500 ms (AppUtils.isValidClick)
        v.performClick()
        AccountSupport.idle()
    }

    @Test
    fun aFriendCanBeBlockedUnblockedChattedRemarkedAndDeleted() {
        val friend = AccountSupport.registered()
        val me = AccountSupport.registered()
        BaseApp.loginIm()
        ChatVM().addFriend(user(friend)!!.id.toString())
        waitUntil("the friendship") { user(friend)!!.id in user(me)!!.friends }
        val accid = user(friend)!!.accid

        var a = profile(accid)
        waitUntil("the profile") { a.findViewById<TextView>(R.id.nickName).text.toString() == user(friend)!!.nickname }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.blackLayout).visibility)
        tap(a.findViewById(R.id.blackLayout))
        waitUntil("the block") { user(friend)!!.id in user(me)!!.blocked && a.findViewById<SwitchCompat>(R.id.blackSwitch).isChecked }
        tap(a.findViewById(R.id.blackLayout))
        waitUntil("the unblock") { user(me)!!.blocked.isEmpty() && !a.findViewById<SwitchCompat>(R.id.blackSwitch).isChecked }

        XKitRouter.registerRouter("imkit://chat/p2pChat.page", P2PChat::class.java)
        tap(a.findViewById(R.id.fxxLayout))
        val chat = shadowOf(a).nextStartedActivity
        assertEquals(P2PChat::class.java.name, chat.component!!.className)
        assertEquals(accid, chat.getStringExtra("chat_account_id"))

        tap(a.findViewById(R.id.editImg))
        a.findViewById<EditText>(R.id.remarkEdit).setText("Old friend")
        tap(a.findViewById(R.id.save))
        waitUntil("the remark") { a.isFinishing }
        assertEquals("Old friend", user(me)!!.friends[user(friend)!!.id]!!.remark)

        a = profile(accid)
        waitUntil("the remark shown") { a.findViewById<TextView>(R.id.remarkTxt).text.toString() == "Old friend" }
        tap(a.findViewById(R.id.deleteLayout))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        waitUntil("the deletion") { a.isFinishing }
        assertFalse(user(friend)!!.id in user(me)!!.friends)
        assertFalse(NIMClient.getService(FriendService::class.java).isMyFriend(accid))
    }
}
