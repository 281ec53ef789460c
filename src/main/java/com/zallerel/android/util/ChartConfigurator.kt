/*
 * Builds the panels of one stock chart and wires them together: a main price panel, a volume
 * panel, a time bar and twenty interchangeable indicator sub-charts. Each panel is paired with its
 * own config object held in a field. initChart must run first. It stores the StockChart, runs
 * every setup method to create the children, fills the shared StockChartConfig and attaches the
 * main and volume panels, then calls applyPeriod before handing the config to the chart.
 * applyPeriod reads the user's main and sub-chart indicator choices from PreferenceUtils, sets the
 * main panel's index, and attaches one sub-chart followed by the time bar. updateIndicators
 * detaches whichever indicator sub-chart is attached, so a caller can use it before applyPeriod to
 * swap indicators.
 */
package com.zallerel.android.util

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import ao.AoChartChild
import chartcallbacks.GestureListener
import chartcallbacks.HighlightListener
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.PreferenceUtils
import com.finance.newsapp.R
import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.StockChartConfig
import com.zallerel.android.BaseApp
import com.github.priterel.stockchart.util.DisplayUtil
import dmi.DmiChartChild
import dmi.DmiChartConfig
import indicator.Indicator
import chart.kline.KChartChild
import macd.MacdChartChild
import macd.MacdChartConfig
import multiline.MultiLineChartChild
import multiline.MultiLineChartConfig
import rsi.RsiChartChild
import rsi.RsiChartConfig
import singleline.SingleLineChartChild
import singleline.SingleLineChartConfig
import timebar.TimeBarChild
import volume.VolumeChartChild

/**
 * One instance holds everything for a single StockChart. The chart reference, all child objects
 * and the shared StockChartConfig are set up by initChart, and the other public methods act on
 * those same objects.
 */
class ChartConfigurator {

    /**
     * Assigned as the first step of initChart. Every setup method passes it to a child
     * constructor, so it must be set before any of them run.
     */
    private lateinit var chart: StockChart

    // Child charts, created by the setup* methods
    private lateinit var kChartChild: KChartChild
    /**
     * Attached once in initChart next to kChartChild. Neither updateIndicators nor applyPeriod
     * ever removes it.
     */
    private lateinit var volumeSeries: VolumeChartChild
    /**
     * applyPeriod detaches and re-adds this on every call, so it is always the last child that
     * applyPeriod attaches.
     */
    private lateinit var timeBarSeries: TimeBarChild
    /**
     * The indicator sub-charts below are each created once by initChart. Reading any of them
     * before initChart has run throws UninitializedPropertyAccessException, and both applyPeriod
     * and updateIndicators read them.
     */
    private lateinit var macdSeries: MacdChartChild
    private lateinit var kdjSeries: MultiLineChartChild
    private lateinit var trixSeries: MultiLineChartChild
    private lateinit var rsiSeries: RsiChartChild
    private lateinit var dmiSeries: DmiChartChild
    private lateinit var mtmSeries: MultiLineChartChild
    private lateinit var aoSeries: AoChartChild
    private lateinit var dmaSeries: MultiLineChartChild
    private lateinit var biasSeries: MultiLineChartChild
    private lateinit var brarSeries: MultiLineChartChild
    private lateinit var vrSeries: MultiLineChartChild
    private lateinit var wrSeries: MultiLineChartChild
    private lateinit var cciSeries: SingleLineChartChild
    private lateinit var smaSeries: SingleLineChartChild
    private lateinit var obvSeries: MultiLineChartChild
    private lateinit var emvSeries: MultiLineChartChild
    private lateinit var bbiSeries: SingleLineChartChild
    private lateinit var pvtSeries: SingleLineChartChild
    /**
     * CR is drawn with the same child and config types as DMI (DmiChartChild and DmiChartConfig),
     * with Indicator.CR set on crStyle.
     */
    private lateinit var crSeries: DmiChartChild
    private lateinit var psySeries: MultiLineChartChild

    // Chart configurations
    private val chartConfig = StockChartConfig()

