/*
 * Shows one instrument, picked by the code and fromType extras: a price header, a chart driven by
 * StockChartHelper, a ten-level order book split over two lists, a recent-trades list, a stats
 * grid and two fragment tabs, plus a favorite toggle. REST results arrive through the LiveData
 * observers registered in initVM; the info response resets paging and triggers the chart data
 * request. Live updates come from the STOMP topic /topic/market/{code} into wsRefresh, which
 * patches the same views and edits or appends the newest candle. period, page, endAtTime,
 * noMoreData, isLoading and loadStockData are shared between the request path and the push path.
 * The topic is subscribed in onResume and dropped in onPause, and EventBus events can switch the
 * instrument in place or reload the favorite state.
 */
package com.zallerel.android.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.Subscribe
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.ui.base.launchCoroutine
import com.selrevan.mvvm.utils.ActivityStack
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.DecimalUtils
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.NumberFormatUtils
import com.selrevan.mvvm.utils.PreferenceUtils
import com.finance.newsapp.R
import com.github.priterel.stockchart.ChartDefaults
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.zallerel.android.adapter.StockBSNewAdapter
import com.zallerel.android.adapter.StockTradeAdapter
import com.zallerel.android.adapter.StockTrendsAdapter
import com.zallerel.android.bean.SelectStateBean
import com.zallerel.android.bean.StockBSInfoBean
import com.zallerel.android.bean.StockDataBean
import com.zallerel.android.bean.StockTradeInfoBean
import com.zallerel.android.bean.StockTrendsBean
import com.zallerel.android.bean.StockTrendsListBean
import com.zallerel.android.bean.StockWSBean
import com.zallerel.android.databinding.ActivityStockDetailBinding
import com.zallerel.android.fragment.StockJKFragment
import com.zallerel.android.fragment.StockZXFragment
import com.zallerel.android.model.StockDetailVM
import com.zallerel.android.util.StockChartHelper
import com.zallerel.android.util.StompManager
import crypto.ParamEncryptor
import error.model.ErrorInfo
import stock.OptionalChangedEvent
import events.StockChangeEvent
import events.ConnectedEvent
import market.Candle
import kotlinx.coroutines.launch
import app.event.EventMessage
import app.event.EventType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.ui.view.setDebouncedClick
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max

/**
 * Each screen callback it overrides (initData, initVM, initClick, errorResult) works on the shared
 * fields below, so the order in which they run decides which values the first requests see.
 */
class StockDetailActivity : BaseActivity<StockDetailVM, ActivityStockDetailBinding>() {

    /**
     * "1" keeps the one-second clock running and stops price pushes from asking for details again.
     * It is set from the info response (forced to "1" when fromType is 5) and from websocket
     * status messages, where type 4 maps to "1" and type 2 maps to "2".
     */
    var transactionType = ""
    /**
     * Appended to tradeStatus in the time view. It stays empty until the first timer tick or
     * status push fills it with "yyyy-MM-dd HH:mm:ss" text.
     */
    var updateTime = ""
    var tradeStatus = ""

    /**
     * Created in initData. Any path that reaches it earlier, such as a websocket message, would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var stockUtil: StockChartHelper

    /**
     * Changes at runtime when a StockChangeEvent arrives, so every request and the topic name read
     * it at call time.
     */
    private var code = ""
    /**
     * Handed by value to the adapters and the chart helper when they are built, so changing it
     * later does not reach them.
     */
    private var decimals = 2
    /**
     * Starts at 1 and grows only through load-more in onStockDataChange; every reset puts it back
     * to 1 together with endAtTime.
     */
    private var page = 1
    /**
     * Sent as "limit" for every period except "1min". A response of exactly 100 candles is taken
     * to mean older data may still exist.
     */
    private val pageSize = 100
    /**
     * Current chart period string, such as "1min", "5min", "d", "w" or "m". It selects which kline
     * of a push is used and how the last candle is merged.
     */
    var period = "1min"
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * Stores the argument of the last loadStockData call so the dataLiveData observer can pass it
     * on to setStockData.
     */
    private var needRefresh = false
    var isLoading = false
    /**
     * Timestamp of element 0 of the last chart page, sent as endAtTime to page further back. An
     * empty string means no bound is sent.
     */
    private var endAtTime = ""
    private var noMoreData = false
    /**
     * Turns true after the first chart response. Until then, websocket prices update only the
     * header, and onResume does not refresh.
     */
    var loadStockData = false
    /**
     * Read on the Timer thread, so while the activity is paused a tick returns without touching
     * updateTime or the views.
     */
    private var paused = false
    /**
     * One-shot guard: while transactionType is not "1", only the first valid price push calls
     * loadDetails. It is cleared in onResume and on every status push other than type 4.
     */
    private var requested = false
    private var nightNum: Int = 0
    private var totalNum: Int = 0
    /**
     * True only when futuresType is exactly 1. A null futuresType leaves it false.
     */
    private var isFutures = false
    /**
     * Lets refreshData choose between reloading details (nothing loaded yet) and reloading chart
     * data.
     */
    private var hasStockInfo = false
    /**
     * Chart callback bridge: a period string switches the chart, and an empty string asks for an
     * older page (see onStockDataChange).
     */
    private lateinit var dataListener: StockChartHelper.PeriodListener
    private lateinit var trendsAdapter: StockTrendsAdapter
    private lateinit var fenAdapter: StockTradeAdapter
    /**
     * bsAdapter1 receives entries 5 to 9 (b1..b5) and bsAdapter2 entries 0 to 4 (s1..s5) in
     * updateBsData; they differ only in the third constructor flag.
     */
    private lateinit var bsAdapter1: StockBSNewAdapter
    private lateinit var bsAdapter2: StockBSNewAdapter
    /**
     * Running totals filled by sumVolumes: type 1 fills cumulativeVolumes1 for bsAdapter1 and type
     * 0 fills cumulativeVolumes2 for bsAdapter2. The adapters get these same list objects, which
     * are cleared and refilled on every order-book update.
     */
    private var cumulativeVolumes1: ArrayList<Double> = ArrayList()
    private var cumulativeVolumes2: ArrayList<Double> = ArrayList()
    /**
     * Mirrors the server's favorite flag and picks which request the favorite button sends (delete
     * or add).
     */
    private var isFavorite = false
    /**
     * Target LiveData for the getSelectState request; its observer sets isFavorite from
     * is_selected == 1.
     */
    private var selectState: MutableLiveData<SelectStateBean> = MutableLiveData()
    /**
     * Separate BaseViewModel2 used for the favorite and history requests. The apiIndex field tells
     * the successData observer which kind of request it is looking at.
     */
    private val viewModel = BaseViewModel2()

    /**
     * Overwritten in initData by the "fromType" extra, which falls back to 0 when the extra is
     * missing.
     */
    private var fromType = 2

    /**
     * Set in loadStockInfo. It hides the company-info tab and limits the stats grid to two rows.
     */
    private var isIndex = false
    /**
     * Full list of stats rows. The adapter shows only the first two unless the chevron is
     * selected.
     */
    var trendsList: ArrayList<StockTrendsListBean> = ArrayList()

