/*
 * Starts the app through StartActivity into MainActivity's news tab and drives the tab's icons.
 * The sheet that ivSearch opens is tested three ways: dragging channels in its grid with synthetic
 * touches, restoring the default order, and picking a text size, which restarts the app. The
 * message icon opens system notifications for a signed-in user and a login prompt for a signed-out
 * one. Started activities are read off the application's queue through lastStarted, and each test
 * drains that queue before the click it checks.
 */
package com.zallerel.android

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.finance.newsapp.R
import com.selrevan.mvvm.bean.ProductCategoryBean
import com.selrevan.mvvm.bg.MyAdapter
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.activity.LoginActivity
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.activity.MsgActivity
import com.zallerel.android.activity.StartActivity
import com.zallerel.android.adapter.MsgAdapter
import com.zallerel.android.bean.MsgBean
import com.zallerel.android.fragment.FirstFragment
import com.zallerel.android.news.NewsTestSupport
import com.zallerel.android.util.BeanCache
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The column settings sheet, system notifications, one-key login's fallback: from the news tab's icons. */
class HomeSheetTest : AppTestBase() {

    /**
     * Drains the main looper and calls what every 20 ms, returning its first non-null result.
     * After millis, 10 s by default, it returns null instead of failing.
     */
    private fun <T> waitFor(millis: Long = 10000, what: () -> T?): T? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Advances the main looper's clock by ms and runs whatever becomes due, so delayed posts move
     * without real waiting.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** MainActivity as the splash opens it, on the news tab once its channels have come. */
    private fun startMain(): FirstFragment {
        // With these preferences StartActivity goes on to MainActivity, whose intent is replayed
        // into a built activity.
        PreferenceUtils.putValue("is_first", false)
        PreferenceUtils.putValue("full_mode", true)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val intent = waitFor { shadowOf(start).nextStartedActivity }!!
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // At start the news fragment is the only one not hidden.
        val first = main.supportFragmentManager.fragments.single { !it.isHidden } as FirstFragment
        waitFor { tabs(first).takeIf { it.isNotEmpty() } }
        return first
    }

    /** The channel tabs over the news list, as the indicator shows them. */
    private fun tabs(first: FirstFragment): List<String> {
        // Until the channels arrive there is no CommonNavigator, so the list is empty; startMain's
        // wait relies on this.
        val nav = first.requireView().findViewById<MagicIndicator>(R.id.indicator).navigator as? CommonNavigator ?: return emptyList()
        val adapter = nav.adapter
        // A title view is created from the navigator's adapter for each index, so the texts are
        // the ones it would show now.
        return (0 until adapter.count).map { (adapter.getTitleView(first.requireContext(), it) as TextView).text.toString() }
    }

