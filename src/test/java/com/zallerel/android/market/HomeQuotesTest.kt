/*
 * Checks the home page's quote panel in two ways. First the view model and HQAdapter run on their
 * own; then the whole app starts through StartActivity on a phone-sized screen. The first test
 * loads recommendations through FirstVM, puts them in HQAdapter inside a plain RecyclerView and
 * clicks a row to inspect the detail Intent. The second seeds a user's watchlist directly on the
 * backend, launches MainActivity from the Intent StartActivity queued, and compares the news
 * list's height before and after the watchlist panel opens. Both rely on MarketTests for signing
 * in, waiting and laying rows out.
 */
package com.zallerel.android.market

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.finance.newsapp.R
import backend.Sel
import com.selrevan.mvvm.chad.BaseQuickAdapter
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AppTestBase
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.activity.StartActivity
import com.zallerel.android.activity.StockDetailActivity
import com.zallerel.android.adapter.HQAdapter
import com.zallerel.android.market.MarketTests.row
import com.zallerel.android.market.MarketTests.signIn
import com.zallerel.android.market.MarketTests.waitFor
import com.zallerel.android.model.FirstVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home page's quote panel (FirstFragment waits on MainActivity): the recommended quotes in HQAdapter, a tap opens the detail. */
class HomeQuotesTest : AppTestBase() {

    @Test
    fun theRecommendedQuotesShowWithTheirChangeAndOpenTheDetailPage() {
        signIn("13800000035")
        // The view model is used without any screen. loadRec(false) starts the request, and
        // recLiveData is polled because the answer arrives off the main thread.
        val vm = FirstVM()
        vm.loadRec(false)
        waitFor("recommended quotes") { vm.recLiveData.value != null }
        val quotes = vm.recLiveData.value!!.data
        // The six codes are checked in exact order, and HQAdapter receives the list in that same
        // order.
        assertEquals(listOf("SH000001", "HKHSI", "DJI", "GC", "AAPL", "HK00700"), quotes.map { it.code })

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(list)
        // ArrayList(quotes) gives the adapter its own mutable list holding the same quotes.
        list.adapter = HQAdapter(ArrayList(quotes))
        val first = row(list, 0)
        assertEquals("上证指数", first.findViewById<TextView>(R.id.name).text.toString())
        // The price view must end with a percent sign, so the field shows the change and not just
        // a bare figure.
        assertTrue(first.findViewById<TextView>(R.id.price).text.toString().endsWith("%"))

        // Row 3 is GC, the fourth code above. row() lays the list out first, so the holder exists
        // before the click.
        row(list, 3).performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(StockDetailActivity::class.java.name, next.component!!.className)
        assertEquals("GC", next.getStringExtra("code"))
        assertEquals(4, next.getIntExtra("fromType", 0))
    }

    /**
     * Returns the first view with the id that is shown, searching depth first. A hidden view with
     * that id does not match, so where a layout holds the id twice only the visible copy is found.
     * A shown match that is not a RecyclerView throws ClassCastException.
     */
    private fun shownList(v: View, id: Int): RecyclerView? = when {
        v.id == id && v.isShown -> v as RecyclerView
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownList(v.getChildAt(it), id) }
        else -> null
    }

    /** With a longer watchlist, on a phone's screen: 更多 opens the panel over the feed, which keeps its size and rows. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun aLongWatchlistOpensInThePanelOverTheFeed() {
        val user = signIn("13800000135")
        // Eight instruments are looked up in the backend's market and added straight to the user's
        // watch list; the last Sel argument counts down from 8 for the first code to 1 for the
        // last.
        listOf("SH600519", "HK00700", "AAPL", "SH000001", "HKHSI", "DJI", "GC", "SZ000001").forEachIndexed { n, code ->
            val i = MarketTests.backend().market.find(code)!!
            user.watch.add(Sel(100L + n, i.key, i.code, i.name, 8 - n))
        }
        // Set before launch, as MarketPagesTest.marketTab also does, so StartActivity goes on to
        // start the next screen, which the wait below looks for.
        PreferenceUtils.putValue("is_first", false)
        PreferenceUtils.putValue("full_mode", true)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        waitFor("MainActivity") { shadowOf(start).peekNextStartedActivity() != null }
        // MainActivity is built from the very Intent StartActivity started, so it keeps that
        // Intent's extras.
        val screen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup()
        val main = screen.get()
        val decor = main.window.decorView
        waitFor("the feed") { (shownList(decor, R.id.newsList)?.adapter?.itemCount ?: 0) > 0 }
        // The feed's height is taken once it has rows, as the baseline for the final check.
        val feedHeight = shownList(decor, R.id.newsList)!!.height
        main.findViewById<View>(R.id.noticeLayout).performClick()
        main.findViewById<View>(R.id.more).performClick()
        val panel = main.findViewById<RecyclerView>(R.id.zixuanList)
        waitFor("the watchlist in the panel") { (panel.adapter as BaseQuickAdapter<*, *>).data.size == 8 }
        // Several idle-and-sleep rounds let layout work posted after the data arrives run before
        // any height is read.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(panel.isShown && panel.height > 0)
        assertTrue(shownList(decor, R.id.newsList)!!.height >= feedHeight)   // the panel took none of its room
        // The screen is driven through to destroy so it does not outlive this test.
        screen.pause().stop().destroy()
    }
}
