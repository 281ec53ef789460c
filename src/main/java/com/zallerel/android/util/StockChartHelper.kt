/*
 * Connects an included stock chart layout to a ChartConfigurator. setup builds the period tabs,
 * the highlight list, the indicator button and the chart with its gesture and highlight callbacks.
 * Every other method depends on setup having run first, because the binding, the adapters and
 * chartUtil are lateinit. A tab click changes the time bar format and the chart style, stores the
 * period and reports it through PeriodListener; the caller then passes the loaded rows to
 * setStockData, which turns them into Candle objects, decides how many to show and redraws.
 * Highlight callbacks and refreshHighlight turn the touched candle into label/value rows, using
 * the shared period, previous close and decimal count to pick the time format and the base for the
 * change.
 */
package com.zallerel.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.gesture.GestureEvent
import app.ui.view.setDebouncedClick
import chartcallbacks.GestureListener
import chartcallbacks.HighlightListener
import com.github.priterel.stockchart.util.DisplayUtil
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.DecimalUtils
import com.selrevan.mvvm.utils.DeviceUtils
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.NumberFormatUtils
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.BaseApp
import com.zallerel.android.activity.StockIndexSelActivity
import com.zallerel.android.adapter.StockHighLightAdapter
import com.zallerel.android.adapter.StockTimeTabAdapter
import com.zallerel.android.bean.DoubleStringBean
import com.zallerel.android.bean.StockDataBean
import com.zallerel.android.bean.StockTimeTabBean
import com.zallerel.android.databinding.IncludeStockChartBinding
import java.math.BigDecimal
import market.Candle
import market.hasFlag

/**
 * Sets up the time tabs, the chart and the highlight values of an included stock chart layout.
 */
class StockChartHelper {

    /**
     * Assigned inside setup only after the listeners are built; the tab click and highlight
     * callbacks read it only when they fire, which is after setup has returned.
     */
    lateinit var chartUtil: ChartConfigurator
    /**
     * Kept for the vibration call in the highlight callback.
     */
    private lateinit var activityContext: Context

    private lateinit var binding: IncludeStockChartBinding
    private lateinit var timeTabAdapter: StockTimeTabAdapter
    private lateinit var highlightAdapter: StockHighLightAdapter

    /**
     * Screen width minus 60dp, set in setup; setStockData scales it to size the left part of the
     * split intraday row.
     */
    private var chartWidth: Int = 0
    /**
     * Stays zero until setTrendPrevClose gets a non-null value; the 1min highlight rows measure
     * their change against it.
     */
    private var prevClose: BigDecimal = BigDecimal.ZERO
    private val timeTabs = ArrayList<StockTimeTabBean>()
    private val highlightItems = ArrayList<DoubleStringBean>()

    /**
     * Period of the selected tab; it picks the highlight time format, the base for the change
     * rows, the overlay in refreshChartData and whether setStockData uses the fixed count or the
     * per-subType count.
     */
    private var period: String = PERIOD_1MIN
    /**
     * Index into kEntities of the last in-range highlight; a new index triggers a vibration, and
     * refreshHighlight acts only while it points at the last candle.
     */
    private var highlightIndex: Int = 0
    private var decimals: Int = 2
    /**
     * Written into the chart config at the start of every setStockData call; for period 1min with
     * type 1 it is then replaced by the per-subType count.
     */
    val maxDisplayCount: Int = 35
    /**
     * Chooses the 1min candle count in setStockData when subType is 2.
     */
    private var code: String = ""
    /**
     * Set by setChartType; for "4" and "5" setTrendPrevClose stores the previous close but does
     * not push it to the chart.
     */
    private var chartType: String = ""

    interface PeriodListener {
        fun onPeriodChanged(period: String)
    }

