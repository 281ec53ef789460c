/*
 * Helpers shared by the market tests. backend reaches the running server through its private
 * static field, and signIn creates and logs in a user through private account methods. waitFor is
 * the polling loop all tests rely on while answers arrive on other threads. layOut and row give
 * lists a real size so their rows exist to click.
 */
package com.zallerel.android.market

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.util.StompManager
import events.ConnectedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Shadows.shadowOf

/** What the market tests share: a signed-in user on the backend stand-in, and waiting for the app. */
object MarketTests {

    /** The running stand-in (AppTestBase started it). */
    fun backend(): BackendServer =
        BackendServer::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null) as BackendServer

    /** A new user of the stand-in, signed in on the app: its token in the app's settings; returns the user. */
    fun signIn(mobile: String): backend.User {
        val accounts = backend().accounts
        // newUser and login are private, so both are reached by reflection; if either is renamed,
        // the call fails with NoSuchMethodException.
        val user = accounts.javaClass.getDeclaredMethod("newUser", String::class.java)
            .apply { isAccessible = true }.invoke(accounts, mobile) as backend.User
        @Suppress("UNCHECKED_CAST")
        val answer = accounts.javaClass.getDeclaredMethod("login", backend.User::class.java)
            .apply { isAccessible = true }.invoke(accounts, user) as Map<String, Any?>
        // Stored under user_token, the same key CalendarTab3FragmentTest sets by hand.
        PreferenceUtils.putValue("user_token", answer["token"].toString())
        return user
    }

    class Opened {
        /**
         * Volatile because EventBus may call on() from the thread that posts ConnectedEvent while
         * waitFor reads seen on the test thread.
         */
        @Volatile var seen = false
        @Subscribe fun on(event: ConnectedEvent) { seen = true }
    }

    /** Opens the app's price socket (StompManager) before a screen subscribes: connect() fetches its key, then connects. */
    fun connectPrices() {
        val opened = Opened()
        EventBus.getDefault().register(opened)
        StompManager.getInstance().connect()
        // Twenty seconds rather than the default fifteen, because connecting takes two network
        // steps.
        waitFor("the price socket", seconds = 20) { opened.seen }
        EventBus.getDefault().unregister(opened)
    }

    /** Lays a list out at 1000 x 3000 px (Robolectric's window is small), so its rows can be clicked. */
    fun layOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        return list
    }

    fun row(list: RecyclerView, position: Int): View {
        // layOut runs before scrolling so the list has a size to scroll in, and again after so the
        // holder for the position exists. A position that still has no holder fails at the !!
        // operator.
        layOut(list).scrollToPosition(position)
        return layOut(list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Idles the main looper until [done] holds (network answers arrive on other threads). */
    fun waitFor(what: String = "", seconds: Int = 15, state: () -> String = { "" }, done: () -> Boolean) {
        // The deadline is wall-clock time. Each round idles the looper, checks, then sleeps 20 ms
        // so other threads can deliver.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        // A last idle and check after the deadline lets an answer that landed during the final
        // sleep still count. On failure the message adds state() to show what was seen.
        shadowOf(Looper.getMainLooper()).idle()
        if (!done()) throw AssertionError("timed out waiting for $what " + state())
    }
}