    private fun sheet(first: FirstFragment): Dialog {
        first.requireView().findViewById<View>(R.id.ivSearch).performClick()
        idleFor(100)
        // The sheet is told apart from other dialogs by its recycler view, and the last one
        // showing is the newest.
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.recyclerView) != null }
    }

    private fun channels(rv: RecyclerView) = (rv.adapter as MyAdapter).dataList.map { it.name }

    private fun lastStarted(): Intent? {
        var last: Intent? = null
        // Pops intents until the queue is empty and returns the last one popped, or null if none
        // were queued. Called first, it clears older intents so the next call sees only new ones.
        while (true) last = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity ?: return last
    }

    private fun touch(rv: RecyclerView, action: Int, x: Float, y: Float, down: Long) {
        // Every event of one gesture shares the down time; the meta state is 0.
        rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        idleFor(20)
    }

    /** A long press on [from] and a drag onto [to], as a finger does in the grid. */
    private fun drag(rv: RecyclerView, from: Int, to: Int) {
        // The grid is laid out 1000 wide and at most 1200 high so both items have bound views; a
        // missing one makes the !! throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1000, rv.measuredHeight)
        val a = rv.findViewHolderForAdapterPosition(from)!!.itemView
        val b = rv.findViewHolderForAdapterPosition(to)!!.itemView
        val x0 = (a.left + a.right) / 2f; val y0 = (a.top + a.bottom) / 2f
        // a little past the target's centre, as a finger goes
        val x1 = (b.left + b.right) / 2f * 1.25f - x0 * 0.25f; val y1 = (b.top + b.bottom) / 2f * 1.25f - y0 * 0.25f
        // The finger ends a quarter of the distance past the target's centre: starting at x 100
        // with the target centred at 300, it stops at 350.
        val down = SystemClock.uptimeMillis()
        touch(rv, MotionEvent.ACTION_DOWN, x0, y0, down)
        // Staying still past the long-press timeout lifts the item, so the moves below drag it.
        idleFor(ViewConfiguration.getLongPressTimeout() + 100L)
        // Ten equal steps, 25 px each in the example above, with a new layout after each so moved
        // items report their new bounds.
        for (i in 1..10) {
            touch(rv, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, down)
            rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, 1000, rv.measuredHeight)
        }
        touch(rv, MotionEvent.ACTION_UP, x1, y1, down)
        // A second of idle time lets the drop and any item animation finish before the order is
        // read.
        idleFor(1000)
    }

    @Test
    fun theSheetReordersTheChannelsKeepsTheFirstTwoRestoresTheDefaultAndSetsTheTextSize() {
        val first = startMain()
        val server = listOf("全部", "要闻", "宏观", "股市", "商品", "外汇")
        assertEquals(server, tabs(first))

        // the sheet opens on the channel page with the feed's order; 股市 dragged before 宏观
        var dialog = sheet(first)
        val rv = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.pdszLayout).visibility)
        assertEquals(server, channels(rv))
        // the first two are fixed: a long press on one does not lift it
        drag(rv, 1, 3)
        assertEquals(server, channels(rv))
        // Dragging position 3 onto 2 swaps 股市 and 宏观.
        drag(rv, 3, 2)
        val mine = listOf("全部", "要闻", "股市", "宏观", "商品", "外汇")
        assertEquals(mine, channels(rv))
        dialog.findViewById<View>(R.id.ivClose).performClick()
        idleFor(200)
        // Closing the sheet saves the order in BeanCache and redraws the indicator.
        assertEquals(mine, BeanCache.getHomeTab().category.map { it.name })
        assertEquals(mine, tabs(first))

        // 恢复默认 puts the server's order back, in the feed and in what is saved
        dialog = sheet(first)
        dialog.findViewById<View>(R.id.tvBack).performClick()
        dialog.findViewById<View>(R.id.ivClose).performClick()
        idleFor(200)
        assertEquals(server, tabs(first))
        // The saved categories are sorted by weight, descending, so the restored default lives in
        // the weights rather than in the list order.
        assertEquals(server, BeanCache.getHomeTab().category.sortedByDescending { it.weight }.map { it.name })

        // a text size: saved, and the app starts again from MainActivity
        lastStarted()
        dialog = sheet(first)
        dialog.findViewById<View>(R.id.barLayout3).performClick()
        idleFor(200)
        // Tapping barLayout3 stores level 2, closes the sheet and finishes the activity so that
        // MainActivity is started again.
        assertEquals(2, PreferenceUtils.getTextSizeLevel())
        assertFalse(dialog.isShowing)
        assertTrue(first.requireActivity().isFinishing)
        assertEquals(MainActivity::class.java.name, lastStarted()!!.component!!.className)
    }

    @Test
    fun theMessageIconListsTheSystemNotificationsOfTheSignedInUser() {
        // A unique id on each run signs in a fresh user.
        NewsTestSupport.login("wx-msg-" + System.nanoTime())
        val first = startMain()
        lastStarted()
        first.requireView().findViewById<View>(R.id.ivMsg).performClick()
        val intent = lastStarted()!!
        assertEquals(MsgActivity::class.java.name, intent.component!!.className)
        val msg = Robolectric.buildActivity(MsgActivity::class.java, intent).setup().get()
        assertEquals(translate("系统通知"), msg.findViewById<TextView>(R.id.tv_bar_title).text.toString())
        val adapter = msg.findViewById<RecyclerView>(R.id.rv).adapter as MsgAdapter
        // The notifications load asynchronously; the wait ends when the adapter first holds items.
        waitFor { adapter.data.takeIf { it.isNotEmpty() } }
        val titles = adapter.data.map { (it as MsgBean.DataBean).title }
        // Other notices may also be present; the three titles only need to be among them.
        assertTrue(titles.toString(), titles.containsAll(listOf("系统公告", "新功能上线", "安全提示")))
        assertTrue(adapter.data.all { (it as MsgBean.DataBean).create_time.isNotEmpty() })
    }

    @Test
    fun withoutTheCarrierServiceLoggingInFallsBackToTheLoginScreen() {
        // An empty token means no user is signed in when MainActivity starts.
        PreferenceUtils.putValue("user_token", "")
        val first = startMain()
        assertFalse(BaseApp.feigeSuccess)
        lastStarted()
        // logged out, the message icon asks to log in; "去登录" opens the app's own login screen
        first.requireView().findViewById<View>(R.id.ivMsg).performClick()
        // The prompt is the newest showing dialog with a message view, and its sure button leads
        // to the login screen.
        val prompt = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.message) != null }
        assertEquals(translate("您还未登录，请登录后继续操作"), prompt.findViewById<TextView>(R.id.message).text.toString())
        prompt.findViewById<View>(R.id.sure).performClick()
        idleFor(100)
        assertEquals(LoginActivity::class.java.name, lastStarted()!!.component!!.className)
    }
}