    /**
     * Must run before any other method because it assigns every lateinit field; the view must be
     * an IncludeStockChartBinding or the cast throws.
     */
    fun setup(content: Activity, codeText: String, view: ViewBinding, decimals: Int, dataListener: PeriodListener) {
        activityContext = content
        this.binding = view as IncludeStockChartBinding
        code = codeText
        this.decimals = decimals

        val screenWidth = DeviceUtils.getScreenWidth()
        // Example: a 1080 px screen at a density where 60dp is 180 px gives a chartWidth of 900
        // px.
        chartWidth = screenWidth - DisplayUtil.dp2px(content, 60f)

        // Layout adjustments
        val llParams = binding.ll.layoutParams as RelativeLayout.LayoutParams
        llParams.height = DisplayUtil.dp2px(content, 240f)
        llParams.setMargins(DisplayUtil.dp2px(content, 6f), 0,
            DisplayUtil.dp2px(content, 50f), 0)
        binding.ll.layoutParams = llParams

        // Time tabs; the NIFTY indices get no day, week or month tabs
        timeTabs.clear()
        // The 1min tab is always first and starts selected, so position 0 always means intraday
        // and gets the mountain chart below. For NSE.NIFTY50 and NSE.NIFTY500 the list has five
        // tabs, for any other code eight.
        timeTabs.add(StockTimeTabBean(translate("分时"), PERIOD_1MIN, true))
        if (codeText != "NSE.NIFTY50" && codeText != "NSE.NIFTY500") {
            timeTabs.add(StockTimeTabBean(translate("日K"), PERIOD_1DAY))
            timeTabs.add(StockTimeTabBean(translate("周K"), PERIOD_1WEEK))
            timeTabs.add(StockTimeTabBean(translate("月K"), PERIOD_1MONTH))
        }
        timeTabs.add(StockTimeTabBean(translate("5分"), PERIOD_5MIN))
        timeTabs.add(StockTimeTabBean(translate("15分"), PERIOD_15MIN))
        timeTabs.add(StockTimeTabBean(translate("30分"), PERIOD_30MIN))
        timeTabs.add(StockTimeTabBean(translate("60分"), PERIOD_60MIN))

        binding.rvTab.setNestedScrollingEnabled(true)
        binding.rvTab.layoutManager = LinearLayoutManager(content, RecyclerView.HORIZONTAL, false)
        timeTabAdapter = StockTimeTabAdapter(timeTabs)
        binding.rvTab.adapter = timeTabAdapter

        // Clicks on the already selected tab are ignored. For a new tab the time bar follows the
        // period (week uses month labels, month uses year labels), position 0 gets a mountain
        // chart and others candlesticks, then the tab and period are stored and the listener is
        // told so the caller can load data.
        timeTabAdapter.setOnItemClickListener { adapter, _, position ->
            if (!(timeTabAdapter.data[position] as StockTimeTabBean).selected) {
                val tabPeriod = (adapter.data[position] as StockTimeTabBean).period

                chartUtil.getTimeBarStyle().type = (
                    when (tabPeriod) {
                        PERIOD_1DAY -> com.github.priterel.stockchart.childchart.timebar.TimeBarConfig.TimeBarFormats.DayFormats()
                        PERIOD_1WEEK -> com.github.priterel.stockchart.childchart.timebar.TimeBarConfig.TimeBarFormats.MonthFormats()
                        PERIOD_1MONTH -> com.github.priterel.stockchart.childchart.timebar.TimeBarConfig.TimeBarFormats.YearFormats()
                        else -> com.github.priterel.stockchart.childchart.timebar.TimeBarConfig.TimeBarFormats.MinuteFormats()
                    }
                )

                chartUtil.setKChartStyle(if (position == 0) {
                    com.github.priterel.stockchart.childchart.kchart.KChartConfig.KChartType.Mountain()
                } else {
                    com.github.priterel.stockchart.childchart.kchart.KChartConfig.KChartType.CandleStick()
                })

                timeTabAdapter.selectTab(position)
                period = (timeTabAdapter.data[position] as StockTimeTabBean).period

                dataListener.onPeriodChanged(period)
                selectTimeTab(position)
            }
        }

        // Highlight values list
        binding.rvHL.setNestedScrollingEnabled(false)
        binding.rvHL.layoutManager = LinearLayoutManager(content, RecyclerView.VERTICAL, false)
        // Starts empty; rows appear only once a highlight arrives.
        highlightAdapter = StockHighLightAdapter(ArrayList())
        binding.rvHL.adapter = highlightAdapter

        // Logo margin
        val ivLogoParams = binding.ivLogo.layoutParams as RelativeLayout.LayoutParams
        ivLogoParams.setMargins(DisplayUtil.dp2px(content, 10f),
            DisplayUtil.dp2px(content, 170f), 0, 0)
        binding.ivLogo.layoutParams = ivLogoParams

        // Scroll tabs left/right
        binding.tabLeft.setDebouncedClick {
            // Jumping to the first tab greys this arrow and turns the right one blue; the right
            // arrow below does the reverse.
            binding.rvTab.scrollToPosition(0)
            binding.tabRight.setTextColor(ContextCompat.getColor(content, com.finance.newsapp.R.color.app_blue))
            binding.tabLeft.setTextColor(ContextCompat.getColor(content, com.finance.newsapp.R.color.black40))
        }
        binding.tabRight.setDebouncedClick {
            binding.rvTab.scrollToPosition(timeTabAdapter.itemCount - 1)
            binding.tabLeft.setTextColor(ContextCompat.getColor(content, com.finance.newsapp.R.color.app_blue))
            binding.tabRight.setTextColor(ContextCompat.getColor(content, com.finance.newsapp.R.color.black40))
        }

        // Indicator selection button
        binding.indexSel2.setDebouncedClick {
            // Opens the indicator picker with the stored Stock_Index value, or KDJ when none is
            // stored; the choice comes back through onIndicatorResult.
            StockIndexSelActivity.actionStart(
                content, PreferenceUtils.getString("Stock_Index", DEFAULT_INDEX))
        }

        // Initialize chart helper
        chartUtil = ChartConfigurator()
        // The chart receives the decimal count here and reports gestures and highlights to the two
        // listeners that follow.
        chartUtil.initChart(content, decimals, binding.stockChart,
            object : GestureListener {
                override fun onLoadEarlier() {}
                override fun onReset() {
                    // A reset reaches the caller as a period change carrying an empty string
                    // instead of a period.
                    dataListener.onPeriodChanged("")
                }
            },
            object : HighlightListener {
                override fun onHighlight(highlight: GestureEvent) {
                    LogUtils2.logErrorTagged("onHighlight", highlight.toString())
                    // Vibrates only when the touched candle differs from the previous one, so
                    // moving within one candle stays quiet.
                    if (highlight.intValueX != highlightIndex) {
                        NumberFormatUtils.vibrate(activityContext, 50)
                    }

                    val data = chartUtil.getChartConfig().kEntities
                    // An out-of-range x clears the rows and leaves highlightIndex as it was. At
                    // index 0 there is no earlier candle, so for periods other than 1min the
                    // change rows show a dash.
                    if (highlight.intValueX >= 0 && highlight.intValueX < data.size) {
                        highlightIndex = highlight.intValueX

                        val item = data[highlight.intValueX]
                        val behindItem = if (highlight.intValueX - 1 >= 0) data[highlight.intValueX - 1] else null
                        buildHighlightItems(item, behindItem)
                        highlightAdapter.setNewData(highlightItems)
                    } else {
                        highlightAdapter.setNewData(ArrayList())
                    }

                    // The adapter is also empty when the candle carries flag 1, because
                    // buildHighlightItems then adds no rows.
                    if (highlightAdapter.data.isNotEmpty()) {
                        binding.rvHL.visibility = View.VISIBLE
                        val rlParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        rlParams.setMargins(
                            DisplayUtil.dp2px(BaseApp.app, 10f),
                            DisplayUtil.dp2px(BaseApp.app, 12f),
                            DisplayUtil.dp2px(BaseApp.app, 55f),
                            0
                        )
                        // Example: on a 1080 px wide screen a touch at x 300 is below 540, so the
                        // list aligns to the parent's end; a touch at 800 aligns it to the start.
                        if (highlight.x < DeviceUtils.getScreenWidth() / 2) {
                            rlParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                        } else {
                            rlParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                        }
                        binding.rvHL.layoutParams = rlParams
                    } else {
                        binding.rvHL.visibility = View.GONE
                    }
                }

                override fun onHighlightEnd() {}
                override fun onHighlightCleared() {
                    binding.rvHL.visibility = View.GONE
                }
            })

        // Runs after initChart because chartUtil exists only from then; the first tab is 1min, so
        // minute labels are the starting format.
        chartUtil.getTimeBarStyle().type = com.github.priterel.stockchart.childchart.timebar.TimeBarConfig.TimeBarFormats.MinuteFormats()
    }

