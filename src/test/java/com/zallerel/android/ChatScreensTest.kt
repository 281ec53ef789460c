/*
 * Covers two chat screens. The first test stores a card for one account through ChatVM and has
 * that account message a second one. It then opens the card from the message row in the viewer's
 * chat, and checks the expired text for an account that has no card. The second test makes two
 * one-friend groups with createGroup and filters GroupActivity's list by the second friend's
 * nickname. It then sends in the team chat, and the other member sees the message prefixed with
 * the sender's name.
 */
package com.zallerel.android

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.finance.newsapp.R
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatActivity
import com.netease.yunxin.kit.contactkit.ui.normal.selector.ContactSelectorActivity
import com.selrevan.mvvm.model.ChatVM
import com.selrevan.mvvm.utils.Constants
import com.zallerel.android.AccountSupport.user
import com.zallerel.android.AccountSupport.waitUntil
import com.zallerel.android.chat.GroupActivity
import com.zallerel.android.chat.UserInfoShowActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A user's contact card, opened from their message in the chat, with copy; groups made on
 * the contact selector, my groups filtered by the search box, and the team chat both members see.
 */
class ChatScreensTest : AppTestBase() {

    /**
     * Lays the list out at 1080 by 1920 and returns the child count, which counts only laid-out
     * rows, not every adapter item.
     */
    private fun rows(rv: RecyclerView): Int {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.childCount
    }

    @Test
    fun aContactCardOpensFromItsOwnersMessageForCopyingOrSaysItHasExpired() {
        val owner = AccountSupport.registered()
        // The nanoTime suffix makes the card unique to each run, so the waits cannot match a card
        // stored earlier.
        val card = "WeChat: card-" + System.nanoTime()
        ChatVM().setCard(card)
        waitUntil("the card") { user(owner)!!.cards["card"] == card }
        val viewer = AccountSupport.registered()
        BaseApp.app.initUIKit("")
        ImSupport.signIn(owner)
        ImSupport.send(ImSupport.chat(user(viewer)!!.accid), "my card")

        ImSupport.signIn(viewer)
        val chat = ImSupport.chat(user(owner)!!.accid)
        val list = chat.findViewById<RecyclerView>(R.id.messageView)
        assertEquals(1, rows(list))
        // The owner's message is a custom row, and clicking its customLayout queues the card
        // screen.
        AccountSupport.click(list.getChildAt(0).findViewById(R.id.customLayout))
        val a = Robolectric.buildActivity(UserInfoShowActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        waitUntil("the card text") { a.findViewById<TextView>(R.id.msgDetail).text.toString() == card }
        AccountSupport.click(a.findViewById(R.id.copyBtn))
        val clip = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the card text on the clipboard as the first item of the primary clip.
        assertEquals(card, clip.primaryClip!!.getItemAt(0).text.toString())

        // The viewer never stored a card, so the screen opened for the viewer's own accid must
        // show the expired text and hide copy.
        val none = Robolectric.buildActivity(UserInfoShowActivity::class.java, Intent().putExtra("key_im_id", user(viewer)!!.accid)).setup().get()
        waitUntil("the expired card") { none.findViewById<TextView>(R.id.msgDetail).text.toString() == none.getString(R.string.消息已过期失效) }
        assertEquals(View.GONE, none.findViewById<View>(R.id.copyBtn).visibility)
    }

    /** Makes a group with [friend] on the contact selector, as the "+" menu's create-group opens it. */
    private fun createGroup(friend: String) {
        val selector = Robolectric.buildActivity(ContactSelectorActivity::class.java, Intent()
            .putExtra("groupId", "").putExtra("type", "member").putExtra("action", "1")).setup().get()
        val list = selector.findViewById<RecyclerView>(R.id.contactList)
        // me has exactly two friends here; mapping indices 0 and 1 relies on both rows being laid
        // out before the friend is picked by nickname.
        waitUntil("my friends") { rows(list) == 2 }
        val row = (0 until 2).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name).text.toString() == user(friend)!!.nickname }
        AccountSupport.click(row)
        AccountSupport.click(selector.findViewById(R.id.addTxt))
        // addTxt confirms the selection, and the selector finishes once the group exists.
        waitUntil("the group") { selector.isFinishing }
    }

    @Test
    fun groupsMadeOnTheSelectorAreMyGroupsFilteredByTheSearchBoxWithATeamChatBothMembersSee() {
        val first = AccountSupport.registered()
        val second = AccountSupport.registered()
        val me = AccountSupport.registered()
        for (friend in listOf(first, second)) {
            val vm = ChatVM()
            vm.addFriend(user(friend)!!.id.toString())
            // Each friendship is awaited before the next one, so me has both friends before the
            // selector opens.
            waitUntil("the friendship") { user(friend)!!.id in user(me)!!.friends }
        }
        BaseApp.app.initUIKit("")
        ImSupport.signIn(me)
        createGroup(first)
        createGroup(second)

        val a = Robolectric.buildActivity(GroupActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.contactList)
        waitUntil("my groups") { rv.adapter!!.itemCount == 2 }
        // The placeholder asserted below shows that group names join member nicknames with "、", so
        // the second friend's nickname matches only the second group. The filter applies without a
        // wait.
        a.findViewById<EditText>(R.id.etSearch).setText(user(second)!!.nickname)
        assertEquals(1, rows(rv))

        rv.getChildAt(0).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ChatActivity.Team::class.java.name, next.component!!.className)
        assertEquals(user(me)!!.nickname + "、" + user(second)!!.nickname, next.getStringExtra(Constants.placeholderText))
        val team = Robolectric.buildActivity(ChatActivity.Team::class.java, next).setup().get()
        ImSupport.send(team, "welcome")
        assertEquals(listOf("welcome"), ImSupport.shown(team))

        ImSupport.signIn(second)
        val theirs = Robolectric.buildActivity(GroupActivity::class.java).setup().get()
        waitUntil("their groups") { theirs.findViewById<RecyclerView>(R.id.contactList).adapter!!.itemCount == 1 }
        // The team id is the chat_account_id extra from the intent GroupActivity queued. In a team
        // chat the other member sees the sender's nickname before the text.
        val chat = ImSupport.chat(next.getStringExtra("chat_account_id")!!, team = true)
        assertEquals(listOf(user(me)!!.nickname + ": welcome"), ImSupport.shown(chat))
    }
}
