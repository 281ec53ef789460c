/*
 * Runs the market tab inside a full MainActivity launched through StartActivity, and checks each
 * kind of page PriceSubFragment holds. marketTab does the shared setup and stores the launched
 * screen in main and screen, which the other helpers and the @After close then read. A page is
 * reached by setting the ViewPager's current item and asking the FragmentStatePagerAdapter for
 * that position. Rows are then read from whichever adapter type the list holds at that moment.
 * Each test signs in its own mobile number and compares the pages with the backend's market and
 * account data.
 */
package com.zallerel.android.market

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.finance.newsapp.R
import com.zallerel.android.bean.MarketStockSSEBean
import com.selrevan.mvvm.bean.PriceBean
import com.selrevan.mvvm.bean.ProductCategoryBean
import com.zallerel.android.bean.ProductIndexBean
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AppTestBase
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.activity.StartActivity
import com.zallerel.android.bean.GlobalDownData
import com.zallerel.android.fragment.price.FutureInnerFragment
import com.zallerel.android.fragment.price.FutureZSFragment
import com.zallerel.android.fragment.price.FuturesInterFragment
import com.zallerel.android.fragment.price.PriceFragment
import com.zallerel.android.fragment.price.PriceOtherFragment
import com.zallerel.android.fragment.price.PriceSubFragment
import com.zallerel.android.fragment.price.PriceZSFragment
import com.zallerel.android.fragment.price.PriceZXFragment
import com.zallerel.android.market.MarketTests.signIn
import com.zallerel.android.market.MarketTests.waitFor
import com.zallerel.android.util.BeanCache
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The market tab as MainActivity shows it (PriceFragment → PriceSubFragment and its pages) against the
 * backend stand-in: tabs, watchlist, indexes, a category's overview, futures.
 */
class MarketPagesTest : AppTestBase() {

    /**
     * Set by marketTab. titles uses it as the Context for the indicator's title views, so
     * marketTab must run first.
     */
    private lateinit var main: MainActivity
    /**
     * Null until marketTab runs, so close does nothing for a test that fails before launching.
     */
    private var screen: ActivityController<MainActivity>? = null