    /**
     * Applies the same chart changes as a tab click and also scrolls the tab row to the tab, but
     * does not call the listener, so the caller loads the data itself. Does nothing when the tab
     * is already selected.
     */
    fun selectTimeTab(position: Int) {
        if (!(timeTabAdapter.data[position] as StockTimeTabBean).selected) {
            chartUtil.getTimeBarStyle().type = (
                when ((timeTabAdapter.data[position] as StockTimeTabBean).period) {
                    PERIOD_1DAY -> com.github.priterel.stockchart.childchart.timebar.TimeBarConfig.TimeBarFormats.DayFormats()
                    PERIOD_1WEEK -> com.github.priterel.stockchart.childchart.timebar.TimeBarConfig.TimeBarFormats.MonthFormats()
                    PERIOD_1MONTH -> com.github.priterel.stockchart.childchart.timebar.TimeBarConfig.TimeBarFormats.YearFormats()
                    else -> com.github.priterel.stockchart.childchart.timebar.TimeBarConfig.TimeBarFormats.MinuteFormats()
                }
            )

            chartUtil.setKChartStyle(if (position == 0) {
                com.github.priterel.stockchart.childchart.kchart.KChartConfig.KChartType.Mountain()
            } else {
                com.github.priterel.stockchart.childchart.kchart.KChartConfig.KChartType.CandleStick()
            })

            timeTabAdapter.selectTab(position)
            period = (timeTabAdapter.data[position] as StockTimeTabBean).period
            binding.rvTab.scrollToPosition(position)
        }
    }