    /**
     * Read once, when kChartConfig is built below. setKChartStyle changes only this field, and
     * nothing in this class copies the new value into kChartConfig afterwards.
     */
    private var kChartStyle: com.github.priterel.stockchart.childchart.kchart.KChartConfig.KChartType =
        com.github.priterel.stockchart.childchart.kchart.KChartConfig.KChartType.Mountain()
    /**
     * This only seeds the initial kChartConfig. Later changes through setLineStyle reach the chart
     * only when applyPeriod passes getLineStyle() to index.
     */
    private var lineStyle: Indicator? = Indicator.MA()

    /**
     * Kotlin initializes properties in declaration order, so kChartStyle and lineStyle must stay
     * above this initializer; placed below it, the getters would read them before they are set.
     * This single instance is what getKChartConfig returns to setupMaOverlay and applyPeriod.
     */
    private val kChartConfig = com.github.priterel.stockchart.childchart.kchart.KChartConfig(
        kChartType = getKChartStyle(),
        index = getLineStyle()
    )
    /**
     * Each config below belongs to exactly one child. Its setup method passes the field to the
     * child constructor, then fills in the field's properties on that same object.
     */
    private val volumeStyle = com.github.priterel.stockchart.childchart.volumechart.VolumeChartConfig()
    private val macdStyle = MacdChartConfig()
    private val timeBarStyle = com.github.priterel.stockchart.childchart.timebar.TimeBarConfig()
    private val mtmStyle = MultiLineChartConfig()
    private val kdjStyle = MultiLineChartConfig()
    private val rsiStyle = RsiChartConfig()
    private val cciStyle = SingleLineChartConfig()
    private val trixStyle = MultiLineChartConfig()
    private val wrStyle = MultiLineChartConfig()
    private val biasStyle = MultiLineChartConfig()
    private val brarStyle = MultiLineChartConfig()
    /**
     * dmiStyle and crStyle share the DmiChartConfig type but are separate objects, so styling one
     * does not touch the other.
     */
    private val dmiStyle = DmiChartConfig()
    private val crStyle = DmiChartConfig()
    private val emvStyle = MultiLineChartConfig()
    private val aoStyle = com.github.priterel.stockchart.childchart.aochart.AoChartConfig()
    private val dmaStyle = MultiLineChartConfig()
    private val vrStyle = MultiLineChartConfig()
    private val obvStyle = MultiLineChartConfig()
    private val psyStyle = MultiLineChartConfig()
    private val pvtStyle = SingleLineChartConfig()
    private val smaStyle = SingleLineChartConfig()
    private val bbiStyle = SingleLineChartConfig()

    /**
     * Returns the same instance on every call, so setupMaOverlay and applyPeriod both edit the
     * object that was handed to KChartChild.
     */
    fun getKChartConfig(): com.github.priterel.stockchart.childchart.kchart.KChartConfig = kChartConfig