    /** Closes the screen, so its pages drop their live prices before the next test starts. */
    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
    }

    /** A later launch in full mode, signed in, with the market tab tapped; returns its tab pager. */
    private fun marketTab(mobile: String): PriceSubFragment {
        PreferenceUtils.putValue("is_first", false)
        PreferenceUtils.putValue("full_mode", true)
        // Sign-in comes after the two settings and before StartActivity, so the token is in place
        // when the first screen loads.
        signIn(mobile)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        waitFor("MainActivity") { shadowOf(start).peekNextStartedActivity() != null }
        screen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup()
        main = screen!!.get()
        // Thirty rounds of idle plus 20 ms give MainActivity about 600 ms of main-looper work
        // before its tab bar is read.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val tabs = main.findViewById<RecyclerView>(R.id.tabRV)
        // Giving the tab bar a real size means every tab's holder exists;
        // findViewHolderForAdapterPosition returns null for positions that were never laid out.
        MarketTests.layOut(tabs)
        (0 until tabs.adapter!!.itemCount).map { tabs.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tvTab).text == "行情" }.performClick()
        // The market tab counts as shown when the single fragment that is not hidden is a
        // PriceFragment. single throws if more than one fragment is visible.
        waitFor("the market tab") { main.supportFragmentManager.fragments.single { !it.isHidden } is PriceFragment }
        val price = main.supportFragmentManager.fragments.single { !it.isHidden } as PriceFragment
        // The PriceFragment must hold exactly one child, the PriceSubFragment that owns the
        // category pager.
        val sub = price.childFragmentManager.fragments.single() as PriceSubFragment
        // Elvis binds tighter than the comparison here, so a missing adapter counts as 0. More
        // than one page means the categories have joined the first page.
        waitFor("the categories") { pager(sub).adapter?.count ?: 0 > 1 }
        return sub
    }

    /**
     * Both PriceSubFragment and the domestic futures page hold their pager under R.id.vp, so one
     * lookup serves either host.
     */
    private fun pager(f: Fragment) = f.requireView().findViewById<ViewPager>(R.id.vp)

    private fun titles(sub: PriceSubFragment): List<String> {
        val nav = sub.requireView().findViewById<MagicIndicator>(R.id.indicator).navigator as CommonNavigator
        // For each index, a title view is created from the navigator's adapter and its text read,
        // in indicator order; main must already be set.
        return (0 until nav.adapter.count).map { (nav.adapter.getTitleView(main, it) as TextView).text.toString() }
    }

    /** Selects a page as tapping its title does and gives its fragment. */
    private fun page(host: Fragment, i: Int): Fragment {
        // Setting currentItem and then idling lets the pager attach that page before it is used.
        pager(host).currentItem = i
        shadowOf(Looper.getMainLooper()).idle()
        return (pager(host).adapter as FragmentStatePagerAdapter).getItem(i)
    }

    /** The rows of a page's list once the skeleton has given way to the real adapter. */
    private fun rows(f: Fragment, id: Int): List<Any> {
        val list = f.requireView().findViewById<RecyclerView>(id)
        // Reads the data of whichever of the two adapter base types the list has. Any other
        // adapter type counts as empty, and null entries are dropped.
        val rows = { when (val a = list.adapter) { is BaseQuickAdapter<*, *> -> a.data; is BaseAdapter<*, *> -> a.data; else -> emptyList() }.filterNotNull() }
        // The lambda is evaluated again after the wait, so the returned rows are those present
        // when the wait ends.
        waitFor("rows of $f") { rows().isNotEmpty() }
        return rows()
    }

    @Test
    fun j26TheTabsAreMyListThenTheServersCategoriesInTheSavedOrder() {
        // a saved order (SetDialog type 3) puts 外汇 first
        BeanCache.saveMarketTab(ProductCategoryBean().apply { data = arrayListOf(ProductCategoryBean.DataBean().apply { id = "8"; weight = 200 }) })
        // The saved order is written before marketTab launches, so the pager reads it when
        // building its tabs.
        val sub = marketTab("13800000026")
        assertEquals(listOf(translate("自选"), "外汇", "指数", "沪深", "港股", "美股", "国际期货", "国内期货", "期货指数"), titles(sub))
        // The page classes in pager order show which fragment serves each category.
        // PriceOtherFragment serves several plain categories; the watchlist, indexes and the three
        // futures pages each have their own class.
        val pages = (0 until 9).map { (pager(sub).adapter as FragmentStatePagerAdapter).getItem(it).javaClass }
        assertEquals(listOf(PriceZXFragment::class.java, PriceOtherFragment::class.java, PriceZSFragment::class.java,
            PriceOtherFragment::class.java, PriceOtherFragment::class.java, PriceOtherFragment::class.java,
            FuturesInterFragment::class.java, FutureInnerFragment::class.java, FutureZSFragment::class.java), pages)
    }

    @Test
    fun j27AnEmptyWatchlistShowsTheRecommendedAndAddAllMakesThemMyListWithPrices() {
        val sub = marketTab("13800000027")
        // Page 0 is the watchlist page. With nothing watched yet, its rv list shows the
        // recommendations and noDataLayout is visible.
        val zx = page(sub, 0)
        val rec = rows(zx, R.id.rv).map { it as PriceBean }
        assertEquals(6, rec.size)
        assertEquals(View.VISIBLE, zx.requireView().findViewById<View>(R.id.noDataLayout).visibility)

        // tvAdd is clicked in the empty state. The wait then reads the user's watch on the backend
        // until all six have arrived.
        zx.requireView().findViewById<View>(R.id.tvAdd).performClick()
        val me = MarketTests.backend().accounts.byMobile("13800000027")!!
        waitFor("add all") { me.watch.size == 6 }
        val mine = rows(zx, R.id.rv2).map { it as PriceBean }
        // The codes are compared as sets, so the watchlist may list the recommendations in any
        // order.
        assertEquals(rec.map { it.code }.toSet(), mine.map { it.code }.toSet())
        assertEquals(View.VISIBLE, zx.requireView().findViewById<View>(R.id.hasDataLayout).visibility)
        val market = MarketTests.backend().market
        // Prices arrive after the rows, so this polls until every row's preClose equals what the
        // backend market gives for that code.
        waitFor("prices") { mine.all { it.preClose.toDouble() == market.preClose(market.find(it.code)!!) } }
    }

    @Test
    fun j32TheIndexPageListsTheIndexes() {
        val sub = marketTab("13800000032")
        // The page is found by its title, so the test does not depend on the tab order.
        val zs = page(sub, titles(sub).indexOf("指数"))
        val rows = rows(zs, R.id.rv).map { it as GlobalDownData.ViewVoListDTO }
        // The index codes must match as a set, in any order, and every row must have a price above
        // zero and a name.
        assertEquals(setOf("SH000001", "SZ399001", "HKHSI", "N225", "DJI", "IXIC", "SPX"), rows.map { it.code }.toSet())
        assertTrue(rows.all { it.price > 0 && it.indexName.isNotEmpty() })
    }

    @Test
    fun j33ACategoryPageShowsItsIndexesSubNavigationAndStockList() {
        val sub = marketTab("13800000033")
        // The 沪深 page has a qqzsRv list of indexes as well as its stock list in recyclerView.
        val other = page(sub, titles(sub).indexOf("沪深"))
        assertEquals(listOf("SH000001", "SZ399001"), rows(other, R.id.qqzsRv).map { (it as ProductIndexBean.DataBean).code })
        // the first sub-navigation (沪A) lists its Shanghai stocks
        val stocks = rows(other, R.id.recyclerView).map { (it as MarketStockSSEBean.DataDTO).code }
        assertEquals(3, stocks.size)
        assertTrue(stocks.all { it.startsWith("SH") })
    }

    @Test
    fun j34FuturesInternationalDomesticByExchangeAndIndexes() {
        val sub = marketTab("13800000034")
        val inter = page(sub, titles(sub).indexOf("国际期货"))
        assertEquals(listOf("GC", "SI", "CL"), rows(inter, R.id.rv).map { (it as MarketStockSSEBean.DataDTO).code })

        val inner = page(sub, titles(sub).indexOf("国内期货"))
        // The domestic futures page is itself a pager; its three pages must exist before page 0 is
        // opened through the same page helper.
        waitFor("the exchanges") { pager(inner).adapter?.count == 3 }
        val shfe = page(inner, 0)
        assertEquals(listOf("AU0", "RB0"), rows(shfe, R.id.rv).map { (it as MarketStockSSEBean.DataDTO).code })

        val indexes = page(sub, titles(sub).indexOf("期货指数"))
        // The futures index page uses the same ViewVoListDTO rows as the 指数 page.
        assertEquals(listOf("NHCI"), rows(indexes, R.id.rv).map { (it as GlobalDownData.ViewVoListDTO).code })
    }
}
