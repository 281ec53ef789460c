package com.zallerel.android

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.finance.newsapp.R
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.selrevan.mvvm.model.ChatVM
import com.zallerel.android.AccountSupport.user
import com.zallerel.android.AccountSupport.waitUntil
import com.zallerel.android.chat.GroupActivity
import com.zallerel.android.chat.UserInfoShowActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J42 a user's contact card with copy, J43 my groups filtered by the search box, opening a team chat. */
class ChatScreensTest : AppTestBase() {

    @Test
    fun aContactCardShowsItsTextForCopyingOrSaysItHasExpired() {
        val owner = AccountSupport.registered()
        val card = "WeChat: card-" + System.nanoTime()
        ChatVM().setCard(card)
        waitUntil("the card") { user(owner)!!.cards["card"] == card }
        val viewer = AccountSupport.registered()

        val a = Robolectric.buildActivity(UserInfoShowActivity::class.java, Intent().putExtra("key_im_id", user(owner)!!.accid)).setup().get()
        waitUntil("the card text") { a.findViewById<TextView>(R.id.msgDetail).text.toString() == card }
        AccountSupport.click(a.findViewById(R.id.copyBtn))
        val clip = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(card, clip.primaryClip!!.getItemAt(0).text.toString())

        val none = Robolectric.buildActivity(UserInfoShowActivity::class.java, Intent().putExtra("key_im_id", user(viewer)!!.accid)).setup().get()
        waitUntil("the expired card") { none.findViewById<TextView>(R.id.msgDetail).text.toString() == none.getString(R.string.消息已过期失效) }
        assertEquals(View.GONE, none.findViewById<View>(R.id.copyBtn).visibility)
    }

    private fun rows(rv: RecyclerView): Int {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.childCount
    }

    @Test
    fun myGroupsAreFilteredByTheSearchBoxAndOpenTheirTeamChat() {
        val first = AccountSupport.registered()
        val second = AccountSupport.registered()
        val me = AccountSupport.registered()
        for (member in listOf(first, second)) {
            val vm = ChatVM()
            vm.createGroup(user(member)!!.id.toString())
            waitUntil("the group") { vm.createGroupLiveData.value != null }
        }

        // the chat kit's team page, which answers the route on a device
        class TeamChat : Activity()
        XKitRouter.registerRouter("imkit://chat/teamChat.page", TeamChat::class.java)

        val a = Robolectric.buildActivity(GroupActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.contactList)
        waitUntil("my groups") { rv.adapter!!.itemCount == 2 }
        a.findViewById<EditText>(R.id.etSearch).setText(user(second)!!.nickname)
        assertEquals(1, rows(rv))

        rv.getChildAt(0).performClick()
        val chat = shadowOf(a).nextStartedActivity
        assertEquals(TeamChat::class.java.name, chat.component!!.className)
        assertEquals(user(me)!!.nickname + "、" + user(second)!!.nickname, chat.getStringExtra(com.selrevan.mvvm.utils.Constants.placeholderText))
    }
}