    /**
     * i is the number of decimals for the main panel's right-axis labels and index label. It is
     * inserted into a "%.Nf" pattern, so it must be zero or more. Call this once, before
     * applyPeriod or updateIndicators are used on their own.
     */
    fun initChart(
        mContext: Context,
        i: Int,
        stock_chart: StockChart,
        listener: GestureListener,
        hlListener: HighlightListener
    ) {
        // Must come first, because every setup call below passes chart to a child constructor.
        chart = stock_chart
        // All children must exist before chartConfig.apply adds kChartChild and volumeSeries, and
        // before applyPeriod reads the chosen sub-chart and timeBarSeries.
        setupMaOverlay(i, hlListener)
        setupVolumeSeries(i)
        setupTimeBar()
        setupMacdSeries()
        setupKdjSeries()
        setupRsiSeries()
        setupWrSeries()
        setupBiasSeries()
        setupBrarSeries()
        setupCciSeries()
        setupDmiSeries()
        setupCrSeries()
        setupPsySeries()
        setupDmaSeries()
        setupTrixSeries()
        setupObvSeries()
        setupVrSeries()
        setupMtmSeries()
        setupEmvSeries()
        setupSmaSeries()
        setupBbiSeries()
        setupAoSeries()
        setupPvtSeries()
        chartConfig.apply {
            applyDensity(mContext)
            // Padding and grid stroke are given in dp and converted to pixels for this device.
            chartMainDisplayAreaPaddingLeft = DisplayUtil.dp2px(mContext, 6f)
            chartMainDisplayAreaPaddingRight = DisplayUtil.dp2px(mContext, 50f)
            gridLineStrokeWidth = DisplayUtil.dp2px(mContext, 1f)
            // Rising bars use Constants.redColor and falling bars use Constants.greenColor.
            riseColor = Constants.redColor
            downColor = Constants.greenColor
            // A transparent background lets whatever lies behind the chart view show through.
            backgroundColor = ContextCompat.getColor(mContext, com.finance.newsapp.R.color.transparent)
            scrollEnable = true
            showHighlightVerticalLine = true
            scaleEnable = true
            highlightHorizontalLineColor = Color.parseColor("#87909d")
            highlightVerticalLineColor = Color.parseColor("#87909d")
            gridLineColor = Color.parseColor("#0D000000")
            // These two are attached before applyPeriod adds its sub-chart and then the time bar.
            // The resulting attach order is main panel, volume, chosen indicator, time bar.
            addChildCharts(kChartChild, volumeSeries)
            // Zooming is bounded between 0.1 and 5 through scaleFactorMin and scaleFactorMax.
            scaleFactorMax = 5f
            showHighlightHorizontalLine = false
            scaleFactorMin = 0.1f
            // Three horizontal grid lines and no vertical ones.
            gridHorizontalLineCount = 3
            gridVerticalLineCount = 0
            addGestureListener(listener)
        }
        // Passing "1min" makes applyPeriod clear the main-panel index, so the first view shows no
        // overlay lines. The same call attaches the preferred sub-chart and the time bar.
        applyPeriod("1min")
        // setConfig comes last, so the config handed to the chart already holds every attached
        // child.
        stock_chart.setConfig(getChartConfig())
    }

