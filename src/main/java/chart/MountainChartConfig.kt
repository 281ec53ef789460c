package chart

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.PathEffect
import chartcallbacks.HighlightListener
import com.github.priterel.stockchart.childchart.base.BaseChildChartConfig

/**
 * The first six parameters go to BaseChildChartConfig in order, with null passed between labels and marginLeft.
 * The remaining values only configure drawing. The dash effect alternates 5px drawn and 5px blank,
 * starting at phase 0.
 */
class MountainChartConfig(
    width: Int = 500,
    height: Int = 0,
    inset: Int = 0,
    labels: HighlightListener? = null,
    marginLeft: Float = 50f,
    marginTop: Float = 10f,

    val fillColor: Int = -1,
    val lineWidth: Float = 3f,
    val mountainChartLinearGradientColors: IntArray = com.github.priterel.stockchart.ChartDefaults.mountainGradientColors(),
    val highlightRadius: Float? = null,
    val axisColor: Int = Color.parseColor("#747378"),
    val preCloseLineWidth: Float = 2f,
    /** 昨收虚线样式 */
    val preCloseLinePathEffect: PathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f),
    val pointColor: Int = Color.parseColor("#7c7b80"),
    val pointRadius: Float = 30f,
    val strokeWidth: Float = 10f,
    val fillAlpha: Float = 10f,
    val labelColor: Int = Color.parseColor("#01c39e"),
    val riseColor: Int = Color.parseColor("#e53248"),
    val dashLength: Float = 6f,
    val labelPadding: Float = 3f,
    val tickSize: Float = 2f,
    val labelOffset: Float = 30f,
    val gridCount: Int = Color.parseColor("#ffffff"),
    val gridSpacing: Float = 10f,
    val labelSize: Float = 2f,

    val labelFormatter: ((Float) -> String)? = null,

    val titleText: String? = null,
    val subtitleText: String? = null
) : BaseChildChartConfig(
    width,
    height,
    inset,
    labels,
    null,
    marginLeft,
    marginTop
)
