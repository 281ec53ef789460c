package com.zallerel.android.market

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.finance.newsapp.R
import com.zallerel.android.AppTestBase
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

/** J35: the home page's quote panel (FirstFragment waits on MainActivity): the recommended quotes in HQAdapter, a tap opens the detail. */
class HomeQuotesTest : AppTestBase() {

    @Test
    fun theRecommendedQuotesShowWithTheirChangeAndOpenTheDetailPage() {
        signIn("13800000035")
        val vm = FirstVM()
        vm.loadRec(false)
        waitFor("recommended quotes") { vm.recLiveData.value != null }
        val quotes = vm.recLiveData.value!!.data
        assertEquals(listOf("SH000001", "HKHSI", "DJI", "GC", "AAPL", "HK00700"), quotes.map { it.code })

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(list)
        list.adapter = HQAdapter(ArrayList(quotes))
        val first = row(list, 0)
        assertEquals("上证指数", first.findViewById<TextView>(R.id.name).text.toString())
        assertTrue(first.findViewById<TextView>(R.id.price).text.toString().endsWith("%"))

        row(list, 3).performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(StockDetailActivity::class.java.name, next.component!!.className)
        assertEquals("GC", next.getStringExtra("code"))
        assertEquals(4, next.getIntExtra("fromType", 0))
    }
}