    /**
     * Marks the first tab selected and returns its period, which is 1min as setup builds the list;
     * with no tabs it returns the current period. It touches neither the time bar nor the chart
     * style.
     */
    fun resetPeriod(): String {
        if (timeTabAdapter.data.size > 0) {
            timeTabAdapter.selectTab(0)
            period = (timeTabAdapter.data[0] as StockTimeTabBean).period
        }
        return period
    }

    fun setChartType(type: String) {
        chartType = type
    }

    fun setTrendPrevClose(prevClose: BigDecimal?) {
        // A null value is ignored, so the earlier close stays in use.
        if (prevClose != null) {
            this.prevClose = prevClose
            if (chartType != "4" && chartType != "5") {
                chartUtil.getChartConfig().preClosePrice = this.prevClose.toFloat()
                binding.stockChart.notifyChanged()
            }
        }
    }

    /**
     * Cancelled results and results without data are ignored. MA, EMA, SAR and BOLL are saved
     * under Stock_Index_Main; any other code replaces Stock_Index. The chart then reloads its
     * indicators for the current period and redraws.
     */
    fun onIndicatorResult(request: Int, result: Int, data: Intent?) {
        if (result == Activity.RESULT_OK && data != null) {
            val stockIndex = data.getStringExtra("code").toString()
            LogUtils2.logErrorTagged("devlog", "haha data=$stockIndex")
            when (stockIndex) {
                "MA", "EMA", "SAR", "BOLL" -> {
                    PreferenceUtils.putValue("Stock_Index_Main", stockIndex)
                }
                else -> {
                    PreferenceUtils.putValue("Stock_Index", stockIndex)
                }
            }
            chartUtil.updateIndicators()
            chartUtil.applyPeriod(period)
            setChartEnabled(false)
        }
    }

