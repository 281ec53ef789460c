/*
 * Runs the block flow for one account. It befriends another account, blocks it from the select
 * screen that BlackListActivity opens, checks on the IM side that the blocked account's message is
 * not delivered, then unblocks it from the list. Every wait polls the user records read through
 * user().
 */
package com.zallerel.android

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.finance.newsapp.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.selrevan.mvvm.model.ChatVM
import com.zallerel.android.AccountSupport.click
import com.zallerel.android.AccountSupport.user
import com.zallerel.android.AccountSupport.waitUntil
import com.zallerel.android.activity.BlackListActivity
import com.zallerel.android.activity.SelectBlackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** My blacklist from the Mine tab: pick a friend to block, see them listed (their messages no longer reach me), unblock them. */
class BlackListTest : AppTestBase() {

    /**
     * Lays the list out at 1080 by 1920 and counts only children that contain R.id.name, so rows
     * without a name view, and rows past that height, are left out.
     */
    private fun rows(rv: RecyclerView): Int {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).count { rv.getChildAt(it).findViewById<View>(R.id.name) != null }
    }

    @Test
    fun aFriendPickedOnTheSelectScreenIsListedAndCanBeUnblocked() {
        val friend = AccountSupport.registered()
        val friendId = user(friend)!!.id
        val me = AccountSupport.registered()
        val vm = ChatVM()
        vm.addFriend(friendId.toString())
        // The select screen lists friends, so the friendship must exist before the wait below can
        // see exactly one row.
        waitUntil("the friendship") { friendId in user(me)!!.friends }

        val list = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        waitUntil("the empty list") { rv.adapter!!.itemCount >= 0 && user(me)!!.blocked.isEmpty() }
        click(list.findViewById(R.id.addBlackLayout))
        val next = shadowOf(list).nextStartedActivity
        assertEquals(SelectBlackActivity::class.java.name, next.component!!.className)

        val select = Robolectric.buildActivity(SelectBlackActivity::class.java, next).setup().get()
        val srv = select.findViewById<RecyclerView>(R.id.rv)
        waitUntil("my friends") { rows(srv) == 1 }
        click(srv.getChildAt(0))
        // Choosing the friend blocks it and closes the select screen, so isFinishing marks the end
        // of the request.
        waitUntil("the block") { select.isFinishing }
        assertEquals(setOf(friendId), user(me)!!.blocked)

        // the IM side: the blocked friend's message does not reach me
        BaseApp.app.initUIKit("")
        ImSupport.signIn(friend)
        val chat = ImSupport.chat(user(me)!!.accid)
        ImSupport.send(chat, "hello?")
        assertEquals(emptyList<String>(), ImSupport.shown(chat))
        // A message to an account that blocked the sender is not listed, and the input keeps its
        // text.
        assertEquals("hello?", chat.findViewById<EditText>(R.id.chat_message_input_et).text.toString())
        ImSupport.signIn(me)
        assertEquals(0, NIMClient.getService(V2NIMConversationService::class.java).totalUnreadCount)

        // BlackListActivity is not rebuilt here; its list is expected to pick up the block by
        // itself.
        waitUntil("the listed friend") { rows(rv) == 1 }
        assertEquals(user(friend)!!.nickname, rv.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
        click(rv.getChildAt(0).findViewById(R.id.jiejinTxt))
        waitUntil("the unblock") { user(me)!!.blocked.isEmpty() }
        waitUntil("the emptied list") { rows(rv) == 0 }
        // Unblocking removes the friend from the blocked set but keeps the friendship.
        assertTrue(friendId in user(me)!!.friends)
    }
}