    companion object {
        @JvmStatic
        fun actionStart(context: Context, code: String, fromType: Int) {
            // Puts only the code and fromType extras. initData reads them back, and missing ones
            // become "" and 0.
            val intent = Intent(context, StockDetailActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra("fromType", fromType)
            context.startActivity(intent)
        }
    }

    /**
     * Setup order matters: read extras, set global chart defaults, build the chart helper and
     * lists, then show the first tab. Only after that do loadStockInfo and the first loadStockData
     * (page 1, period "1min") run. The info observer later resets paging and loads chart data
     * again.
     */
    override fun initData() {
        fromType = intent.getIntExtra("fromType", 0)
        code = intent.getStringExtra("code") ?: ""

        // Fixed at two places; it feeds ChartDefaults.priceDecimals and every adapter and
        // formatter below.
        decimals = 2

        // ChartDefaults is a shared object, so these settings apply to any chart created after
        // this point. The previous close is hidden only when fromType is 5.
        ChartDefaults.apply {
            indexDecimals = 2
            priceDecimals = decimals
            showPreClose = fromType != 5
        }

        dataListener =
            object : StockChartHelper.PeriodListener {
                // Empty period means the chart asks for older candles, and any other value
                // switches the period; both cases go through onStockDataChange.
                override fun onPeriodChanged(period: String) {
                    onStockDataChange(period)
                }
            }

        stockUtil = StockChartHelper()

        stockUtil.setup(
            mContext,
            code,
            v.stock,
            decimals,
            dataListener,
        )
        // The chart type is the fromType number passed as text.
        stockUtil.setChartType(fromType.toString())

        v.maiList1.isNestedScrollingEnabled = true
        v.maiList1.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // bsAdapter1 gets false and bsAdapter2 gets true as the third argument, which is the only
        // difference between the two order-book lists.
        bsAdapter1 = StockBSNewAdapter(ArrayList(), decimals, false)

        v.maiList1.adapter = bsAdapter1

        v.maiList2.isNestedScrollingEnabled = true
        v.maiList2.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        bsAdapter2 = StockBSNewAdapter(ArrayList(), decimals, true)

        v.maiList2.adapter = bsAdapter2

        v.rvFen.isNestedScrollingEnabled = true
        v.rvFen.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        fenAdapter = StockTradeAdapter(ArrayList(), decimals)
        // Bound to the RecyclerView before setEmptyView, so the empty layout has a parent to
        // inflate into when the trade list is empty.
        fenAdapter.bindToRecyclerView(v.rvFen)
        fenAdapter.setEmptyView(R.layout.empty_rv_ad)

        v.rvTrends.isNestedScrollingEnabled = true
        v.rvTrends.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        trendsAdapter = StockTrendsAdapter(ArrayList())
        v.rvTrends.adapter = trendsAdapter

        // Runs on every app-bar offset change. The hit rect is overwritten by getLocalVisibleRect;
        // while ll1 is at least partly on screen, the compact ll0 header is hidden and the code
        // label shown, and otherwise the reverse.
        v.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val rect = Rect()
            appBarLayout.getHitRect(rect)
            if (v.ll1.getLocalVisibleRect(rect)) {
                v.ll0.visibility = View.GONE
                v.code.visibility = View.VISIBLE
            } else {
                v.ll0.visibility = View.VISIBLE
                v.code.visibility = View.GONE
            }
        })

