/*
 * Opens StockDetailActivity for one instrument, with a signed-in user and the price socket already
 * connected, and walks through the page. It covers the quote, order book, trades and time-share
 * chart, then the day K-line with an indicator chosen in StockIndexSelActivity, then the watchlist
 * star and the company tab. open points exchange_api at the test backend and builds the activity
 * with code and fromType extras. pick drives the indicator picker as a separate activity, using
 * synthetic touches on its wheel, and hands the picker's result back through the detail activity's
 * shadow. The class runs in Robolectric's native graphics mode.
 */
package com.zallerel.android.market

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import app.indicator.MacdIndicator
import com.github.priterel.stockchart.childchart.base.IndexChart
import com.selrevan.mvvm.chad.BaseQuickAdapter
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AppTestBase
import com.zallerel.android.activity.StockDetailActivity
import com.zallerel.android.activity.StockIndexSelActivity
import com.zallerel.android.fragment.StockJKFragment
import com.zallerel.android.market.MarketTests.signIn
import com.zallerel.android.market.MarketTests.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** An instrument's detail page against the backend stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StockDetailTest : AppTestBase() {

    private fun open(code: String, fromType: Int): StockDetailActivity {
        // exchange_api is set before the activity is built, so its requests go to backendUrl.
        PreferenceUtils.putValue("exchange_api", backendUrl)
        val intent = Intent(RuntimeEnvironment.getApplication(), StockDetailActivity::class.java)
            .putExtra("code", code).putExtra("fromType", fromType)
        return Robolectric.buildActivity(StockDetailActivity::class.java, intent).setup().get()
    }

    /** Opens the indicator picker from the chart, turns its wheel one item down to [next], then taps [button]; the detail page gets the answer. */
    private fun pick(a: StockDetailActivity, current: String, title: String, next: String, button: String) {
        a.v.stock.indexSel2.performClick()
        // nextStartedActivityForResult shows the picker was started for a result. Its Intent
        // carries the current indicator as code.
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(StockIndexSelActivity::class.java.name, started.intent.component!!.className)
        assertEquals(current, started.intent.getStringExtra("code"))
        val picker = Robolectric.buildActivity(StockIndexSelActivity::class.java, started.intent).setup().get()
        // The picker's rl view turning visible marks that its indicator list has loaded.
        waitFor("the indicator list") { picker.v.rl.visibility == View.VISIBLE }
        assertEquals(title, picker.v.keys.text.toString())
        val wheel = picker.v.wheel
        // the wheel is as high as its nine rows
        val step = wheel.height / 9f
        // The drag goes from three row-heights to two, one row upward, which moves the wheel one
        // item down. With a height of 900, step is 100: DOWN at y 300, then MOVE and UP at 200.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 3 * step, MotionEvent.ACTION_MOVE to 2 * step, MotionEvent.ACTION_UP to 2 * step))
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        // The wheel's height goes into the failure message, to show whether the rows were sized as
        // assumed.
        assertEquals("wheel ${wheel.height}", next, picker.v.keys.text.toString())
        (if (button == "sure") picker.v.sure else picker.v.cancel).performClick()
        assertTrue(picker.isFinishing)
        // Robolectric does not pass results between activities built separately. The picker's
        // result code and data are therefore delivered to the detail page as the answer to the
        // Intent it started.
        shadowOf(a).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun quoteTimeShareBookTradesThenDayKWithTheChosenIndicatorTheWatchlistStarAndTheCompany() {
        val user = signIn("13800000030")
        // The socket is connected before the page opens, so the ticks of the instrument's topic
        // can reach it.
        MarketTests.connectPrices()
        val a = open("SH600519", 1)
        val chart = a.v.stock.stockChart
        // the book and the trades come with the ticks of /topic/market/<code>
        waitFor("quote, book, trades and the time-share", state = {
            "${a.v.tvTitle.text} ${a.v.maiList1.adapter!!.itemCount} ${(a.v.rvFen.adapter as BaseQuickAdapter<*, *>).data.size} ${chart.config.kEntities.size}" }) {
            // All four must hold together: the title set from the instrument, 5 book rows, 5 trade
            // rows and 240 time-share points.
            a.v.tvTitle.text.toString() == "贵州茅台" && a.v.maiList1.adapter!!.itemCount == 5 &&
                (a.v.rvFen.adapter as BaseQuickAdapter<*, *>).data.size == 5 && chart.config.kEntities.size == 240
        }
        assertEquals("SH600519", a.v.code.text.toString())
        assertTrue(a.v.price.text.toString().isNotEmpty())
        // the page records the visit
        waitFor("history") { user.viewed.any { it.code == "SH600519" } }

        // the day K-line: 100 candles from the server, then MACD chosen in the indicator picker
        val tabs = a.v.stock.rvTab
        // The tab bar is given a 1000 x 100 size so its holders exist before position 1 is
        // clicked.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        tabs.layout(0, 0, 1000, 100)
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The 100 day candles replace the 240 time-share points in the same chart config.
        waitFor("day candles") { chart.config.kEntities.size == 100 }
        // the picker's wheel, from the app's asset: one step down from KDJ is MACD; confirm
        pick(a, "KDJ", "KDJ 随机指标", "MACD 平滑异同移动平均线", "sure")
        // Searches the chart's children for an IndexChart whose index is named MACD.
        waitFor("MACD chart") {
            (0 until chart.childCount).map { chart.getChildAt(it) }.any { (it as? IndexChart<*>)?.chartConfig?.index?.name == "MACD" }
        }
        // cancel leaves it
        pick(a, "MACD", "MACD 平滑异同移动平均线", "RSI 相对强弱指标", "cancel")
        // The stored choice is read from preferences under Stock_Index.
        assertEquals("MACD", PreferenceUtils.getString("Stock_Index", ""))
        // single over MACD or KDJ requires exactly one such indicator chart, so the KDJ chart must
        // have been replaced rather than joined by a second one.
        val macd = (0 until chart.childCount).map { chart.getChildAt(it) }.filterIsInstance<IndexChart<*>>()
            .single { it.chartConfig.index?.name in listOf("MACD", "KDJ") }
        // The chart's MACD must give the same values as MacdIndicator.calculate with 12,26,9 over
        // the same 100 candles.
        assertEquals(MacdIndicator.calculate("12,26,9", chart.config.kEntities), macd.chartConfig.index!!.calculate(chart.config.kEntities))

        // the star adds the instrument to the watchlist
        a.v.llZIX.performClick()
        // The star is checked on the user's watch list held by the server, not on the page.
        waitFor("watchlist add") { user.watch.any { it.code == "SH600519" } }

        // the company tab lists the company's profile
        a.v.llJK.performClick()
        // The company fragment is looked up by the tag thirdFragment, and counts as loaded once
        // its adapter holds data.
        waitFor("company profile") {
            (a.supportFragmentManager.findFragmentByTag("thirdFragment") as StockJKFragment?)?.adapter?.data?.isNotEmpty() == true
        }
    }
}