    /**
     * Where the candle of a new live tick goes: after the last one.
     */
    fun insertIndex(): Int = chartUtil.getChartConfig().kEntities.size

    /**
     * Redraws the chart, passing true to notifyChanged only when showAnimation is set.
     */
    fun setChartEnabled(showAnimation: Boolean) {
        if (showAnimation) {
            binding.stockChart.notifyChanged(true)
        } else {
            binding.stockChart.notifyChanged()
        }
    }

    /**
     * Rebuilds the rows only while the list is shown and the highlight sits on the last candle,
     * the one live updates change; a highlight on an earlier candle keeps its rows.
     */
    fun refreshHighlight() {
        if (binding.rvHL.visibility == View.VISIBLE && highlightIndex == chartUtil.getChartConfig().kEntities.size - 1) {
            val data = chartUtil.getChartConfig().kEntities
            val item = data[highlightIndex]
            val behindItem = if (highlightIndex - 1 >= 0) data[highlightIndex - 1] else null
            buildHighlightItems(item, behindItem)
            highlightAdapter.setNewData(highlightItems)
        }
    }

    /**
     * For 1min the chart gets no index overlay; other periods get the current line style.
     */
    private fun refreshChartData() {
        if (period == PERIOD_1MIN) {
            chartUtil.getKChartConfig().index = null
        } else {
            chartUtil.getKChartConfig().index = chartUtil.getLineStyle()
        }
    }