        // Style and fragment are switched together, so the highlighted tab always matches the
        // visible fragment.
        updateTabStyle(zxTab)
        switchFragment(zxTab)
        v.code.text = code
        // Sends the info request and the favorite-state request before the first chart request
        // below.
        loadStockInfo()
        loadStockData(false)
    }

    override fun initVM() {
        // Info observer. It ends pull-to-refresh even when data is null, and always resets
        // endAtTime and page before reloading chart data. That way the chart request uses the
        // freshly set isFutures, nightNum and totalNum.
        vm.infoLiveData.observe(this) {
            v.refreshLayout.finishRefresh()
            val data = it.data
            if (data != null) {
                hasStockInfo = true
                isFutures = data.futuresType != null && data.futuresType == 1
                // Both counts are converted with toInt and later passed to setStockData with every
                // chart page.
                nightNum = data.nightNum.toInt()
                totalNum = data.totalNum.toInt()
                v.code.text = code
                v.tvTitle.text = data.name
                // Posts a view-history record on each successful info response, including each
                // pull-to-refresh.
                addHistory(code, data.name)

                // An exact zero price shows AppUtils.getZeroAmount() instead of a formatted
                // number; any other value is formatted to decimals places.
                v.price.text = if (data.price != null && DecimalUtils.isZero(data.price))
                    AppUtils.getZeroAmount()
                else
                    NumberFormatUtils.formatDecimal(data.price, decimals)
                v.currency.text = data.currency

                // fromType 5 always counts as "1", so its clock runs regardless of the transaction
                // field.
                transactionType = if (fromType == 5) "1" else data.transaction.toString()
                if (transactionType == "1") {
                    startTimer()
                } else {
                    cancelTimer()
                }

                // Status text is computed once here and reused by every timer tick until the next
                // info or status push.
                tradeStatus = NumberFormatUtils.getTradeStatus(mContext, transactionType)

                v.time.text = tradeStatus + updateTime
                v.time0.text = tradeStatus

                // rase shows the signed change from preClose; rase0 joins the formatted price and
                // the change percent with a space.
                v.rase.text = NumberFormatUtils.formatChangeWithSign(
                    data.price,
                    data.preClose,
                    decimals
                )
                v.rase0.text = "${
                    NumberFormatUtils.formatDecimal(
                        data.price,
                        decimals
                    )
                } ${NumberFormatUtils.formatChangePercent(data.price, data.preClose)}"

                NumberFormatUtils.setTrendImage(
                    v.ivUp,
                    data.price,
                    data.preClose
                )

                // Colors the four header views by comparing price with preClose, the same way
                // wsRefresh does for pushes.
                NumberFormatUtils.setTextColors(
                    data.price, data.preClose,
                    v.price, v.currency, v.rase, v.rase0
                )
            }

            // Runs even when data is null, so a failed info lookup still reloads page 1 of the
            // chart.
            endAtTime = ""
            page = 1
            loadStockData(false)
        }

        vm.trendsLiveData.observe(this) {
            updateTrendsFromData(it.data)
        }

        // Builds exactly ten entries, s1..s5 then b1..b5, because updateBsData splits the list at
        // index 5. A null response becomes ten blank beans so that split still works.
        vm.bsInfoLiveData.observe(this) {
            val dataBean: ArrayList<StockBSInfoBean.DataBean.S1Bean> = ArrayList()

            if (it.data == null) {
                // 当接口返回的数据行情数据为空 需要占位显示空白
                for (i in 0..9) {
                    dataBean.add(StockBSInfoBean.DataBean.S1Bean())
                }
            } else {
                dataBean.add(it.data.s1)
                dataBean.add(it.data.s2)
                dataBean.add(it.data.s3)
                dataBean.add(it.data.s4)
                dataBean.add(it.data.s5)

                dataBean.add(it.data.b1)
                dataBean.add(it.data.b2)
                dataBean.add(it.data.b3)
                dataBean.add(it.data.b4)
                dataBean.add(it.data.b5)
            }

            updateBsData(
                dataBean
            )
        }

        vm.tradeInfoLiveData.observe(this) {
            // A null payload leaves the trade list unchanged, while an empty or null content list
            // clears it.
            if (it?.data != null) {
                if (it.data.content == null || it.data.content.size == 0) {
                    updateFenList(ArrayList())
                } else {
                    updateFenList(it.data.content)
                }
            }
        }

        vm.dataLiveData.observe(this) {
            // A missing payload is passed to setStockData as an empty list, so the chart helper
            // still sees the page and needRefresh values.
            var data: ArrayList<StockDataBean.DataBean> = ArrayList()

            if (it?.data != null) {
                data = it.data
            }

            stockUtil.setStockData(data, page, fromType, needRefresh, isFutures, nightNum, totalNum)

            // Example: 100 candles with pageSize 100 give noMoreData false and save candle 0's
            // timestamp as the next endAtTime; 37 candles give noMoreData true.
            if (data.size > 0) {
                noMoreData = data.size != pageSize
                endAtTime = data[0].timestamp.toString()
            } else {
                noMoreData = true
            }

            // "1min" never pages: no limit is sent, and noMoreData is forced true whatever the
            // count.
            if (period == "1min") {
                noMoreData = true
            }
            // Clearing isLoading re-enables load-more, and loadStockData lets wsRefresh edit the
            // chart from now on.
            isLoading = false
            loadStockData = true
        }


        // Only a non-null payload changes isFavorite and the icon; a null one keeps the previous
        // state.
        selectState.observe(this, Observer {
            val data = it.data
            if (data != null) {
                isFavorite = data.is_selected == 1

                if (isFavorite) {
                    v.ivFollowStatus.setBackgroundResource(R.mipmap.ic_fav_del)
                } else {
                    v.ivFollowStatus.setBackgroundResource(R.mipmap.ic_fav_add)
                }
            }
        })

        // apiIndex is read when the result arrives. 1 (add) and 2 (delete) flip the icon and post
        // ZX_REFRESH, and 0 (history) changes nothing on screen.
        viewModel.successData.observe(this) {
            if (viewModel.apiIndex == 1) {
                isFavorite = true
                v.ivFollowStatus.setBackgroundResource(R.mipmap.ic_fav_del)
                App.postEvent(EventMessage(EventType.ZX_REFRESH))
            } else if (viewModel.apiIndex == 2) {
                isFavorite = false
                v.ivFollowStatus.setBackgroundResource(R.mipmap.ic_fav_add)
                App.postEvent(EventMessage(EventType.ZX_REFRESH))

            }
        }
    }

    /**
     * 1 highlights tvZX, 2 highlights tvZJ, and any other value, including jkTab 3, highlights
     * tvJK. The selected tab gets 17sp black90 text with its line visible; the others get 12sp
     * black40 with the line invisible.
     */
    private fun updateTabStyle(type: Int) {
        when (type) {
            1 -> {
                v.tvZX.setTextColor(ContextCompat.getColor(mContext, R.color.black90))
                v.tvZX.setTextSize(17f)
                v.lineZX.visibility = View.VISIBLE

                v.tvZJ.setTextColor(ContextCompat.getColor(mContext, R.color.black40))
                v.tvZJ.textSize = 12f
                v.lineZJ.visibility = View.INVISIBLE

                v.tvJK.setTextColor(ContextCompat.getColor(mContext, R.color.black40))
                v.tvJK.textSize = 12f
                v.lineJK.visibility = View.INVISIBLE

            }
            2 -> {
                v.tvZJ.setTextColor(ContextCompat.getColor(mContext, R.color.black90))
                v.tvZJ.setTextSize(17f)
                v.lineZJ.visibility = View.VISIBLE

                v.tvZX.setTextColor(ContextCompat.getColor(mContext, R.color.black40))
                v.tvZX.textSize = 12f
                v.lineZX.visibility = View.INVISIBLE

                v.tvJK.setTextColor(ContextCompat.getColor(mContext, R.color.black40))
                v.tvJK.textSize = 12f
                v.lineJK.visibility = View.INVISIBLE

            }
            else -> {
                v.tvJK.setTextColor(ContextCompat.getColor(mContext, R.color.black90))
                v.tvJK.setTextSize(17f)

                v.lineJK.visibility = View.VISIBLE
                v.tvZJ.setTextColor(ContextCompat.getColor(mContext, R.color.black40))
                v.tvZJ.setTextSize(12f)
                v.lineZJ.visibility = View.INVISIBLE

                v.tvZX.setTextColor(ContextCompat.getColor(mContext, R.color.black40))
                v.tvZX.setTextSize(12f)
                v.lineZX.visibility = View.INVISIBLE

            }
        }
    }

    /**
     * Fragments are cached after first use, so switching back only hides and shows them. The tab
     * ids are 1 and 3.
     */
    private var currentFragment: Fragment? = null
    private var zxFragment: StockZXFragment? = null
    private var jkFragment: StockJKFragment? = null
    private val zxTab = 1
    private val jkTab = 3

    /**
     * Hides the current fragment, then reuses the cached one, adopts one the fragment manager
     * already holds under the same tag, or adds a new one, and shows it. commitAllowingStateLoss
     * keeps the commit from throwing after state was saved. Any index other than 1 or 3 hides and
     * re-shows the same fragment.
     */
    @Synchronized
    private fun switchFragment(index: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        currentFragment?.let {
            beginTransaction.hide(it) // 隐藏当前的fragment，add下一个到Activity中
        }
        when (index) {
            zxTab -> {
                if (zxFragment == null) {
                    if (supportFragmentManager.findFragmentByTag("firstFragment") == null) {
                        zxFragment = StockZXFragment.newInstance(bundleOf("KEY_CODE" to code))
                        beginTransaction.add(v.frameLayout.id, zxFragment!!, "firstFragment")
                    } else {
                        zxFragment =
                            supportFragmentManager.findFragmentByTag("firstFragment") as StockZXFragment
                        beginTransaction.replace(v.frameLayout.id, zxFragment!!, "firstFragment")
                    }
                }
                currentFragment = zxFragment
            }
            jkTab -> {
                if (jkFragment == null) {
                    if (supportFragmentManager.findFragmentByTag("thirdFragment") == null) {
                        jkFragment = StockJKFragment.newInstance(
                            bundleOf("KEY_CODE" to code, "productType" to fromType))
                        beginTransaction.add(v.frameLayout.id, jkFragment!!, "thirdFragment")
                    } else {
                        jkFragment =
                            supportFragmentManager.findFragmentByTag("thirdFragment") as StockJKFragment
                        beginTransaction.replace(v.frameLayout.id, jkFragment!!, "thirdFragment")
                    }
                }
                currentFragment = jkFragment
            }
        }
        currentFragment?.let {
            beginTransaction.show(it) // 显示需要切换的fragment
        }
        beginTransaction.commitAllowingStateLoss()
    }

    private fun updateBsData(bsInfo: ArrayList<StockBSInfoBean.DataBean.S1Bean>) {
        // Types 1, 12 and 5 show five levels per side; every other type shows only the top level
        // of each side.
        val shuldShowMore = when (fromType) {
            1, 12, 5 -> {
                true
            }
            else -> {
                false
            }
        }

        if (shuldShowMore) {
            // Needs at least six entries, which both callers always supply. maxValue is the larger
            // side total: asks 100,200,300,0,400 give cumulative values 100,300,600,600,1000, and
            // against a bid total of 800 this yields 1000.
            val maxValue = max(sumVolumes(bsInfo.subList(0, 5), 0), sumVolumes(bsInfo.subList(5, bsInfo.size), 1))
            bsAdapter2.maxValue = maxValue
            // setVolumes runs after both sumVolumes calls, so each adapter gets the running totals
            // matching the slice it is about to show.
            bsAdapter2.setVolumes(cumulativeVolumes2)
            bsAdapter2.setNewData(bsInfo.subList(0, 5))

            bsAdapter1.maxValue = maxValue
            bsAdapter1.setVolumes(cumulativeVolumes1)
            bsAdapter1.setNewData(bsInfo.subList(5, bsInfo.size))
        } else {
            // Only index 0 (s1) and index 5 (b1) are used, so the maximum compares the two single
            // top-level volumes.
            val maxValue = max(sumVolumes(bsInfo.subList(0, 1), 0), sumVolumes(bsInfo.subList(5, 6), 1))
            bsAdapter2.maxValue = maxValue
            bsAdapter2.setVolumes(cumulativeVolumes2)
            bsAdapter2.setNewData(bsInfo.subList(0, 1))

            bsAdapter1.maxValue = maxValue
            bsAdapter1.setVolumes(cumulativeVolumes1)
            bsAdapter1.setNewData(bsInfo.subList(5, 6))
        }
    }

    /**
     * Handles every message on the instrument's topic. Type 2 and 4 messages only change trading
     * status. All others carry msg with optional order book, trades, stats, price and per-period
     * klines. Gson throws on malformed JSON.
     */
    @SuppressLint("SetTextI18n")
    fun wsRefresh(it: String) {
        val wsBean = Gson().fromJson(it, StockWSBean::class.java)

        if (wsBean.type == 2 || wsBean.type == 4) {
            // Type 2 maps to "2" and type 4 maps to "1"; the shared status text and the time views
            // are refreshed right away.
            transactionType = if (wsBean.type == 2) {
                "2"
            } else {
                "1"
            }

            tradeStatus = NumberFormatUtils.getTradeStatus(mContext, transactionType)

            updateTime = AppUtils.formatTimeInDefaultZone(
                System.currentTimeMillis(),
                "yyyy-MM-dd HH:mm:ss"
            )

            v.time.text = tradeStatus + updateTime
            v.time0.text = tradeStatus

            // On "1" the clock restarts and a "1min" chart is reloaded. Otherwise the details
            // guard is cleared, the clock stopped, the chart period reset by
            // stockUtil.resetPeriod() and data reloaded.
            if (transactionType == "1") {
                startTimer()
                if (period == "1min") {
                    refreshData()
                }
            } else {
                requested = false
                cancelTimer()

                period = stockUtil.resetPeriod()

                refreshData()
            }

            // Status messages never carry market data, so nothing below runs for them.
            return
        }

        val mStockWSBean = wsBean.msg

        if (mStockWSBean != null) {
            val wsPrice = mStockWSBean.price
            // Drops messages whose price belongs to another code; only messages that carry a price
            // can be filtered this way.
            if (wsPrice != null && code != wsPrice.code) {
                return
            }

            if (mStockWSBean.bs != null) {
                // Both branches build the same ten-entry list in s1..s5, b1..b5 order and stamp
                // entry 0 with the current time before updateBsData.
                if (bsAdapter1.data.size > 0) {
                    // 直接更新
                    val bsInfo: ArrayList<StockBSInfoBean.DataBean.S1Bean> = ArrayList()
                    bsInfo.add(mStockWSBean.bs.s1)
                    bsInfo.add(mStockWSBean.bs.s2)
                    bsInfo.add(mStockWSBean.bs.s3)
                    bsInfo.add(mStockWSBean.bs.s4)
                    bsInfo.add(mStockWSBean.bs.s5)

                    bsInfo.add(mStockWSBean.bs.b1)
                    bsInfo.add(mStockWSBean.bs.b2)
                    bsInfo.add(mStockWSBean.bs.b3)
                    bsInfo.add(mStockWSBean.bs.b4)
                    bsInfo.add(mStockWSBean.bs.b5)

                    bsInfo[0].currentTimeMillis = System.currentTimeMillis()

                    updateBsData(bsInfo)
                } else {
                    val bsInfo: ArrayList<StockBSInfoBean.DataBean.S1Bean> = ArrayList()
                    bsInfo.add(mStockWSBean.bs.s1)
                    bsInfo.add(mStockWSBean.bs.s2)
                    bsInfo.add(mStockWSBean.bs.s3)
                    bsInfo.add(mStockWSBean.bs.s4)
                    bsInfo.add(mStockWSBean.bs.s5)

                    bsInfo.add(mStockWSBean.bs.b1)
                    bsInfo.add(mStockWSBean.bs.b2)
                    bsInfo.add(mStockWSBean.bs.b3)
                    bsInfo.add(mStockWSBean.bs.b4)
                    bsInfo.add(mStockWSBean.bs.b5)
                    bsInfo[0].currentTimeMillis = System.currentTimeMillis()

                    updateBsData(bsInfo)
                }
            }

            val rmList = mStockWSBean.rmList
            if (rmList != null && rmList.size > 0) {
                if (fenAdapter.data.size > 0) {
                    // A short push is padded with the oldest shown rows. Example: 5 rows shown and
                    // 2 pushed gives missing 3, so shown rows 0..2 are appended to the pushed list
                    // (which is modified) for a total of 5.
                    if (fenAdapter.data.size > mStockWSBean.rmList.size) {
                        val missing = fenAdapter.data.size - mStockWSBean.rmList.size
                        for (i in 0 until missing) {
                            mStockWSBean.rmList.add(fenAdapter.data[i])
                        }
                    }
                    updateFenList(mStockWSBean.rmList)
                } else {
                    updateFenList(mStockWSBean.rmList)
                }
            }

            val info = mStockWSBean.info
            if (info != null) {
                // Stats pushes patch trendsList in place rather than rebuilding it, except for
                // index-like types.
                updateTrendsFromWs(info)
            }

            val price = mStockWSBean.price
            // Prices with a close of zero or below are ignored completely, including for the
            // header.
            if (price != null && price.getClose() > 0f) {
                // With no running session, the first valid price asks for details once; requested
                // blocks repeats until cleared.
                if (transactionType != "1" && !requested) {
                    requested = true
                    vm.loadDetails(fromType, code)
                }

                // The header is updated from price.close and price.preClose with the same zero and
                // color rules as the info observer.
                v.price.text = if (price.close != null && DecimalUtils.isZero(price.close))
                    AppUtils.getZeroAmount()
                else
                    NumberFormatUtils.formatDecimal(price.close, decimals)

                v.rase.text = NumberFormatUtils.formatChangeWithSign(
                    price.close,
                    price.preClose,
                    decimals
                )
                v.rase0.text = "${
                    NumberFormatUtils.formatDecimal(
                        price.close,
                        decimals
                    )
                } ${NumberFormatUtils.formatChangePercent(price.close, price.preClose)}"

                NumberFormatUtils.setTrendImage(
                    v.ivUp,
                    price.close,
                    price.preClose
                )

                NumberFormatUtils.setTextColors(
                    price.close, price.preClose,
                    v.price, v.currency, v.rase, v.rase0
                )

                // Before the first chart response there are no loaded candles to merge into, so
                // only the header changes.
                if (!loadStockData) {
                    return
                }

                // All merges below work on the chart config's kEntities list; an empty chart is
                // left untouched.
                if (stockUtil.chartUtil.getChartConfig().kEntities.size > 0) {
                    val entities = stockUtil.chartUtil.getChartConfig().kEntities
                    val lastEntity = entities[stockUtil.chartUtil.getChartConfig().kEntities.size - 1]
                    // Starts as the price timestamp and is replaced by the kline timestamp when
                    // the matching period kline is present.
                    var wstimestamp = price.timestamp
                    // Defaults to the last candle updated with the latest price
                    var newTopData = Candle(
                        lastEntity.high,
                        lastEntity.low,
                        lastEntity.open,
                        price.getClose(),
                        lastEntity.volume,
                        wstimestamp
                    )

                    // True only when a full candle for the current period came with the push (or
                    // was built from price fields for "1min" with fromType 5 or 4). It decides
                    // whether a new candle may be appended.
                    var loHave = false

                    when (period) {
                        "1min" -> {
                            val kline = mStockWSBean.m1Kline
                            if (kline != null) {
                                wstimestamp = kline.timestamp
                                newTopData = Candle(
                                    kline.getHigh(),
                                    kline.getLow(),
                                    kline.getOpen(),
                                    kline.getClose(),
                                    kline.getVolume(),
                                    wstimestamp
                                )
                                loHave = true
                            } else if (fromType == 5 || fromType == 4) {
                                // For fromType 5 or 4 without a one-minute kline, the candle is
                                // built from the price's own high, low, open, close and volume.
                                newTopData = Candle(
                                    price.getHigh(),
                                    price.getLow(),
                                    price.getOpen(),
                                    price.getClose(),
                                    price.getVolume(),
                                    wstimestamp
                                )
                                loHave = true
                            }
                        }
                        "5min" -> {
                            val kline = mStockWSBean.m5Kline
                            if (kline != null) {
                                wstimestamp = kline.timestamp
                                newTopData = Candle(
                                    kline.getHigh(),
                                    kline.getLow(),
                                    kline.getOpen(),
                                    kline.getClose(),
                                    kline.getVolume(),
                                    wstimestamp
                                )
                                loHave = true
                            }
                        }
                        "15min" -> {
                            val kline = mStockWSBean.m15Kline
                            if (kline != null) {
                                wstimestamp = kline.timestamp
                                newTopData = Candle(
                                    kline.getHigh(),
                                    kline.getLow(),
                                    kline.getOpen(),
                                    kline.getClose(),
                                    kline.getVolume(),
                                    wstimestamp
                                )
                                loHave = true
                            }
                        }
                        "30min" -> {
                            val kline = mStockWSBean.m30Kline
                            if (kline != null) {
                                wstimestamp = kline.timestamp
                                newTopData = Candle(
                                    kline.getHigh(),
                                    kline.getLow(),
                                    kline.getOpen(),
                                    kline.getClose(),
                                    kline.getVolume(),
                                    wstimestamp
                                )
                                loHave = true
                            }
                        }
                        "60min" -> {
                            val kline = mStockWSBean.m60Kline
                            if (kline != null) {
                                wstimestamp = kline.timestamp
                                newTopData = Candle(
                                    kline.getHigh(),
                                    kline.getLow(),
                                    kline.getOpen(),
                                    kline.getClose(),
                                    kline.getVolume(),
                                    wstimestamp
                                )
                                loHave = true
                            }
                        }
                        else -> {
                            // Periods without a kline case, such as "d", "w" and "m", keep the
                            // default candle built from lastEntity plus the new close.
                            loHave = false
                        }
                    }

                    val lTime = lastEntity.time
                    LogUtils2.logErrorTagged("csjws", "wsBean.price.timestamp=${price.timestamp} loTome=$wstimestamp tm=$lTime")

                    // Set whenever a candle was modified, replaced or inserted, and checked at the
                    // end before calling setChartEnabled(false).
                    var shouldUpdateChart = false
                    // Intraday periods merge by time; "d", "w" and "m" only stretch the last
                    // candle (see below).
                    if (period != "d" && period != "w" && period != "m") {
                        if (period == "1min") {
                            // Within 60 000 ms of the last candle's time the last candle is
                            // updated in place and keeps its time. Example: last at 10:00:00 and
                            // push at 10:00:45 gives 45 000, so modify; a push at 10:01:05 gives
                            // 65 000 and falls through.
                            if (wstimestamp - lTime < 60 * 1000) {
                                newTopData.time = lTime
                                stockUtil.chartUtil.getChartConfig().modifyKEntity(stockUtil.chartUtil.getChartConfig().kEntities.size - 1, newTopData)
                                LogUtils2.logErrorTagged("csjjj", "$period-> modifyKEntity")
                                stockUtil.refreshHighlight()
                                shouldUpdateChart = true
                            } else if (wstimestamp - stockUtil.chartUtil.getChartConfig().kEntities[0].time > 23 * 3600 * 1000 && fromType != 5 && fromType != 4) { //1分钟应该只有一天数据
                                stockUtil.chartUtil.getChartConfig().setKEntities(ArrayList<Candle>().apply { add(newTopData) })
                                LogUtils2.logErrorTagged("csjjj", "$period->setKEntitiesWithEmpty")
                                shouldUpdateChart = true
                            } else if (loHave && wstimestamp > lTime) {
                                // A newer full candle is appended. For types 5 and 4, once the
                                // list is longer than maxDisplayCount, that count is also passed
                                // to insertNewKEntity.
                                if (fromType != 5 && fromType != 4) {
                                    stockUtil.chartUtil.getChartConfig().insertNewKEntity(newTopData)
                                } else {
                                    if (stockUtil.chartUtil.getChartConfig().kEntities.size > stockUtil.chartUtil.getChartConfig().maxDisplayCount) {
                                        stockUtil.chartUtil.getChartConfig().insertNewKEntity(newTopData, stockUtil.chartUtil.getChartConfig().maxDisplayCount)
                                    } else {
                                        stockUtil.chartUtil.getChartConfig().insertNewKEntity(newTopData)
                                    }
                                }

                                LogUtils2.logErrorTagged("csjjj", "$period->insertNewKEntity")
                                shouldUpdateChart = true
                            }

                            // Except for types 5 and 4, scaling and scrolling are switched off on
                            // the one-minute chart after every push.
                            if (fromType != 5 && fromType != 4) {
                                stockUtil.chartUtil.getChartConfig().scaleEnable = false
                                stockUtil.chartUtil.getChartConfig().scrollEnable = false
                            }
                        } else if (loHave) {
                            // For other intraday periods, times are compared at minute precision
                            // in the default zone. Example: 5min last candle at 10:05 and kline at
                            // 10:05 means modify keeping lTime; a kline at 10:10 is inserted at
                            // stockUtil.insertIndex().
                            if (AppUtils.formatTimeInDefaultZone(wstimestamp, "yyyy-MM-dd HH:mm") == AppUtils.formatTimeInDefaultZone(
                                    lTime,
                                    "yyyy-MM-dd HH:mm"
                                )
                            ) {
                                newTopData.time = lTime
                                stockUtil.chartUtil.getChartConfig().modifyKEntity(stockUtil.chartUtil.getChartConfig().kEntities.size - 1, newTopData)
                                LogUtils2.logErrorTagged("csjjj", "$period->modifyKEntity")
                                stockUtil.refreshHighlight()
                                shouldUpdateChart = true
                            } else if (wstimestamp > lTime) {
                                LogUtils2.logErrorTagged("csjjj", "$period->insertNewKEntity")

                                stockUtil.chartUtil.getChartConfig().insertNewKEntity(newTopData, stockUtil.insertIndex())
                                shouldUpdateChart = true
                            }
                        }
                    } else {
                        // 天周月
                        val wsPCV = price.getClose()

                        // Only when the close changed: high and low widen to take in the new
                        // close. Example: high 10.5, low 9.8, close 10.7 gives high 10.7, low 9.8.
                        // Open and volume are kept from the last candle.
                        if (wsPCV != lastEntity.close) {
                            // Only high, low and close change; the candle keeps its own time, so
                            // the day, week or month bar is never split.
                            val diffH = lastEntity.high
                            val diffL = lastEntity.low

                            val wsPriceHigh = if (diffH < wsPCV) {
                                wsPCV
                            } else {
                                diffH
                            }

                            val wsPriceLow = if (diffL > wsPCV) {
                                wsPCV
                            } else {
                                diffL
                            }
                            val newEntity = Candle(
                                wsPriceHigh,
                                wsPriceLow,
                                lastEntity.open,
                                wsPCV,
                                lastEntity.volume,
                                lastEntity.time,
                            )

                            stockUtil.chartUtil.getChartConfig().modifyKEntity(stockUtil.chartUtil.getChartConfig().kEntities.size - 1, newEntity)
                            LogUtils2.logErrorTagged("csjjj", "${period}> modifyKEntity")
                            stockUtil.refreshHighlight()
                            shouldUpdateChart = true
                        }
                    }

                    // Called only after a real change to kEntities; pushes that matched no case
                    // leave the chart state alone.
                    if (shouldUpdateChart) {
                        stockUtil.setChartEnabled(false)
                    }
                }
            }
        }
    }

    /**
     * An empty period is the chart's request for older candles. Example: page 1 with endAtTime set
     * from the last response becomes page 2 with needRefresh false. It is ignored while loading or
     * when noMoreData is set. A real period resets paging and loads with needRefresh true.
     */
    fun onStockDataChange(mPeriod: String) {
        if (mPeriod == "") {
            if (noMoreData || isLoading) {
                return
            }

            LogUtils2.logErrorTagged("csjjj", "onLeftLoadMore")
            page += 1
            loadStockData(false)
            return
        }

        period = mPeriod
        endAtTime = ""
        page = 1
        loadStockData(true)
    }

    /**
     * Rebuilds the whole stats list. Index-like types get 2 rows; types 1 and 12 get 9; others get
     * 6. Each row holds up to three label/value pairs, and the first two rows carry only two.
     * Called with null from loadStockInfo to create placeholder rows.
     */
    private fun updateTrendsFromData(data: StockTrendsBean.DataBean?) {
        // Writes the default back into the response bean when f152 is missing, so every
        // formatScaled call below gets a non-null f152.
        if (data?.f152 == null && data != null) {
            data.f152 = BigDecimal.ZERO
        }

        if (data?.f60 != null) {
            stockUtil.setTrendPrevClose(data.f60)
        }

        // The first-value color comes from f46 against f60 even when data is null.
        trendsAdapter.firstValueColor = NumberFormatUtils.getTrendColor(data?.f46, data?.f60)

        trendsList.clear()

        // Same set of types that hide the chevron in loadStockInfo, so those types never show more
        // than these two rows.
        if (isIndex || fromType == 5 || fromType == 4 || fromType == 110 || fromType == 120) {
            trendsList.add(
                StockTrendsListBean(
                    translate("今开"),
                    NumberFormatUtils.formatScaled(
                        data?.f46,
                        data?.f152,
                        decimals
                    ),
                    translate("最高"),
                    NumberFormatUtils.formatScaled(
                        data?.f44,
                        data?.f152,
                        decimals
                    ),
                    "",
                    "",
                    true
                )
            )

            trendsList.add(
                StockTrendsListBean(
                    translate("昨收"),
                    NumberFormatUtils.formatScaled(
                        data?.f60,
                        data?.f152,
                        decimals
                    ),
                    translate("最低"),
                    NumberFormatUtils.formatScaled(
                        data?.f45,
                        data?.f152,
                        decimals
                    ),
                    "",
                    "",
                    true
                )
            )
        } else {
            trendsList.add(
                StockTrendsListBean(
                    translate("今开"),
                    NumberFormatUtils.formatScaled(
                        data?.f46,
                        data?.f152,
                        decimals
                    ),
                    translate("最高"),
                    NumberFormatUtils.formatScaled(
                        data?.f44,
                        data?.f152,
                        decimals
                    ),
                    "",
                    "",
                    true
                )
            )
            trendsList.add(
                StockTrendsListBean(
                    translate("昨收"),
                    NumberFormatUtils.formatScaled(
                        data?.f60,
                        data?.f152,
                        decimals
                    ),
                    translate("最低"),
                    NumberFormatUtils.formatScaled(
                        data?.f45,
                        data?.f152,
                        decimals
                    ),
                    "",
                    "",
                    true
                )
            )

            // The labels built here are matched text-for-text by updateTrendsFromWs, so renaming
            // one here stops its live updates.
            when (fromType) {
                1, 12 -> {
                    trendsList.add(
                        StockTrendsListBean(
                            translate("成交量"),
                            formatValue(data?.f47, true),
                            translate("成交额"),
                            formatValue(data?.f48, true),
                            translate("涨停价"),
                            formatValue(data?.f51, false),
                        )
                    )
                    trendsList.add(
                        StockTrendsListBean(
                            translate("跌停价"),
                            formatValue(data?.f52, false),
                            translate("总市值"),
                            formatValue(data?.f116, true),
                            translate("换手率"),
                            formatValue(data?.f168, false),
                        )
                    )
                    trendsList.add(
                        StockTrendsListBean(
                            translate("振幅"),
                            formatValue(data?.f171, false),
                            translate("流通市值"),
                            formatValue(data?.f117, true),
                            translate("市净率"),
                            formatDecimal(
                                data?.f167
                            ),
                        )
                    )
                    trendsList.add(
                        StockTrendsListBean(
                            translate("动态市盈率"),
                            formatDecimal(data?.f162),
                            translate("总股本"),
                            formatDecimal(
                                data?.f84
                            ),
                            translate("量比"),
                            formatDecimal(data?.f50),
                        )
                    )
                    trendsList.add(
                        StockTrendsListBean(
                            translate("静态市盈率"),
                            formatDecimal(data?.f162_1),
                            translate("市销率"),
                            formatDecimal(data?.f167_1),
                            translate("委比"),
                            formatDecimal(data?.dr),
                        )
                    )
                    trendsList.add(
                        StockTrendsListBean(
                            translate("均价"),
                            formatDecimal(data?.f71),
                            translate("流通股本"),
                            formatDecimal(data?.f85),
                            translate("五十二周最高"),
                            formatDecimal(data?.f174),
                        )
                    )
                    trendsList.add(
                        StockTrendsListBean(
                            translate("五十二周最低"),
                            formatDecimal(data?.f175),
                            translate("内盘"),
                            formatValue(data?.f161, true),
                            translate("外盘"),
                            formatValue(data?.f49, true),
                        )
                    )
                }
                else -> {
                    trendsList.add(
                        StockTrendsListBean(
                            translate("成交量"),
                            formatValue(data?.f47, true),
                            translate("成交额"),
                            formatValue(data?.f48, true),
                            translate("平均成交量3个月"),
                            formatDecimal(data?.vol_per_tm),
                        )
                    )
                    trendsList.add(
                        StockTrendsListBean(
                            translate("五十二周最高"),
                            formatDecimal(data?.f174),
                            translate("五十二周最低"),
                            formatDecimal(data?.f175),
                            translate("年涨跌幅"),
                            formatDecimal(data?.year_ratio),
                        )
                    )
                    trendsList.add(
                        StockTrendsListBean(
                            translate("动态市盈率"),
                            formatDecimal(data?.f162),
                            translate("总市值"),
                            formatValue(data?.f116, true),
                            translate("流通股本"),
                            formatDecimal(data?.f85),
                        )
                    )
                    trendsList.add(
                        StockTrendsListBean(
                            translate("每股收益"),
                            formatDecimal(data?.profit_per_stock),
                            translate("每股利息"),
                            formatDecimal(data?.interest_per_stock),
                            translate("贝塔值"),
                            formatDecimal(data?.beta),
                        )
                    )
                }
            }
        }

        // The collapsed state shows rows 0 and 1, which always exist after this method runs.
        if (!v.chevron.isSelected) {
            trendsAdapter.replaceData(
                trendsList.subList(
                    0,
                    2
                )
            )
        } else {
            trendsAdapter.replaceData(trendsList)
        }
    }

    /**
     * For index-like types it rebuilds the two rows. For others it patches values in the rows
     * already built by updateTrendsFromData, matching each row's translated labels. Rows or fields
     * a push does not cover keep their REST values.
     */
    private fun updateTrendsFromWs(data: StockTrendsBean.DataBean) {
        // f152 is filled in the same way as for REST data, so pushed values are scaled the same
        // way.
        if (data.f152 == null) {
            data.f152 = BigDecimal.ZERO
        }

        if (data.f60 != null) {
            stockUtil.setTrendPrevClose(data.f60)
        }

        if (isIndex || fromType == 5 || fromType == 4 || fromType == 110 || fromType == 120) {
            // 今开 最高
            // 昨收 最低
            trendsList.clear()
            trendsList.add(
                StockTrendsListBean(
                    translate("今开"),
                    NumberFormatUtils.formatScaled(
                        data.f46,
                        data.f152,
                        decimals
                    ),
                    translate("最高"),
                    NumberFormatUtils.formatScaled(
                        data.f44,
                        data.f152,
                        decimals
                    ),
                    "",
                    "",
                    true
                )
            )
            trendsList.add(
                StockTrendsListBean(
                    translate("昨收"),
                    NumberFormatUtils.formatScaled(
                        data.f60,
                        data.f152,
                        decimals
                    ),
                    translate("最低"),
                    NumberFormatUtils.formatScaled(
                        data.f45,
                        data.f152,
                        decimals
                    ),
                    "",
                    "",
                    true
                )
            )
        } else {
            when (fromType) {
                1, 12 -> {
                    // Only the listed labels are refreshed, in whichever key position (1, 2 or 3)
                    // they were placed by updateTrendsFromData for types 1 and 12.
                    for (bean in trendsList) {
                        if (bean.key1 == translate("今开")) {
                            bean.value1 = NumberFormatUtils.formatScaled(
                                data.f46,
                                data.f152,
                                decimals
                            )
                        }

                        if (bean.key1 == translate("昨收")) {
                            bean.value1 = NumberFormatUtils.formatScaled(
                                data.f60,
                                data.f152,
                                decimals
                            )
                        }

                        if (bean.key1 == translate("跌停价")) {
                            bean.value1 = formatValue(data.f52, false)
                        }

                        if (bean.key1 == translate("成交量")) {
                            bean.value1 = formatValue(data.f47, true)
                        }

                        if (bean.key1 == translate("振幅")) {
                            bean.value1 = formatValue(data.f171, false)
                        }

                        if (bean.key2 == translate("最高")) {
                            bean.value2 = NumberFormatUtils.formatScaled(
                                data.f44,
                                data.f152,
                                decimals
                            )
                        }

                        if (bean.key2 == translate("最低")) {
                            bean.value2 = NumberFormatUtils.formatScaled(
                                data.f45,
                                data.f152,
                                decimals
                            )
                        }

                        if (bean.key2 == translate("内盘")) {
                            bean.value2 = formatValue(data.f161, true)
                        }

                        if (bean.key2 == translate("成交额")) {
                            bean.value2 = formatValue(data.f48, true)
                        }

                        if (bean.key2 == translate("流通市值")) {
                            bean.value2 = formatValue(data.f117, true)
                        }

                        if (bean.key2 == translate("总市值")) {
                            bean.value2 = formatValue(data.f116, true)
                        }

                        if (bean.key3 == translate("换手率")) {
                            bean.value3 = formatValue(data.f168, false)
                        }

                        if (bean.key3 == translate("涨停价")) {
                            bean.value3 = formatValue(data.f51, false)
                        }

                        if (bean.key3 == translate("外盘")) {
                            bean.value3 = formatValue(data.f49, true)
                        }
                    }
                }
                else -> {
                    // For other types only open, previous close, volume, amplitude, high, low and
                    // turnover are patched; the rest stay as last loaded.
                    for (bean in trendsList) {
                        if (bean.key1 == translate("今开")) {
                            bean.value1 = NumberFormatUtils.formatScaled(
                                data.f46,
                                data.f152,
                                decimals
                            )
                        }

                        if (bean.key1 == translate("昨收")) {
                            bean.value1 = NumberFormatUtils.formatScaled(
                                data.f60,
                                data.f152,
                                decimals
                            )
                        }

                        if (bean.key1 == translate("成交量")) {
                            bean.value1 = formatValue(data.f47, true)
                        }

                        if (bean.key1 == translate("振幅")) {
                            bean.value1 = formatValue(data.f171, false)
                        }

                        if (bean.key2 == translate("最高")) {
                            bean.value2 = NumberFormatUtils.formatScaled(
                                data.f44,
                                data.f152,
                                decimals
                            )
                        }

                        if (bean.key2 == translate("最低")) {
                            bean.value2 = NumberFormatUtils.formatScaled(
                                data.f45,
                                data.f152,
                                decimals
                            )
                        }

                        if (bean.key2 == translate("成交额")) {
                            bean.value2 = formatValue(data.f48, true)
                        }
                    }
                }
            }
        }

        // Reapplies the collapsed or expanded view, because rows were changed in place and the
        // adapter needs the new data.
        if (!v.chevron.isSelected) {
            trendsAdapter.replaceData(
                trendsList.subList(
                    0,
                    2
                )
            )
        } else {
            trendsAdapter.replaceData(trendsList)
        }
    }


    /**
     * null gives "-". Text that parses as a double goes through formatAbbreviated with decimals
     * places and the zero flag. Anything else goes to formatDecimal. Example: "12.5%" is not
     * numeric, so formatDecimal keeps "5%" after the dot.
     */
    private fun formatValue(value: String?, shouldFormatZero: Boolean = true): String {
        if (value == null) {
            return "-"
        }

        if (isNumeric(value)) {
            return NumberFormatUtils.formatAbbreviated(
                BigDecimal(value),
                decimals,
                shouldFormatZero
            )
        } else {
            return formatDecimal(value)
        }
    }

    /**
     * Only text containing a dot is rewritten: commas are removed from the integer part, which is
     * passed through formatPrecision with 0 places, and the fraction is kept. Example: "1,234.56"
     * gives formatPrecision(1234) + ".56". ".5" has an empty integer part, so BigDecimal throws
     * and ".5" is returned unchanged.
     */
    private fun formatDecimal(str: String?): String {
        try {
            var result = str ?: "-"

            if (result.contains(".")) {
                val integerPart =
                    result.substring(0, result.indexOf(".")).replace(",".toRegex(), "")
                val fractionPart =
                    result.substring(result.indexOf(".") + 1)
                result = AppUtils.formatPrecision(BigDecimal(integerPart), 0) + "." + fractionPart
            }

            return result
        } catch (e: Exception) {
            return str + ""
        }
    }

    fun isNumeric(str: String): Boolean {
        if (EmptyChecker.isEmpty(str)) {
            return false
        }

        var result = false

        try {
            str.toDouble()
            result = true
        } catch (e: Exception) {
            result = false
        }

        return result
    }

    /**
     * 更新分笔数据
     */
    private fun updateFenList(data: ArrayList<StockTradeInfoBean.DataBean.ContentBean>) {
        // At most five trades are shown, always the first five of the list passed in.
        if (data.size > 5) {
            fenAdapter.replaceData(data.subList(0, 5))
        } else {
            fenAdapter.replaceData(data)
        }
    }

    /**
     * Clears the selected list (type 1 → cumulativeVolumes1, anything else → cumulativeVolumes2)
     * and records a running total for each entry. Non-numeric volumes add 0 but still add an
     * entry. Example: "10", "x", "5" give [10, 10, 15] and return 15.
     */
    private fun sumVolumes(list: List<StockBSInfoBean.DataBean.S1Bean>, type: Int): Double {
        if (type == 1) {
            cumulativeVolumes1.clear()
        } else {
            cumulativeVolumes2.clear()
        }

        var sum = 0.0
        for (i in list.indices) {
            if (AppUtils.isNumeric(list[i].volume)) {
                sum += java.lang.Double.parseDouble(list[i].volume)
            }

            if (type == 1) {
                cumulativeVolumes1.add(sum)
            } else {
                cumulativeVolumes2.add(sum)
            }
        }
        return sum
    }

    /**
     * Both references are set to null because a cancelled java.util.Timer cannot schedule again;
     * startTimer needs timer == null to build a fresh one.
     */
    private fun cancelTimer() {
        if (timer != null) {
            timerTask?.cancel()
            timer?.cancel()
            timerTask = null
            timer = null
        }
    }

    /**
     * Does nothing while a timer exists. The first tick is after 1 s, then every second on the
     * timer thread; only the view write is moved to the UI thread.
     */
    private fun startTimer() {
        if (timer == null) {
            timer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    if (paused) {
                        return
                    }

                    updateTime = AppUtils.formatTimeInDefaultZone(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd HH:mm:ss"
                    )

                    runOnUiThread {
                        v.time.text = tradeStatus + updateTime
                    }
                }
            }
            timerTask = task
            timer?.schedule(task, 1000, 1000)
        }
    }


    private fun loadStockInfo() {
        // fromType 2 or one of the three listed codes marks an index; an index hides the
        // company-info tab.
        isIndex = fromType == 2 || code == "BSE.SENSEX" || code == "NSE.NIFTY50" || code == "NSE.NIFTY500"

        if (isIndex) {
            v.llJK.visibility = View.GONE
        } else {
            v.llJK.visibility = View.VISIBLE
        }

        if (isIndex || fromType == 5 || fromType == 4 || fromType == 110 || fromType == 120) {
            v.chevron.visibility = View.GONE
        } else {
            v.chevron.visibility = View.VISIBLE
        }

        // Fills the grid with placeholder rows first, so the chevron and the collapsed two-row
        // view have data before the response arrives.
        updateTrendsFromData(null)

        vm.loadInfo(fromType, code)

        // 加载自选状态
        loadSelectState()
    }

    /**
     * Skipped when no user token is stored. The JSON of key and code is encrypted with
     * ParamEncryptor before posting, and the result goes to selectState rather than successData,
     * so apiIndex is not changed here.
     */
    private fun loadSelectState() {
        if (!EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) {
            val params = mapOf("key" to fromType.toString(), "code" to code)
            val url = viewModel.getEncryptedStr() + "api/" + viewModel.dealUrl("market_optional/getSelectState")
            val apiIndex = viewModel.apiIndex
            LogUtils2.logError("params=$params")
            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                ParamEncryptor.encryptSate(JSONObject(params).toString())
            )
            viewModel.viewModelScope.launch {
                viewModel.launchCoroutine(apiIndex, selectState, true) {
                    viewModel.httpUtil.getApi().post(url, body)
                }
            }
        }
    }

    /**
     * Before any info has arrived it asks for details. Afterwards it reloads page 1 of the current
     * period with needRefresh true.
     */
    private fun refreshData() {
        if (!hasStockInfo) {
            vm.loadDetails(fromType, code)
        } else {
            endAtTime = ""
            page = 1
            loadStockData(true)

        }
    }

    /**
     * Builds {period} plus limit=100 for any period but "1min", plus endAtTime when set. Example:
     * "5min" on page 2 sends period, limit 100 and the stored endAtTime. isLoading is set before
     * the fetch so load-more is blocked until a response.
     */
    private fun loadStockData(needRefresh: Boolean) {
        this.needRefresh = needRefresh
        val params: HashMap<String, String> = HashMap()
        params["period"] = period

        if (period != "1min") {
            params["limit"] = pageSize.toString()
        }

        if (endAtTime != "") {
            params["endAtTime"] = endAtTime
        }

        isLoading = true
        vm.fetchData(fromType, code, params)
    }

    /**
     * Ends pull-to-refresh. If a request was still in flight, an empty bean is posted so the
     * dataLiveData observer runs: the list is empty, noMoreData turns true and isLoading false.
     */
    override fun errorResult(errorResult: ErrorInfo) {
        v.refreshLayout.finishRefresh()
        if (vm.isLoading()) {
            vm.dataLiveData.postValue(StockDataBean())
        }
    }

    override fun initClick() {
        // Reloads info and also calls refreshData; once info has loaded, the info observer issues
        // another page-1 chart load.
        v.refreshLayout.setOnRefreshListener {
            vm.loadInfo(fromType, code)
            refreshData()
        }

        // Does nothing while the list is empty. Selected means expanded, so a click collapses to
        // rows 0 and 1 or expands to all rows, then flips the flag that the trends methods read.
        v.chevron.setDebouncedClick {
            if (trendsList.size > 0) {
                if (v.chevron.isSelected) {
                    trendsAdapter.replaceData(trendsList.subList(0, 2))
                } else {
                    trendsAdapter.replaceData(trendsList)
                }
                v.chevron.isSelected = !v.chevron.isSelected
            }
        }

        v.llZX.setDebouncedClick {
            updateTabStyle(zxTab)
            switchFragment(zxTab)
        }

        v.llJK.setDebouncedClick {
            updateTabStyle(jkTab)
            switchFragment(jkTab)
        }

        v.wdhxLayout.setDebouncedClick {
            switchDetailTab(0)
        }

        v.fscjLayout.setDebouncedClick {
            switchDetailTab(1)
        }

        v.ivSearch.setDebouncedClick {
            // Adds fromDetail to this activity's own intent and forwards that intent, so code and
            // fromType travel with it.
            intent.putExtra("fromDetail", true)
            NavigationHelper.startActivity(
                mContext,
                OptionalAddActivity::class.java,
                intent
            )
        }

        // Needs a stored token and a loaded title, which the info response sets. A favorite sends
        // delete with key, code and name; otherwise add with "fromType:code:title", e.g.
        // "1:XYZ:Foo". Without a token a TO_LOGIN event is posted.
        v.llZIX.setDebouncedClick {
            if (!EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) {
                if (v.tvTitle.text.toString().isNotEmpty()) {
                    if (isFavorite) {
                        delSelected(fromType.toString(), code, v.tvTitle.text.toString())
                    } else {
                        addSelected("$fromType:$code:${v.tvTitle.text}")
                    }
                }
            } else {
                App.postEvent(EventMessage(EventType.TO_LOGIN))
            }
        }
    }

    /**
     * Sets apiIndex to 0 so its success result does not touch the favorite icon.
     */
    private fun addHistory(code: String, name: String) {

        if (!EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) {
            val params = mapOf("key" to fromType.toString(), "code" to code, "name" to name)
            viewModel.apiIndex = 0
            val url = viewModel.getEncryptedStr() + "api/" + viewModel.dealUrl("market_optional/addHistory")
            val apiIndex = viewModel.apiIndex
            LogUtils2.logError("params=$params")
            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                ParamEncryptor.encryptSate(JSONObject(params).toString())
            )
            viewModel.viewModelScope.launch {
                viewModel.launchCoroutine(apiIndex, viewModel.successData, true) {
                    viewModel.httpUtil.getApi().post(url, body)
                }
            }
        }
    }

    /**
     * apiIndex 1 is set before the request and read again by the successData observer, which then
     * marks the instrument as favorite.
     */
    fun addSelected(stock: String) {
        viewModel.apiIndex = 1

        val params = mapOf("stock" to stock)
        val url = viewModel.getEncryptedStr() + "api/" + viewModel.dealUrl("market_optional/addSelected")
        val apiIndex = viewModel.apiIndex
        LogUtils2.logError("params=$params")
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString())
        )
        viewModel.showLoading()
        viewModel.viewModelScope.launch {
            viewModel.launchCoroutine(apiIndex, viewModel.successData, true) {
                viewModel.httpUtil.getApi().post(url, body)
            }
        }

    }

    /**
     * apiIndex 2 makes the successData observer clear the favorite state once the delete succeeds.
     */
    fun delSelected(key: String, code: String, name: String) {
        viewModel.apiIndex = 2

        val params = mapOf("key" to key, "code" to code, "name" to name)
        val url = viewModel.getEncryptedStr() + "api/" + viewModel.dealUrl("market_optional/delSelected")
        val apiIndex = viewModel.apiIndex
        LogUtils2.logError("params=$params")
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString())
        )
        viewModel.showLoading()
        viewModel.viewModelScope.launch {
            viewModel.launchCoroutine(apiIndex, viewModel.successData, true) {
                viewModel.httpUtil.getApi().post(url, body)
            }
        }
    }

    /**
     * 0 shows the order book and 1 the trade list, each with its text colored app_blue and its
     * line visible; any other value hides both.
     */
    private fun switchDetailTab(type: Int) {
        v.wdListLayout.visibility = if (type == 0) View.VISIBLE else View.GONE
        v.rvFen.visibility = if (type == 1) View.VISIBLE else View.GONE
        v.wdhxText.setTextColor(if (type == 0) resources.getColor(R.color.app_blue) else resources.getColor(R.color.black))
        v.fscjText.setTextColor(if (type == 1) resources.getColor(R.color.app_blue) else resources.getColor(R.color.black))
        v.wdhxLine.visibility = if (type == 0) View.VISIBLE else View.INVISIBLE
        v.fscjLine.visibility = if (type == 1) View.VISIBLE else View.INVISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Indicator results are handed to the chart helper after the base class handles the
        // result.
        stockUtil.onIndicatorResult(requestCode, resultCode, data)
    }

    /**
     * Leaves the topic and stops the clock; paused also silences a tick that is already queued.
     */
    override fun onPause() {
        super.onPause()
        if (!EmptyChecker.isEmpty(code)) {
            StompManager.getInstance().unsubscribeTopic("/topic/market/${code}")
        }

        paused = true
        cancelTimer()
    }

    /**
     * Reconnects and resubscribes, clears paused and the details guard, and restarts the clock for
     * "1". Data is refreshed only after the first chart load, so the first resume does not add a
     * request on top of initData's.
     */
    override fun onResume() {
        super.onResume()
        StompManager.getInstance().connect()
        if (!EmptyChecker.isEmpty(code)) {
            subscribeTopic()
        }

        paused = false
        requested = false

        if (transactionType == "1") {
            startTimer()
        }

        if (loadStockData) {
            refreshData()
        }
    }

    /**
     * Each message on the topic is handed straight to wsRefresh.
     */
    @SuppressLint("SetTextI18n")
    private fun subscribeTopic() {
        StompManager.getInstance().subscribe("/topic/market/${code}") { json ->
            wsRefresh(json)
        }
    }

    /**
     * After a STOMP reconnect, only the activity on top of the stack resubscribes; paused
     * instances had already left their topic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventWS(event: ConnectedEvent) {
        if (ActivityStack.getInstance().getTopActivity() == this) {
            subscribeTopic()
        }
    }

    /**
     * Switches the instrument in place when the code differs. hasStockInfo is cleared first so
     * refreshData asks for details. The new topic is subscribed, header and stats are reset
     * through loadStockInfo, and both fragments are given the new code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(refreshEvent: StockChangeEvent) {
        if (refreshEvent.code != code) {
            code = refreshEvent.code
            fromType = AppUtils.toInt(refreshEvent.productType)
            hasStockInfo = false
            refreshData()

            subscribeTopic()
            loadStockInfo()
            zxFragment?.updateCode(code)
            jkFragment?.requestCompanyInfo(code, refreshEvent.productType)
        }
    }

    /**
     * Reloads the favorite state only when the changed instrument is the one shown here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(refreshEvent: OptionalChangedEvent) {
        if (refreshEvent.code == code) {
            loadSelectState()
        }
    }
}