    /**
     * Builds the main price panel. It also sets the panel's line colors, mountain fill, highlight
     * listener and label formats.
     */
    private fun setupMaOverlay(i: Int, hlListener: HighlightListener) {
        kChartChild = KChartChild(chart, getKChartConfig()).also {
            // style is the same object as kChartConfig, so these assignments go to the config that
            // was passed to KChartChild above.
            val style = getKChartConfig()
            // Three colors are given for the index overlay lines.
            style.lineColors = (
                listOf(
                    Color.parseColor("#FF9600"),
                    Color.parseColor("#935EBD"),
                    Color.parseColor("#1677FF")
                )
            )
            style.height = DisplayUtil.dp2px(BaseApp.app, 240f)
            style.marginTop = DisplayUtil.dp2px(BaseApp.app, 23f)
            style.marginBottom = DisplayUtil.dp2px(BaseApp.app, 13f)
            style.barSpaceRatio = 0.2f
            // String.format uses the default locale, so 3.14159 shows as "3.14", or "3,14" where a
            // comma is the decimal separator.
            style.valueFormatter = { value: Float -> String.format("%.2f", value) }
            // This clears the MA index that kChartConfig was seeded with. applyPeriod later sets
            // the index again based on the period.
            style.index = null
            style.mountainChartColor = ContextCompat.getColor(BaseApp.app, com.finance.newsapp.R.color.app_blue)
            style.mountainLinearGradientColors = (
                intArrayOf(
                    ContextCompat.getColor(BaseApp.app, com.finance.newsapp.R.color.app_blue_10),
                    ContextCompat.getColor(BaseApp.app, com.finance.newsapp.R.color.app_blue_10)
                )
            )
            style.preCloseLineColor = ContextCompat.getColor(BaseApp.app, com.finance.newsapp.R.color.app_blue)
            style.mountainChartStrokeWidth = DisplayUtil.dp2px(BaseApp.app, 0.5f)
            // The highlight listener passed to initChart is attached here, on the main panel only.
            style.highlightListener = hlListener
            style.highlightLabelLeft = null
            // The formatter uses i decimals. For example, with i = 4 a value of 1.5 becomes
            // "1.5000", and with i = 0 a value of 12.7 becomes "13".
            style.rightLabelConfig = (
                com.github.priterel.stockchart.childchart.kchart.KChartConfig.LabelConfig(
                    5,
                    { value: Float -> String.format("%.${i}f", value) },
                    DisplayUtil.sp2px(BaseApp.app, 8f),
                    Color.parseColor("#66000000"),
                    DisplayUtil.dp2px(BaseApp.app, 10f),
                    DisplayUtil.dp2px(BaseApp.app, 20f),
                    DisplayUtil.dp2px(BaseApp.app, 20f)
                )
            )
            // Both left-side label options are null, so only the right-side label config is set
            // for this panel.
            style.leftLabelConfig = null
            // The index label uses the same i-decimal formatter as the right labels, so overlay
            // values and axis values show the same precision.
            style.indexLabel = (
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f),
                    textFormatter = { value: Float -> String.format("%.${i}f", value) }
                )
            )
            style.indexStrokeWidth = DisplayUtil.dp2px(BaseApp.app, 1f)
        }
    }

    /**
     * Single-line BBI sub-chart, 70dp high. It is attached only when the "Stock_Index" preference
     * reads "BBI".
     */
    private fun setupBbiSeries() {
        bbiSeries = SingleLineChartChild(chart, bbiStyle).also {
            bbiStyle.index = Indicator.BBI()
            bbiStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            bbiStyle.lineColor = Color.parseColor("#FF9600")
            bbiStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * Single-line SMA sub-chart. It is styled the same way as BBI except for the Indicator it is
     * given.
     */
    private fun setupSmaSeries() {
        smaSeries = SingleLineChartChild(chart, smaStyle).also {
            smaStyle.index = Indicator.SMA()
            smaStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            smaStyle.lineColor = Color.parseColor("#FF9600")
            smaStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * i is received here but none of the volume settings below use it.
     */
    private fun setupVolumeSeries(i: Int) {
        volumeSeries = VolumeChartChild(chart, volumeStyle).also {
            volumeStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            volumeStyle.barSpaceRatio = 0.2f
            volumeStyle.indexLabel = (
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f),
                    textFormatter = { value: Float -> value.toLong().toString() }
                )
            )
            // A 1dp gap separates the volume panel from the main panel above it.
            volumeStyle.marginTop = DisplayUtil.dp2px(BaseApp.app, 1f)
        }
    }

    /**
     * getTimeBarStyle returns the timeBarStyle field. The constructor argument and the apply block
     * below therefore act on one object.
     */
    private fun setupTimeBar() {
        timeBarSeries = TimeBarChild(chart, getTimeBarStyle()).also {
            getTimeBarStyle().apply {
                height = DisplayUtil.dp2px(BaseApp.app, 20f)
                backgroundColor = Color.WHITE
                highlightColor = Color.parseColor("#66000000")
                labelColor = Color.parseColor("#ff0D1722")
                labelTextSize = DisplayUtil.sp2px(BaseApp.app, 12f)
                highlightStrokeWidth = DisplayUtil.sp2px(BaseApp.app, 12f)
            }
        }
    }

    /**
     * The MACD sub-chart has no index assigned here. The DIF and DEA lines get fixed colors, and
     * the MACD color is read from the app resources.
     */
    private fun setupMacdSeries() {
        macdSeries = MacdChartChild(chart, macdStyle).also {
            macdStyle.valueFormatter = { value: Float -> String.format("%.2f", value) }
            macdStyle.barSpaceRatio = 0.2f
            macdStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            macdStyle.difLineColor = Color.parseColor("#ff9600")
            macdStyle.deaLineColor = Color.parseColor("#9967c0")
            macdStyle.macdColor = BaseApp.app.resources.getColor(R.color.red_e3)
            macdStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * MTM sub-chart using the three-color line scheme shared by most of the multi-line indicators.
     */
    private fun setupMtmSeries() {
        mtmSeries = MultiLineChartChild(chart, mtmStyle).also {
            mtmStyle.index = Indicator.MTM()
            mtmStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            mtmStyle.line1Color = Color.parseColor("#FF9600")
            mtmStyle.line2Color = Color.parseColor("#935EBD")
            mtmStyle.line3Color = Color.parseColor("#1677FF")
            mtmStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * KDJ sub-chart. applyPeriod attaches it when the stored "Stock_Index" value is "KDJ", which
     * is also the second argument of that lookup.
     */
    private fun setupKdjSeries() {
        kdjSeries = MultiLineChartChild(chart, kdjStyle).also {
            kdjStyle.index = Indicator.KDJ()
            // KDJ, WR, MACD and RSI are the only sub-charts given a two-decimal value formatter in
            // this class.
            kdjStyle.valueFormatter = { value: Float -> String.format("%.2f", value) }
            kdjStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            kdjStyle.line1Color = Color.parseColor("#FF9600")
            kdjStyle.line2Color = Color.parseColor("#935EBD")
            kdjStyle.line3Color = Color.parseColor("#1677FF")
            kdjStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * The RSI sub-chart gets a list of eight line colors instead of the line1 to line3 colors used
     * by the multi-line children. No index is assigned here.
     */
    private fun setupRsiSeries() {
        rsiSeries = RsiChartChild(chart, rsiStyle).also {
            rsiStyle.valueFormatter = { value: Float -> String.format("%.2f", value) }
            rsiStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            rsiStyle.lineColors =
                listOf(
                    Color.parseColor("#FF9600"),
                    Color.parseColor("#935EBD"),
                    Color.parseColor("#1677FF"),
                    Color.parseColor("#fb0606"),
                    Color.parseColor("#a003fa"),
                    Color.parseColor("#02cefa"),
                    Color.parseColor("#02fa88"),
                    Color.parseColor("#fa6b02")
                )
            rsiStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * CCI sub-chart, drawn as a single line in the first palette color.
     */
    private fun setupCciSeries() {
        cciSeries = SingleLineChartChild(chart, cciStyle).also {
            cciStyle.index = Indicator.CCI()
            cciStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            cciStyle.lineColor = Color.parseColor("#FF9600")
            cciStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * AO sub-chart drawn as solid bars, with the same 0.2 bar space ratio as the main and volume
     * panels.
     */
    private fun setupAoSeries() {
        aoSeries = AoChartChild(chart, aoStyle).also {
            aoStyle.apply {
                height = DisplayUtil.dp2px(BaseApp.app, 70f)
                barType = com.github.priterel.stockchart.childchart.aochart.AoChartConfig.BarType.Solid()
                barSpaceRatio = 0.2f
                indexLabel = (
                    com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                        textColor = Color.parseColor("#ff0D1722"),
                        textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                        textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                    )
                )
            }
        }
    }

    /**
     * TRIX sub-chart with the three-color line scheme.
     */
    private fun setupTrixSeries() {
        trixSeries = MultiLineChartChild(chart, trixStyle).also {
            trixStyle.index = Indicator.TRIX()
            trixStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            trixStyle.line1Color = Color.parseColor("#FF9600")
            trixStyle.line2Color = Color.parseColor("#935EBD")
            trixStyle.line3Color = Color.parseColor("#1677FF")
            trixStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * DMA sub-chart with the three-color line scheme.
     */
    private fun setupDmaSeries() {
        dmaSeries = MultiLineChartChild(chart, dmaStyle).also {
            dmaStyle.index = Indicator.DMA()
            dmaStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            dmaStyle.line1Color = Color.parseColor("#FF9600")
            dmaStyle.line2Color = Color.parseColor("#935EBD")
            dmaStyle.line3Color = Color.parseColor("#1677FF")
            dmaStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * BIAS sub-chart with the three-color line scheme.
     */
    private fun setupBiasSeries() {
        biasSeries = MultiLineChartChild(chart, biasStyle).also {
            biasStyle.index = Indicator.BIAS()
            biasStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            biasStyle.line1Color = Color.parseColor("#FF9600")
            biasStyle.line2Color = Color.parseColor("#935EBD")
            biasStyle.line3Color = Color.parseColor("#1677FF")
            biasStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * BRAR sub-chart with the three-color line scheme.
     */
    private fun setupBrarSeries() {
        brarSeries = MultiLineChartChild(chart, brarStyle).also {
            brarStyle.index = Indicator.BRAR()
            brarStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            brarStyle.line1Color = Color.parseColor("#FF9600")
            brarStyle.line2Color = Color.parseColor("#935EBD")
            brarStyle.line3Color = Color.parseColor("#1677FF")
            brarStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * VR sub-chart with the three-color line scheme.
     */
    private fun setupVrSeries() {
        vrSeries = MultiLineChartChild(chart, vrStyle).also {
            vrStyle.index = Indicator.VR()
            vrStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            vrStyle.line1Color = Color.parseColor("#FF9600")
            vrStyle.line2Color = Color.parseColor("#935EBD")
            vrStyle.line3Color = Color.parseColor("#1677FF")
            vrStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * WR sub-chart. It also gets the two-decimal value formatter.
     */
    private fun setupWrSeries() {
        wrSeries = MultiLineChartChild(chart, wrStyle).also {
            wrStyle.index = Indicator.WR()
            wrStyle.valueFormatter = { value: Float -> String.format("%.2f", value) }
            wrStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            wrStyle.line1Color = Color.parseColor("#FF9600")
            wrStyle.line2Color = Color.parseColor("#935EBD")
            wrStyle.line3Color = Color.parseColor("#1677FF")
            wrStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * OBV sub-chart with the three-color line scheme.
     */
    private fun setupObvSeries() {
        obvSeries = MultiLineChartChild(chart, obvStyle).also {
            obvStyle.index = Indicator.OBV()
            obvStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            obvStyle.line1Color = Color.parseColor("#FF9600")
            obvStyle.line2Color = Color.parseColor("#935EBD")
            obvStyle.line3Color = Color.parseColor("#1677FF")
            obvStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * EMV sub-chart with the three-color line scheme.
     */
    private fun setupEmvSeries() {
        emvSeries = MultiLineChartChild(chart, emvStyle).also {
            emvStyle.index = Indicator.EMV()
            emvStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            emvStyle.line1Color = Color.parseColor("#FF9600")
            emvStyle.line2Color = Color.parseColor("#935EBD")
            emvStyle.line3Color = Color.parseColor("#1677FF")
            emvStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * Built on DmiChartChild with crStyle, so CR is drawn by the same child type as DMI.
     */
    private fun setupCrSeries() {
        crSeries = DmiChartChild(chart, crStyle).also {
            crStyle.index = Indicator.CR()
            crStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            crStyle.line1Color = Color.parseColor("#FF9600")
            crStyle.line2Color = Color.parseColor("#935EBD")
            crStyle.line3Color = Color.parseColor("#1677FF")
            crStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * PVT sub-chart, drawn as a single line.
     */
    private fun setupPvtSeries() {
        pvtSeries = SingleLineChartChild(chart, pvtStyle).also {
            pvtStyle.index = Indicator.PVT()
            pvtStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            pvtStyle.lineColor = Color.parseColor("#FF9600")
            pvtStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * For PSY, only line1Color and line2Color are assigned; line3Color is left as the config has
     * it.
     */
    private fun setupPsySeries() {
        psySeries = MultiLineChartChild(chart, psyStyle).also {
            psyStyle.index = Indicator.PSY()
            psyStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            psyStyle.line1Color = Color.parseColor("#FF9600")
            psyStyle.line2Color = Color.parseColor("#935EBD")
            psyStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    /**
     * DMI sub-chart with the three-color line scheme.
     */
    private fun setupDmiSeries() {
        dmiSeries = DmiChartChild(chart, dmiStyle).also {
            dmiStyle.index = Indicator.DMI()
            dmiStyle.height = DisplayUtil.dp2px(BaseApp.app, 70f)
            dmiStyle.line1Color = Color.parseColor("#FF9600")
            dmiStyle.line2Color = Color.parseColor("#935EBD")
            dmiStyle.line3Color = Color.parseColor("#1677FF")
            dmiStyle.indexLabel =
                com.github.priterel.stockchart.childchart.base.IndexLabelConfig(
                    textColor = Color.parseColor("#ff0D1722"),
                    textMarginLeft = DisplayUtil.dp2px(BaseApp.app, 5f),
                    textSize = DisplayUtil.sp2px(BaseApp.app, 10f)
                )
        }
    }

    // Detaches every indicator sub-chart that is currently attached to the chart config.
    fun updateIndicators() {
        // Each removal is guarded by a contains check, so calling this when none are attached
        // changes nothing. The main panel, volume and time bar are not touched here. applyPeriod
        // only adds a sub-chart and never removes the previous one, so this is the step that
        // clears the old one before a switch.
        if (getChartConfig().childChartFactories.contains(macdSeries)) {
            getChartConfig().removeChildCharts(macdSeries)
        }
        if (getChartConfig().childChartFactories.contains(kdjSeries)) {
            getChartConfig().removeChildCharts(kdjSeries)
        }
        if (getChartConfig().childChartFactories.contains(rsiSeries)) {
            getChartConfig().removeChildCharts(rsiSeries)
        }
        if (getChartConfig().childChartFactories.contains(wrSeries)) {
            getChartConfig().removeChildCharts(wrSeries)
        }
        if (getChartConfig().childChartFactories.contains(biasSeries)) {
            getChartConfig().removeChildCharts(biasSeries)
        }
        if (getChartConfig().childChartFactories.contains(brarSeries)) {
            getChartConfig().removeChildCharts(brarSeries)
        }
        if (getChartConfig().childChartFactories.contains(cciSeries)) {
            getChartConfig().removeChildCharts(cciSeries)
        }
        if (getChartConfig().childChartFactories.contains(dmiSeries)) {
            getChartConfig().removeChildCharts(dmiSeries)
        }
        if (getChartConfig().childChartFactories.contains(crSeries)) {
            getChartConfig().removeChildCharts(crSeries)
        }
        if (getChartConfig().childChartFactories.contains(psySeries)) {
            getChartConfig().removeChildCharts(psySeries)
        }
        if (getChartConfig().childChartFactories.contains(dmaSeries)) {
            getChartConfig().removeChildCharts(dmaSeries)
        }
        if (getChartConfig().childChartFactories.contains(trixSeries)) {
            getChartConfig().removeChildCharts(trixSeries)
        }
        if (getChartConfig().childChartFactories.contains(obvSeries)) {
            getChartConfig().removeChildCharts(obvSeries)
        }
        if (getChartConfig().childChartFactories.contains(vrSeries)) {
            getChartConfig().removeChildCharts(vrSeries)
        }
        if (getChartConfig().childChartFactories.contains(mtmSeries)) {
            getChartConfig().removeChildCharts(mtmSeries)
        }
        if (getChartConfig().childChartFactories.contains(emvSeries)) {
            getChartConfig().removeChildCharts(emvSeries)
        }
        if (getChartConfig().childChartFactories.contains(smaSeries)) {
            getChartConfig().removeChildCharts(smaSeries)
        }
        if (getChartConfig().childChartFactories.contains(bbiSeries)) {
            getChartConfig().removeChildCharts(bbiSeries)
        }
        if (getChartConfig().childChartFactories.contains(aoSeries)) {
            getChartConfig().removeChildCharts(aoSeries)
        }
        if (getChartConfig().childChartFactories.contains(pvtSeries)) {
            getChartConfig().removeChildCharts(pvtSeries)
        }
    }

    /**
     * The time bar is detached first and handed back to addChildCharts as the last step. This keeps it
     * after whichever sub-chart the switch below attaches.
     */
    fun applyPeriod(period: String) {
        // On the first call from initChart the time bar is not attached yet, so the guard skips
        // the removal.
        if (getChartConfig().childChartFactories.contains(timeBarSeries)) {
            getChartConfig().removeChildCharts(timeBarSeries)
        }

        // PreferenceUtils is used directly as an object for both lookups below.
        val store = PreferenceUtils
        // Main-chart index chosen by the user
        when (store.getString("Stock_Index_Main", "MA")) {
            "MA" -> setLineStyle(Indicator.MA())
            "EMA" -> setLineStyle(Indicator.EMA())
            "SAR" -> setLineStyle(Indicator.SAR())
            "BOLL" -> setLineStyle(Indicator.BOLL())
        }

        // The comparison is exact and case-sensitive. "1min" clears the overlay, while any other
        // string, such as "5min", applies lineStyle, which is null if setLineStyle(null) was
        // called.
        if (period == "1min") {
            getKChartConfig().index = null
        } else {
            getKChartConfig().index = getLineStyle()
        }

        // Sub-chart index chosen by the user
        when (store.getString("Stock_Index", "KDJ")) {
            "KDJ" -> getChartConfig().addChildCharts(kdjSeries)
            "MACD" -> getChartConfig().addChildCharts(macdSeries)
            "RSI" -> getChartConfig().addChildCharts(rsiSeries)
            "CCI" -> getChartConfig().addChildCharts(cciSeries)
            "VR" -> getChartConfig().addChildCharts(vrSeries)
            "WR" -> getChartConfig().addChildCharts(wrSeries)
            "AO" -> getChartConfig().addChildCharts(aoSeries)
            "BBI" -> getChartConfig().addChildCharts(bbiSeries)
            "BIAS" -> getChartConfig().addChildCharts(biasSeries)
            "BRAR" -> getChartConfig().addChildCharts(brarSeries)
            "MTM" -> getChartConfig().addChildCharts(mtmSeries)
            "SMA" -> getChartConfig().addChildCharts(smaSeries)
            "CR" -> getChartConfig().addChildCharts(crSeries)
            "DMA" -> getChartConfig().addChildCharts(dmaSeries)
            "DMI" -> getChartConfig().addChildCharts(dmiSeries)
            "EMV" -> getChartConfig().addChildCharts(emvSeries)
            "OBV" -> getChartConfig().addChildCharts(obvSeries)
            "PSY" -> getChartConfig().addChildCharts(psySeries)
            "PVT" -> getChartConfig().addChildCharts(pvtSeries)
            "TRIX" -> getChartConfig().addChildCharts(trixSeries)
        }
        // Added last so it follows the sub-chart attached just above.
        getChartConfig().addChildCharts(timeBarSeries)
    }

    /**
     * Only read when kChartConfig is built. Values set later through setKChartStyle are held here
     * but not pushed to the chart.
     */
    fun getKChartStyle() = kChartStyle
    fun setKChartStyle(s: com.github.priterel.stockchart.childchart.kchart.KChartConfig.KChartType) {
        kChartStyle = s
    }
    /**
     * Nullable. A null here makes applyPeriod set no index on the main panel for periods other
     * than "1min".
     */
    fun getLineStyle() = lineStyle
    fun setLineStyle(s: Indicator?) { lineStyle = s }
    /**
     * Always the same timeBarStyle instance, which setupTimeBar configures.
     */
    fun getTimeBarStyle(): com.github.priterel.stockchart.childchart.timebar.TimeBarConfig = timeBarStyle
    /**
     * Always the same StockChartConfig. initChart passes it to the chart, and applyPeriod and
     * updateIndicators change its children.
     */
    fun getChartConfig(): StockChartConfig = chartConfig
}
