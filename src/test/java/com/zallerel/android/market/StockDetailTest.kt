package com.zallerel.android.market

import android.app.Activity
import android.content.Intent
import android.view.View
import app.indicator.MacdIndicator
import com.github.priterel.stockchart.childchart.base.IndexChart
import com.selrevan.mvvm.chad.BaseQuickAdapter
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AppTestBase
import com.zallerel.android.activity.StockDetailActivity
import com.zallerel.android.activity.StockIndexSelActivity
import com.zallerel.android.market.MarketTests.signIn
import com.zallerel.android.market.MarketTests.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J30: an instrument's detail page against the backend stand-in. */
class StockDetailTest : AppTestBase() {

    private fun open(code: String, fromType: Int): StockDetailActivity {
        PreferenceUtils.putValue("exchange_api", backendUrl)
        val intent = Intent(RuntimeEnvironment.getApplication(), StockDetailActivity::class.java)
            .putExtra("code", code).putExtra("fromType", fromType)
        return Robolectric.buildActivity(StockDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun quoteTimeShareBookTradesThenDayKWithTheChosenIndicatorAndTheWatchlistStar() {
        val user = signIn("13800000030")
        MarketTests.connectPrices()
        val a = open("SH600519", 1)
        val chart = a.v.stock.stockChart
        // the book and the trades come with the ticks of /topic/market/<code>
        waitFor("quote, book, trades and the time-share", state = {
            "${a.v.tvTitle.text} ${a.v.maiList1.adapter!!.itemCount} ${(a.v.rvFen.adapter as BaseQuickAdapter<*, *>).data.size} ${chart.config.kEntities.size}" }) {
            a.v.tvTitle.text.toString() == "贵州茅台" && a.v.maiList1.adapter!!.itemCount == 5 &&
                (a.v.rvFen.adapter as BaseQuickAdapter<*, *>).data.size == 5 && chart.config.kEntities.size == 240
        }
        assertEquals("SH600519", a.v.code.text.toString())
        assertTrue(a.v.price.text.toString().isNotEmpty())
        // the page records the visit
        waitFor("history") { user.viewed.any { it.code == "SH600519" } }

        // the day K-line: 100 candles from the server, then MACD chosen in the indicator picker
        val tabs = a.v.stock.rvTab
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        tabs.layout(0, 0, 1000, 100)
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("day candles") { chart.config.kEntities.size == 100 }
        a.v.stock.indexSel2.performClick()
        val picker = shadowOf(a).nextStartedActivityForResult
        assertEquals(StockIndexSelActivity::class.java.name, picker.intent.component!!.className)
        assertEquals("KDJ", picker.intent.getStringExtra("code"))
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("code", "MACD"))
        waitFor("MACD chart") {
            (0 until chart.childCount).map { chart.getChildAt(it) }.any { (it as? IndexChart<*>)?.chartConfig?.index?.name == "MACD" }
        }
        val macd = (0 until chart.childCount).map { chart.getChildAt(it) }.filterIsInstance<IndexChart<*>>()
            .single { it.chartConfig.index?.name in listOf("MACD", "KDJ") }
        assertEquals(MacdIndicator.calculate("12,26,9", chart.config.kEntities), macd.chartConfig.index!!.calculate(chart.config.kEntities))

        // the star adds the instrument to the watchlist
        a.v.llZIX.performClick()
        waitFor("watchlist add") { user.watch.any { it.code == "SH600519" } }
    }
}
