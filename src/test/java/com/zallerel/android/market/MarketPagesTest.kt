package com.zallerel.android.market

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AppTestBase
import com.zallerel.android.market.MarketTests.signIn
import com.zallerel.android.market.MarketTests.waitFor
import com.zallerel.android.model.FuturesVM
import com.zallerel.android.model.PriceOtherVM
import com.zallerel.android.model.PriceSubVM
import com.zallerel.android.model.PriceVM
import com.zallerel.android.model.PriceZSVM
import com.zallerel.android.model.ZXVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The market tab's pages (PriceSub/PriceZX/PriceZS/PriceOther/Futures fragments) build on MainActivity,
 * so here their view models answer against the backend stand-in: J26 tabs, J27 watchlist, J32 indexes,
 * J33 a category's overview, J34 futures.
 */
class MarketPagesTest : AppTestBase() {

    @Before
    fun exchange() {
        PreferenceUtils.putValue("exchange_api", backendUrl)
    }

    private fun <T> await(what: String, data: MutableLiveData<T>): T {
        waitFor(what) { data.value != null }
        return data.value!!
    }

    @Test
    fun j26TheMarketTabsComeFromTheServerOnlyForASignedInUser() {
        PreferenceUtils.putValue("user_token", "")
        val vm = PriceSubVM()
        vm.fetchCategories(false)
        Thread.sleep(300)
        assertNull(vm.categoryData.value)

        signIn("13800000026")
        vm.fetchCategories(false)
        val tabs = await("categories", vm.categoryData).data
        assertEquals(listOf("2", "1", "3", "6", "4-0", "4-1", "4-2", "5"), tabs.map { it.code })
        assertEquals(listOf("指数", "沪深"), tabs.take(2).map { it.name })
    }

    @Test
    fun j27RecommendedThenAddAllThenMyListWithPrices() {
        val user = signIn("13800000027")
        val vm = ZXVM()
        vm.loadRecommendList()
        val rec = await("recommended", vm.recommendData).data
        assertEquals(6, rec.size)

        // "一键添加": all recommended at once
        vm.addSelected(rec.joinToString(",") { "${it.key}:${it.code}:${it.name}" })
        waitFor("add all") { user.watch.size == 6 }
        vm.loadSelectedList()
        val mine = await("my list", vm.selectedData).data
        assertEquals(rec.map { it.code }.toSet(), mine.map { it.code }.toSet())

        val prices = PriceVM()
        val byKey = mine.groupBy { it.key.toString() }.mapValues { (_, l) -> ArrayList(l.map { it.code }) }
        prices.requestPrices(1, byKey)
        val quoted = await("prices", prices.priceData).data
        assertEquals(mine.map { it.code }.toSet(), quoted.map { it.code }.toSet())
        val market = MarketTests.backend().market
        for (q in quoted) {
            val i = market.find(q.code)!!
            assertEquals(market.preClose(i), q.preClose.toDouble(), 1e-9)
        }
    }

    @Test
    fun j32IndexQuotesAndTheHighlightedIndexes() {
        val vm = PriceZSVM()
        vm.loadIndexData()
        val rows = await("indexes", vm.indexData)
        assertEquals(listOf("SH000001", "SZ399001", "HKHSI", "N225", "DJI", "IXIC", "SPX").toSet(), rows.map { it.code }.toSet())
        // all seven are on the page's highlighted list
        assertEquals(rows.map { it.code }, vm.getIndexList().map { it.code })
        assertTrue(rows.all { it.price > 0 && it.indexName.isNotEmpty() })
    }

    @Test
    fun j33ACategorysIndexesDistributionAndListSortedByChange() {
        val vm = PriceOtherVM()
        vm.loadMarketStock("", "chf", "1", "1", "20")
        val rows = await("stocks", vm.marketStockData).data
        assertEquals(6, rows.size)
        assertEquals(rows.map { it.chf }.sortedDescending(), rows.map { it.chf })

        vm.loadMarketAnalysis("1")
        val d = await("distribution", vm.marketAnalysisData).data
        assertEquals(6, d.lessThanMinusTenPercent + d.minusTenToMinusSevenPercent + d.minusSevenToMinusFivePercent +
            d.minusFiveToMinusTwoPercent + d.minusTwoToZeroPercent + d.zeroPercent + d.zeroToTwoPercent +
            d.twoToFivePercent + d.fiveToSevenPercent + d.sevenToTenPercent + d.greaterThanTenPercent)

        vm.loadThreeNav("1")
        assertEquals(listOf("sh", "sz"), await("sub-navigation", vm.threeNavData).map { it.modelCode })
    }

    @Test
    fun j34FuturesByExchangeDomesticAndIndexes() {
        val vm = FuturesVM()
        vm.loadExchangeIds("4")
        assertEquals(listOf("SHFE", "DCE", "ZCE"), await("exchanges", vm.exchangeIdsLiveData).map { it.modelCode })

        vm.loadMarketStock("1", "4", "SHFE")
        assertEquals(listOf("AU0", "RB0"), await("SHFE", vm.marketStockLiveData).data.map { it.code })
        val international = FuturesVM().apply { loadMarketStock("0", "4") }
        assertEquals(listOf("GC", "SI", "CL"), await("international", international.marketStockLiveData).data.map { it.code })
        val indexes = FuturesVM().apply { loadMarketStock("2", "4") }
        assertEquals(listOf("NHCI"), await("futures indexes", indexes.marketStockLiveData).data.map { it.code })
    }
}
