/*
 * Test helpers that act as the IM side of an account: they sign a registered number back in, open
 * a chat page, type and send in it, read the rows it shows, and have a second client send through
 * the backend. Every lookup goes through AccountSupport's signedUp map and user(), so a number
 * must be registered there first. signIn should finish before a chat page is opened.
 */
package com.zallerel.android

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.finance.newsapp.R
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatActivity
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AccountSupport.user
import com.zallerel.android.AccountSupport.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric

/** Test side of the IM jobs: whose device this is, the chat page, and what another device does. */
object ImSupport {
    /** Signs the account of [mobile] in on this device again (the app's user and the IM), as a password login does. */
    fun signIn(mobile: String) {
        BaseApp.saveUserInfo(AccountSupport.signedUp[mobile])
        BaseApp.loginIm()
        // The login counts as done only when the IM client's account equals the accid the server
        // holds for this number.
        waitUntil("the IM login") { IMKitClient.account() == user(mobile)!!.accid }
    }

    /** The chat page with [accid] (or a team's tid), as the app's routes open it. */
    fun chat(accid: String, team: Boolean = false) = Robolectric.buildActivity(
        if (team) ChatActivity.Team::class.java else ChatActivity::class.java,
        Intent().putExtra("chat_account_id", accid)).setup().get()

    /** Types [text] into the chat's input and presses the keyboard's send key. */
    fun send(chat: ChatActivity, text: String) {
        val input = chat.findViewById<EditText>(R.id.chat_message_input_et)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        AccountSupport.idle()
    }

    /** The texts of the chat's message rows. */
    fun shown(chat: ChatActivity): List<String> {
        val rv = chat.findViewById<RecyclerView>(R.id.messageView)
        // A fixed 1080x1920 layout pass makes the RecyclerView attach its rows. Without it,
        // childCount stays 0 and the list comes back empty.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<android.widget.TextView>(R.id.messageText).text.toString() }
    }

    /** What [mobile]'s other device does while this one is signed in elsewhere: sends [text] to [to] through the IM cloud. */
    fun sendFromOtherDevice(mobile: String, to: String, text: String) {
        val accid = user(mobile)!!.accid
        // The conversation id joins the sender, 1 and the receiver with pipes, so accid abc
        // sending to xyz gives abc|1|xyz.
        val body = JSONObject().put("account", accid).put("token", AccountSupport.signedUp[mobile]!!.yx_token)
            .put("conv", "$accid|1|$to").put("type", "V2NIM_MESSAGE_TYPE_TEXT").put("text", text)
        val request = Request.Builder().url(PreferenceUtils.getValue("news_api", "").toString() + "nim/send")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // execute blocks the test thread, and use closes the response. check throws unless the
        // JSON reply's code is 200.
        OkHttpClient().newCall(request).execute().use { check(JSONObject(it.body!!.string()).getInt("code") == 200) }
    }
}
