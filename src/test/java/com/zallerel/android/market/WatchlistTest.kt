/*
 * Tests the watchlist screens against the test backend, checking each action both on screen and in
 * the user's watch or viewed lists held by the server. open sets exchange_api to backendUrl and
 * builds an activity from the given Intent, redirected to that class. Posted records the type of
 * every EventMessage on the default EventBus, so the reorder test can check what the manage screen
 * announces when it closes. Rows are reached through MarketTests.row, which lays the list out
 * first. Each change is awaited with waitFor because the server answers off the main thread.
 */
package com.zallerel.android.market

import android.content.Intent
import android.view.inputmethod.EditorInfo
import backend.Sel
import com.selrevan.mvvm.bean.PriceBean
import com.selrevan.mvvm.bg.SelectManageAdapter
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AppTestBase
import com.finance.newsapp.R
import com.zallerel.android.activity.OptionalAddActivity
import com.zallerel.android.activity.RecentViewActivity
import com.zallerel.android.activity.SelectedManageActivity
import com.zallerel.android.activity.StockDetailActivity
import com.zallerel.android.market.MarketTests.row
import com.zallerel.android.market.MarketTests.signIn
import com.zallerel.android.market.MarketTests.waitFor
import app.event.EventMessage
import app.event.EventType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search and add/remove, the watchlist's order, recently viewed with live prices, against the backend stand-in. */
class WatchlistTest : AppTestBase() {

    class Posted {
        /**
         * Types are collected in arrival order and read only after the main looper has idled.
         */
        val types = ArrayList<EventType>()
        @Subscribe fun on(message: EventMessage) { types.add(message.type) }
    }

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent = Intent()): T {
        PreferenceUtils.putValue("exchange_api", backendUrl)
        // setClass keeps the caller's extras and sets the component to type, so the default empty
        // Intent works too.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()
    }

    @Test
    fun searchAddsTwoInstrumentsAndRemovesOne() {
        val user = signIn("13800000028")
        val a = open(OptionalAddActivity::class.java, Intent().putExtra("fromDetail", true))
        @Suppress("UNCHECKED_CAST")
        val list = a.v.rv.adapter as BaseAdapter<*, PriceBean>
        // Before any search the list shows eight recommended rows; the same adapter then holds the
        // search results.
        waitFor("the recommended list") { list.itemCount == 8 }

        a.v.titleLayout.edit.setText("平安")
        // The search runs on the IME search action, as pressing the keyboard's search key would.
        a.v.titleLayout.edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The typed text 平安 must give exactly these two codes, in the server's order.
        waitFor("search results", state = { list.data.map { it.code }.toString() }) { list.data.map { it.code } == listOf("SH601318", "SZ000001") }

        row(a.v.rv, 0).findViewById<android.view.View>(R.id.ivAdd).performClick()
        // Each add is awaited on the server's list, whose order is the order the instruments were
        // added in.
        waitFor("first add") { user.watch.map { it.code } == listOf("SH601318") }
        Thread.sleep(600) // the add icons take one click per half second
        row(a.v.rv, 1).findViewById<android.view.View>(R.id.ivAdd).performClick()
        waitFor("second add") { user.watch.map { it.code } == listOf("SH601318", "SZ000001") }
        // tvAdded turning visible on row 1 shows the page marks the add as well as the server
        // storing it.
        assertEquals(android.view.View.VISIBLE, row(a.v.rv, 1).findViewById<android.view.View>(R.id.tvAdded).visibility)

        Thread.sleep(600)
        // Row 0 is SH601318. Its ivDel removes it, leaving only SZ000001, and its ivAdd shows
        // again.
        row(a.v.rv, 0).findViewById<android.view.View>(R.id.ivDel).performClick()
        waitFor("remove") { user.watch.map { it.code } == listOf("SZ000001") }
        assertEquals(android.view.View.VISIBLE, row(a.v.rv, 0).findViewById<android.view.View>(R.id.ivAdd).visibility)
    }

    @Test
    fun moveToTopReordersTheWatchlistOnTheServerAndRefreshesTheListOnClose() {
        val user = signIn("13800000029")
        listOf("SH600519", "HK00700", "AAPL").forEachIndexed { n, code ->
            val i = MarketTests.backend().market.find(code)!!
            // Seeded with last arguments 3, 2 and 1, the order the page is then expected to list
            // them in.
            user.watch.add(Sel(100L + n, i.key, i.code, i.name, 3 - n))
        }
        // Registered before the activity is built, so no event posted during its life is missed.
        val posted = Posted().also { EventBus.getDefault().register(it) }
        val controller = Robolectric.buildActivity(SelectedManageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SelectedManageActivity::class.java).putExtra("type", 0)).setup()
        val a = controller.get()
        val adapter = a.v.recyclerView.adapter as SelectManageAdapter
        waitFor("my list") { adapter.items.map { it.code } == listOf("SH600519", "HK00700", "AAPL") }

        row(a.v.recyclerView, 2).findViewById<android.view.View>(R.id.tvManageTop).performClick()
        // The adapter moves AAPL from row 2 to the top at once, before any server answer.
        assertEquals(listOf("AAPL", "SH600519", "HK00700"), adapter.items.map { it.code })
        Thread.sleep(250)
        // The saved order is checked on the server: sorting by descending weight must now put AAPL
        // first.
        waitFor("the order saved", state = { user.watch.map { "${it.code}:${it.weight}" }.toString() }) {
            user.watch.sortedByDescending { it.weight }.map { it.code } == listOf("AAPL", "SH600519", "HK00700")
        }
        controller.pause().stop().destroy()
        // The screen is destroyed before the check, and the looper idled so any post queued during
        // teardown runs first.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(true, EventType.ZX_REFRESH in posted.types)
        EventBus.getDefault().unregister(posted)
    }

    @Test
    fun recentlyViewedListsTheVisitsWithPricesAndOpensOne() {
        val user = signIn("13800000031")
        listOf("TSLA", "GC").forEach { code ->
            val i = MarketTests.backend().market.find(code)!!
            // The ids start at 200 plus the current size, so the two visits get distinct ids.
            user.viewed.add(Sel(200L + user.viewed.size, i.key, i.code, i.name, 0))
        }
        // The socket must be up before the page subscribes to its rows' price topic.
        MarketTests.connectPrices()
        val a = open(RecentViewActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val adapter = a.v.rv2.adapter as BaseAdapter<*, PriceBean>
        waitFor("the visits with prices") {
            // The first prices come with the list: each must be non-null and above zero, in visit
            // order TSLA then GC.
            adapter.data.map { it.code } == listOf("TSLA", "GC") && adapter.data.all { it.price != null && it.price.signum() > 0 }
        }
        // then the rows follow /topic/price/<codes> (a row's time is stamped only by a pushed price)
        waitFor("pushed prices") { adapter.data.all { it.curTime > 0 } }
        // Row 1 is GC; the click must start its detail page with fromType 4, the same extra
        // HomeQuotesTest expects from the home list.
        row(a.v.rv2, 1).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(StockDetailActivity::class.java.name, next.component!!.className)
        assertEquals("GC", next.getStringExtra("code"))
        assertEquals(4, next.getIntExtra("fromType", 0))
    }
}
