/*
 * Takes one account through adding a friend by number and then using the friend's profile.
 * ContactsActivity stays alive for the whole test and is refreshed with pause and resume. Each
 * screen it opens is built from the intent it queued. Profile actions go through tap, which waits
 * out the screen's click debounce first. The waits check both the stored user record and the
 * switch or text on screen.
 */
package com.zallerel.android

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.finance.newsapp.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatActivity
import com.netease.yunxin.kit.contactkit.ui.normal.addfriend.AddFriendActivity
import com.selrevan.mvvm.utils.Constants
import com.zallerel.android.AccountSupport.user
import com.zallerel.android.AccountSupport.waitUntil
import com.zallerel.android.chat.ContactsActivity
import com.zallerel.android.chat.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A friend found by number on the add-friend page (from the contacts), then the friend's profile
 * from the contacts: block and unblock, start a chat, set a remark, delete the friend.
 */
class FriendProfileTest : AppTestBase() {

    /**
     * Sleeps, clicks, then lets queued work run, so two taps on one profile are never inside the
     * same 500 ms window.
     */
    private fun tap(v: View) {
        Thread.sleep(510)   // the screen takes one tap per 500 ms (AppUtils.isValidClick)
        v.performClick()
        AccountSupport.idle()
    }

    /**
     * Lays the list out at 1080 by 1920 and returns the child count, so only rows that fit that
     * height are counted.
     */
    private fun rows(rv: RecyclerView): Int {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.childCount
    }

    @Test
    fun aFriendAddedByNumberCanBeBlockedUnblockedChattedRemarkedAndDeleted() {
        val friend = AccountSupport.registered()
        val me = AccountSupport.registered()
        BaseApp.app.initUIKit("")
        ImSupport.signIn(me)
        val accid = user(friend)!!.accid

        val contacts = Robolectric.buildActivity(ContactsActivity::class.java).setup()
        // With no friends yet the contacts list view is hidden, which shows the screen has
        // finished loading.
        waitUntil("no contacts yet") { contacts.get().findViewById<View>(R.id.contact_listView).visibility == View.GONE }
        AccountSupport.click(contacts.get().findViewById(R.id.addFriendImg))
        val add = Robolectric.buildActivity(AddFriendActivity::class.java, shadowOf(contacts.get()).nextStartedActivity).setup().get()
        val number = add.findViewById<EditText>(R.id.et_add_friend_account)
        // The value registered() returned is what the search takes, and the keyboard's search
        // action starts it.
        number.setText(friend)
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the user found") { add.findViewById<TextView>(R.id.nickname).text.toString() == user(friend)!!.nickname }
        AccountSupport.click(add.findViewById(R.id.addBtn))
        waitUntil("the friendship") { add.isFinishing }
        // No confirmation from the friend is needed: right after adding, me's friends hold exactly
        // that one id.
        assertEquals(setOf(user(friend)!!.id), user(me)!!.friends.keys)
        val chat = shadowOf(add).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(accid, chat.getStringExtra("chat_account_id"))

        // back on the contacts: the friend's row opens the profile
        contacts.pause().resume()
        val list = contacts.get().findViewById<RecyclerView>(R.id.contactList)
        waitUntil("the friend listed") { rows(list) == 1 }
        assertEquals(user(friend)!!.nickname, list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        AccountSupport.click(list.getChildAt(0))
        var a = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(contacts.get()).nextStartedActivity).setup().get()
        waitUntil("the profile") { a.findViewById<TextView>(R.id.nickName).text.toString() == user(friend)!!.nickname }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.blackLayout).visibility)
        tap(a.findViewById(R.id.blackLayout))
        // The wait needs both the stored block and the checked switch, so the screen has caught up
        // before the next tap.
        waitUntil("the block") { user(friend)!!.id in user(me)!!.blocked && a.findViewById<SwitchCompat>(R.id.blackSwitch).isChecked }
        tap(a.findViewById(R.id.blackLayout))
        waitUntil("the unblock") { user(me)!!.blocked.isEmpty() && !a.findViewById<SwitchCompat>(R.id.blackSwitch).isChecked }

        // This row opens a chat keyed by the friend's accid.
        tap(a.findViewById(R.id.fxxLayout))
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, next.component!!.className)
        assertEquals(accid, next.getStringExtra("chat_account_id"))

        tap(a.findViewById(R.id.editImg))
        a.findViewById<EditText>(R.id.remarkEdit).setText("Old friend")
        tap(a.findViewById(R.id.save))
        // Saving the remark closes the profile; the stored remark is then read from me's entry for
        // the friend.
        waitUntil("the remark") { a.isFinishing }
        assertEquals("Old friend", user(me)!!.friends[user(friend)!!.id]!!.remark)

        // A fresh profile opened by accid alone must load the remark from storage.
        a = Robolectric.buildActivity(UserInfoActivity::class.java, Intent().putExtra(Constants.userIdExtra, accid)).setup().get()
        waitUntil("the remark shown") { a.findViewById<TextView>(R.id.remarkTxt).text.toString() == "Old friend" }
        tap(a.findViewById(R.id.deleteLayout))
        // Deleting first asks in a dialog, and its yes button carries out the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        waitUntil("the deletion") { a.isFinishing }
        assertFalse(user(friend)!!.id in user(me)!!.friends)
        // The deletion must reach both the app's own friend list and the IM friend service.
        assertFalse(NIMClient.getService(FriendService::class.java).isMyFriend(accid))
    }
}