    /**
     * type 1 replaces all candles; any other type adds list at the left through
     * appendLeftKEntities, skipped when empty. aFlag picks the redraw mode, and bFlag with a
     * nonzero bPieces sets the count used for subType 4.
     */
    fun setStockData(list: ArrayList<StockDataBean.DataBean>, type: Int, subType: Int,
                     aFlag: Boolean, bFlag: Boolean, aPieces: Int, bPieces: Int) {
        var displayCount = 60
        if (bFlag && bPieces != 0) {
            displayCount = bPieces
        }

        // The split row ll is shown only with bFlag, period 1min and nonzero aPieces and bPieces.
        // Example: chartWidth 900, aPieces 150, bPieces 375 gives rlLeft 900 * 150 / 375 = 360 px;
        // multiplying before dividing keeps the integer result precise.
        if (bFlag) {
            if (period == PERIOD_1MIN) {
                if (aPieces != 0 && bPieces != 0) {
                    binding.ll.visibility = View.VISIBLE
                    val llParams = binding.rlLeft.layoutParams as LinearLayout.LayoutParams
                    llParams.width = (chartWidth * aPieces) / bPieces
                    binding.rlLeft.layoutParams = llParams
                } else {
                    binding.ll.visibility = View.GONE
                }
            } else {
                binding.ll.visibility = View.GONE
            }
        } else {
            binding.ll.visibility = View.GONE
        }

        DebugLog.log("shujulog", "stockData size = " + list.size)

        val items = ArrayList<Candle>()
        for (item in list) {
            // Candle takes its arguments as high, low, open, close, volume, time.
            items.add(Candle(
                item.getHigh(), item.getLow(), item.getOpen(), item.getClose(), item.getVolume(), item.timestamp))
        }

        chartUtil.getChartConfig().maxDisplayCount = maxDisplayCount

        if (type == 1) {
            if (period != PERIOD_1MIN) {
                // Example: 100 candles with a count of 35 pass 65 as the start offset; 20 candles
                // go in without one.
                if (items.size >= maxDisplayCount) {
                    chartUtil.getChartConfig().setKEntities(items, items.size - maxDisplayCount)
                } else {
                    chartUtil.getChartConfig().setKEntities(items)
                }
            } else {
                // Candle count for the intraday view: subType 2 looks up the index code, subType 4
                // uses displayCount (60 unless bFlag set a nonzero bPieces), and any unlisted
                // subType gets 390.
                val maxD = when (subType) {
                    1 -> 240
                    2 -> {
                        when (code) {
                            "KS11" -> 390
                            "HKHSI", "HKHSCCI", "HKHSCEI" -> 330
                            "DJI", "IXIC", "SPX", "MXX", "NSEI" -> 390
                            "DXY" -> 1440
                            "BSESN" -> 375
                            "VNINDEX" -> 270
                            "HNXINDEX" -> 270
                            "GDAXI" -> 450
                            "N225" -> 330
                            "IRTS" -> 400
                            "VN30" -> 270
                            "TWII" -> 270
                            "FCHI" -> 420
                            "BFX" -> 510
                            "FTMIB" -> 420
                            else -> 240
                        }
                    }
                    4 -> displayCount
                    5 -> 60
                    12 -> 330
                    14 -> 375
                    110 -> 270
                    100 -> 330
                    120 -> {
                        390
                    }
                    else -> 390
                }
                chartUtil.getChartConfig().maxDisplayCount = maxD
                // subType 4 with bFlag and every subType other than 4 and 5 load all items;
                // subType 4 without bFlag and subType 5 keep the last maxD candles through the
                // offset.
                if (subType == 4 && bFlag) {
                    chartUtil.getChartConfig().setKEntities(items)
                } else if (subType == 4 || subType == 5) {
                    if (items.size >= chartUtil.getChartConfig().maxDisplayCount) {
                        chartUtil.getChartConfig().setKEntities(items, items.size - chartUtil.getChartConfig().maxDisplayCount)
                    } else {
                        chartUtil.getChartConfig().setKEntities(items)
                    }
                } else {
                    chartUtil.getChartConfig().setKEntities(items)
                }
                DebugLog.log("stockChartConfig.maxDisplayCount",
                    "" + chartUtil.getChartConfig().maxDisplayCount)
                // The same cases that load all items turn off scaling and scrolling; subTypes 4
                // without bFlag and 5 leave both settings as they were.
                if (subType == 4 && bFlag) {
                    chartUtil.getChartConfig().scaleEnable = false
                    chartUtil.getChartConfig().scrollEnable = false
                } else if (subType != 5 && subType != 4) {
                    chartUtil.getChartConfig().scaleEnable = false
                    chartUtil.getChartConfig().scrollEnable = false
                }
            }
        } else {
            if (items.size > 0) {
                chartUtil.getChartConfig().appendLeftKEntities(items)
            }
        }

        // Chart type, overlay and redraw run for both replacing and prepending.
        chartUtil.getKChartConfig().kChartType = chartUtil.getKChartStyle()
        refreshChartData()
        setChartEnabled(aFlag)
    }

    /**
     * Rebuilds highlightItems in place as label/value rows; a candle with flag 1 leaves the list
     * empty.
     */
    private fun buildHighlightItems(highlightedItem: Candle, behindItem: Candle?) {
        highlightItems.clear()

        if (highlightedItem.hasFlag(1)) {
            return
        }

        // Day, week and month candles show only the date; every other period adds hours and
        // minutes.
        val timeFormat = when (period) {
            PERIOD_1DAY, PERIOD_1MONTH, PERIOD_1WEEK -> "yyyy-MM-dd"
            else -> "yyyy-MM-dd HH:mm"
        }
        val time = AppUtils.formatTimeInDefaultZone(highlightedItem.time, timeFormat)
        highlightItems.add(DoubleStringBean(translate("时间") + ":", time))
        highlightItems.add(DoubleStringBean(
            translate("开") + ":", DisplayUtil.PriceFormat.format(highlightedItem.open, decimals)))
        highlightItems.add(DoubleStringBean(
            translate("高") + ":", DisplayUtil.PriceFormat.format(highlightedItem.high, decimals)))
        highlightItems.add(DoubleStringBean(
            translate("低") + ":", DisplayUtil.PriceFormat.format(highlightedItem.low, decimals)))
        highlightItems.add(DoubleStringBean(
            translate("收") + ":", DisplayUtil.PriceFormat.format(highlightedItem.close, decimals)))
        highlightItems.add(DoubleStringBean(
            translate("成交量") + ":", NumberFormatUtils.formatCompact(
                BigDecimal(highlightedItem.volume), decimals.toInt())))

        // Intraday change is measured against prevClose; other periods use the previous candle's
        // close, with a dash when there is none. Going through toString keeps the float's short
        // decimal form, so 0.1f becomes 0.1 rather than its exact binary value. Example: close
        // 102.5 against a base of 100 passes a difference of 2.5 and a base of 100.
        if (period == PERIOD_1MIN) {
            val change = formatChange(
                BigDecimal(highlightedItem.close.toString()), prevClose, decimals)
            val changeRate = BigDecimal(highlightedItem.close.toString()).subtract(prevClose)
            val changeRatePercent = DecimalUtils.formatRatioPercent(changeRate, prevClose, 100.0, 2)
            highlightItems.add(DoubleStringBean(translate("涨跌额") + ":", NumberFormatUtils.toColoredHtml(change)))
            highlightItems.add(DoubleStringBean(translate("涨跌幅") + ":", NumberFormatUtils.toColoredHtml(changeRatePercent)))
        } else if (behindItem != null) {
            val change = formatChange(
                BigDecimal(highlightedItem.close.toString()),
                BigDecimal(behindItem.close.toString()),
                decimals
            )
            val changeRate = BigDecimal(highlightedItem.close.toString())
                .subtract(BigDecimal(behindItem.close.toString()))
            val changeRatePercent = DecimalUtils.formatRatioPercent(changeRate,
                BigDecimal(behindItem.close.toString()), 100.0, 2)
            highlightItems.add(DoubleStringBean(translate("涨跌额") + ":", NumberFormatUtils.toColoredHtml(change)))
            highlightItems.add(DoubleStringBean(translate("涨跌幅") + ":", NumberFormatUtils.toColoredHtml(changeRatePercent)))
        } else {
            highlightItems.add(DoubleStringBean(translate("涨跌额") + ":", "-"))
            highlightItems.add(DoubleStringBean(translate("涨跌幅") + ":", "-"))
        }
    }

    /**
     * The result is v2 minus v1. decimal sets the digits for the result and its formatting.
     */
    private fun formatChange(v2: BigDecimal, v1: BigDecimal, decimal: Int): String {
        val result = NumberFormatUtils.subtract(v2, v1, decimal)
        var formatted = NumberFormatUtils.formatWithSuffixUnit(result, decimal)
        // Any text not starting with a minus gets a plus, so a zero difference is shown with a
        // plus sign.
        if (!formatted.startsWith("-")) formatted = "+$formatted"
        return formatted
    }

    /**
     * Period strings are the values passed to PeriodListener and applyPeriod; DEFAULT_INDEX is the
     * indicator offered when Stock_Index is not stored.
     */
    companion object {
        const val PERIOD_1MIN = "1min"
        const val PERIOD_5MIN = "5min"
        const val PERIOD_15MIN = "15min"
        const val PERIOD_30MIN = "30min"
        const val PERIOD_60MIN = "60min"
        const val PERIOD_1DAY = "d"
        const val PERIOD_1WEEK = "w"
        const val PERIOD_1MONTH = "m"
        const val DEFAULT_INDEX = "KDJ"
    }
}
