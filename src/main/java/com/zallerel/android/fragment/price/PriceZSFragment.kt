/*
 * Shows a fixed top panel of nine index quotes and a list of index rows, and keeps both live
 * through a STOMP price topic. initData builds the panel and the list behind shimmer skeletons.
 * The indexData observer hides the skeletons and binds both views, and on the first non-empty list
 * it stores codeList and subscribes. Each pushed quote goes to the matching list row and panel
 * cell; preCloseMap, filled by bindQuoteRow, supplies the previous close when a message lacks one.
 * onResume and the connected and loop events resubscribe, while onPause and other loop events
 * unsubscribe from the same topic string.
 */
package com.zallerel.android.fragment.price

import org.greenrobot.eventbus.Subscribe
import events.LoopEvent
import events.ConnectedEvent
import android.os.Handler
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.utils.ActivityStack
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.DecimalUtils
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.NumberFormatUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.finance.newsapp.R
import com.google.gson.Gson
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.activity.StockDetailActivity
import com.zallerel.android.adapter.PriceZSAdapter
import com.zallerel.android.bean.GlobalDownData
import com.zallerel.android.bean.PriceWSBean
import com.zallerel.android.databinding.FragmentGlobalTopBinding
import com.zallerel.android.databinding.FragmentZsBinding
import com.zallerel.android.model.PriceZSVM
import com.zallerel.android.util.StompManager
import error.model.ErrorInfo
import java.math.BigDecimal
import org.greenrobot.eventbus.ThreadMode

class PriceZSFragment : BaseFragment<PriceZSVM, FragmentZsBinding>() {
    private var tabIndex = 0
    /**
     * The result does not return here; it arrives through the indexData observer set up in initVM.
     */
    override fun loadData() {
        super.loadData()
        viewModel.loadIndexData()
    }

    override fun initData() {
        // Compared with PriceSubFragment.selectedTab before any subscription is made; it falls
        // back to 0 when arguments or the "tab" key are absent.
        tabIndex = arguments?.getInt("tab", 0) ?: 0
        setupTopBar()
        setupRecycler()

    }
    private lateinit var topBinding: FragmentGlobalTopBinding
    /**
     * The skeleton is bound to llTop first, then the real panel is inserted at position 0 of
     * llTop, and the observer hides the skeleton on first data. Cells bg1 to bg9 pass positions 0
     * to 8 to openStockDetail.
     */
    private fun setupTopBar() {
        topSkeleton = Skeleton.bind(binding.llTop)
            .load(R.layout.skeleton_global_top)
            .shimmer(true)
            .angle(20)
            .duration(1000)
            .show()
        topBinding =
            FragmentGlobalTopBinding.inflate(LayoutInflater.from(context), null, false)
        binding.llTop.addView(topBinding.root, 0)
        topBinding.bg1.setDebouncedClick {
            openStockDetail(0)
        }
        topBinding.bg2.setDebouncedClick {
            openStockDetail(1)
        }
        topBinding.bg3.setDebouncedClick {
            openStockDetail(2)
        }
        topBinding.bg4.setDebouncedClick {
            openStockDetail(3)
        }
        topBinding.bg5.setDebouncedClick {
            openStockDetail(4)
        }
        topBinding.bg6.setDebouncedClick {
            openStockDetail(5)
        }
        topBinding.bg7.setDebouncedClick {
            openStockDetail(6)
        }
        topBinding.bg8.setDebouncedClick {
            openStockDetail(7)
        }
        topBinding.bg9.setDebouncedClick {
            openStockDetail(8)
        }
    }
    /**
     * The position-to-code order here must match the slots in bindQuotes: position 0 (bg1) is
     * "DJI", which bindQuotes writes into name1/price1. A type outside 0 to 8 leaves code empty
     * and still starts the activity.
     */
    private fun openStockDetail(type: Int){
        var code = ""
        when (type) {
            0 -> {
                code = "DJI"
            }

            1 -> {
                code = "N225"
            }

            2 -> {
                code = "KS11"
            }

            3 -> {
                code = "SPX"
            }

            4 -> {
                code = "IXIC"
            }

            5 -> {
                code = "SH000001"
            }

            6 -> {
                code = "HKHSI"
            }

            7 -> {
                code = "VNINDEX"
            }

            8 -> {
                code = "SZ399001"
            }

        }

        StockDetailActivity.actionStart(contextActivity, code, 2)
    }

    /**
     * Set once the first non-empty list arrives, so codeList and the subscription are built only
     * once and later refreshes never change the topic.
     */
    private var dataLoaded6 = false

    /**
     * Fills the panel cell whose slot matches each item's code. Codes outside the nine are
     * skipped, and if a code repeats, the last item's values stay on screen.
     */
    private fun bindQuotes(data: ArrayList<GlobalDownData.ViewVoListDTO>) {
        for (item in data) {
            when (item.code) {
                "SH000001" -> bindQuoteRow(item, topBinding.name6, topBinding.price6, topBinding.percentage6)
                "SZ399001" -> bindQuoteRow(item, topBinding.name9, topBinding.price9, topBinding.percentage9)
                "DJI" -> bindQuoteRow(item, topBinding.name1, topBinding.price1, topBinding.percentage1)
                "IXIC" -> bindQuoteRow(item, topBinding.name5, topBinding.price5, topBinding.percentage5)
                "KS11" -> bindQuoteRow(item, topBinding.name3, topBinding.price3, topBinding.percentage3)
                "N225" -> bindQuoteRow(item, topBinding.name2, topBinding.price2, topBinding.percentage2)
                "HKHSI" -> bindQuoteRow(item, topBinding.name7, topBinding.price7, topBinding.percentage7)
                "VNINDEX" -> bindQuoteRow(item, topBinding.name8, topBinding.price8, topBinding.percentage8)
                "SPX" -> bindQuoteRow(item, topBinding.name4, topBinding.price4, topBinding.percentage4)
            }
        }
    }

    private fun bindQuoteRow(
        item: GlobalDownData.ViewVoListDTO,
        nameView: android.widget.TextView,
        priceView: android.widget.TextView,
        percentView: android.widget.TextView
    ) {
        // Remembered per code so that updatePriceRow can still compute a change when a pushed
        // message carries no previous close.
        preCloseMap["${item.code}"] = item.preClose
        nameView.text = "${item.name}"
        priceView.text = formatPrice(item.price.toDouble())
        val diff = item.price.toDouble() - item.preClose.toDouble()
        percentView.text = DecimalUtils.formatPercent(diff, item.preClose.toDouble(), 100.0, 2)

        // A zero preClose means there is no baseline, so both texts turn gray. Otherwise a
        // difference of exactly 0 counts as a rise and uses riseColor.
        if (item.preClose == 0.0) {
            priceView.setTextColor(ContextCompat.getColor(contextActivity, R.color.gray_6))
            percentView.setTextColor(ContextCompat.getColor(contextActivity, R.color.gray_6))
        } else {
            priceView.setTextColor(if (item.price.toDouble() - item.preClose.toDouble() >= 0.0) riseColor else fallColor)
            percentView.setTextColor(if (item.price.toDouble() - item.preClose.toDouble() >= 0.0) riseColor else fallColor)
        }
    }

    private fun formatPrice(value: Double): String {
        // A zero price shows as "-" rather than a formatted zero; any other value is shown with
        // two decimals.
        return if (value == 0.0) "-" else NumberFormatUtils.formatDecimal(BigDecimal.valueOf(value), 2)
    }

    private var recyclerSkeleton: RecyclerViewSkeletonScreen? = null
    private fun setupRecycler() {
        binding.rv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        priceAdapter = PriceZSAdapter(contextActivity)
        binding.rv.adapter = priceAdapter
        // Shows two shimmering placeholder rows over rv until the indexData observer hides them.
        recyclerSkeleton = Skeleton.bind(binding.rv)
            .adapter(priceAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(2)
            .load(R.layout.skeleton_global2)
            .show()
    }

    private fun subscribeIfTopicSet() {
        // codeList stays empty until the first non-empty list is observed, so resumes and events
        // that come before data do nothing.
        if (!EmptyChecker.isEmpty(codeList)) {
            subscribeToPrices()
        }
    }

    private lateinit var priceAdapter: PriceZSAdapter

    private var topSkeleton: ViewSkeletonScreen? = null

    override fun initVM() {
        // The panel is filled from getIndexList, while the list adapter gets the observed value
        // itself.
        viewModel.indexData.observe(this) {
            topSkeleton?.hide()
            recyclerSkeleton?.hide()
            binding.refreshLayout.finishRefresh()
            bindQuotes(viewModel.getIndexList())
            priceAdapter.replaceData(it)
            if (!EmptyChecker.isListEmpty(it)) {
                // subscribe only once, using the codes of the first non-empty list
                if (!dataLoaded6) {
                    // Codes are joined with a trailing comma, e.g. "DJI" and "N225" give
                    // "DJI,N225,", so the topic becomes "/topic/price/DJI,N225,". unsubscribe
                    // rebuilds the same string.
                    var code = ""
                    for (one in it) {
                        code += one.code + ","
                    }
                    codeList = code
                    dataLoaded6 = true
                    subscribeIfTopicSet()
                }
            }
        }


    }

    override fun lazyInit() {
        // The refresh indicator is ended either by the indexData observer or by handleError.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadIndexData()
        }
    }

    override fun handleError(errorResult: ErrorInfo) {
        // Only stops the pull-to-refresh indicator; the skeletons stay as they are.
        binding.refreshLayout.finishRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: LoopEvent) {
        LogUtils2.logError("GLO HQLoopEvent->${event.type}")
        // Type 2 resubscribes after a 100 ms delay on the main-thread handler; any other type
        // unsubscribes at once.
        if (event.type == 2) {
            handler.postDelayed({
                subscribeIfTopicSet()
            }, 100)
        } else {
            unsubscribe()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventWS(event: ConnectedEvent) {
        // Subscribes only when MainActivity is the top activity, its tabIndex is 3, this
        // fragment's tab is the selected one and userVisibleHint is true. onResume checks the same
        // conditions except the top activity.
        if (ActivityStack.getInstance().getTopActivity() is MainActivity) {
            if (MainActivity.tabIndex == 3) {
                if (PriceSubFragment.selectedTab==tabIndex){
                    if (userVisibleHint){
                        subscribeIfTopicSet()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The topic is dropped on every pause, so live updates depend on onResume subscribing
        // again.
        unsubscribe()
    }


    private var codeList = ""
    override fun onResume() {
        super.onResume()
        LogUtils2.logError("GLO onResume ${userVisibleHint} SubPriceOneFragment.curTab=${PriceSubFragment.selectedTab} tab=${tabIndex}")
        if (MainActivity.tabIndex == 3) {
            if (PriceSubFragment.selectedTab==tabIndex){
                if (userVisibleHint){
                    subscribeIfTopicSet()
                }
            }
        }

    }

    private val handler = Handler()
    /**
     * A price at or above the previous close uses riseColor; a price below it uses fallColor.
     */
    private var riseColor = Constants.redColor
    private var fallColor = Constants.greenColor
    private fun onPriceMessage(payload: String) {
        val gson = Gson()
        // Messages missing either msg or code are ignored entirely.
        val result = gson.fromJson(payload, PriceWSBean::class.java)
        if (result.msg != null && result.code != null) {
            // The list row is updated only for a positive price, but the panel switch below runs
            // whatever the price.
            if (result.msg.getPrice() > 0.0) {
                for (i in 0 until priceAdapter.data.size) {
                    if (priceAdapter.data[i].code != null) {
                        if (priceAdapter.data[i].code == result.code) {
                            // ignore updates for the same row that arrive within one second
                            if(System.currentTimeMillis()-priceAdapter.data[i].curTime<1000){
                                return
                            }else{
                                priceAdapter.data[i].curTime = System.currentTimeMillis()
                            }
                            priceAdapter.data[i].price = result.msg.getPrice()
                            // A message with no positive previous close keeps the row's existing
                            // preClose.
                            if (result.msg.getPreClose() > 0.0) {
                                priceAdapter.data[i].preClose = result.msg.getPreClose()
                            }
                            priceAdapter.notifyItemChanged(i)
                            // Only the first row with a matching code is updated.
                            break
                        }
                    }
                }
            }
            // Chooses the panel cell by code; codes outside the nine fall to the empty else branch
            // and change nothing.
            when (result.code) {
                "DJI" -> {
                    updatePriceRow(result, topBinding.price1, topBinding.percentage1)
                }

                "N225" -> {
                    updatePriceRow(result, topBinding.price2, topBinding.percentage2)
                }

                "KS11" -> {
                    updatePriceRow(result, topBinding.price3, topBinding.percentage3)
                }

                "SPX" -> {
                    updatePriceRow(result, topBinding.price4, topBinding.percentage4)
                }

                "IXIC" -> {
                    updatePriceRow(result, topBinding.price5, topBinding.percentage5)
                }

                "SH000001" -> {
                    updatePriceRow(result, topBinding.price6, topBinding.percentage6)
                }

                "HKHSI" -> {
                    updatePriceRow(result, topBinding.price7, topBinding.percentage7)
                }

                "VNINDEX" -> {
                    updatePriceRow(result, topBinding.price8, topBinding.percentage8)
                }

                "SZ399001" -> {
                    updatePriceRow(result, topBinding.price9, topBinding.percentage9)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Keys are the code strings; values come from the initial list through bindQuoteRow.
     */
    private val preCloseMap = HashMap<String, Double>()

    private fun updatePriceRow(result: PriceWSBean, priceView: android.widget.TextView, percentView: android.widget.TextView) {
        // If the message has no previous close and nothing has been remembered yet, the cell is
        // left unchanged.
        if (result.msg.preClose == null && preCloseMap.size == 0) {
            return
        }
        // fall back to the previous close remembered from the initial list
        if (result.msg.preClose == null && preCloseMap.containsKey("${result.code}")) {
            // Copies the remembered close into the message as a BigDecimal built from its string
            // form. If the code is not in the map, preClose stays null and getPreClose is used as
            // it is.
            result.msg.preClose = preCloseMap["${result.code}"]?.let { BigDecimal(it.toString()) }
        }
        priceView.text = formatPrice(result.msg.getPrice())
        percentView.text = DecimalUtils.formatPercent(result.msg.getPrice() - result.msg.getPreClose(), result.msg.getPreClose(), 100.0, 2)
        // Uses the same gray, rise and fall rule as bindQuoteRow.
        if (result.msg.getPreClose() == 0.0) {
            priceView.setTextColor(ContextCompat.getColor(contextActivity, R.color.gray_6))
            percentView.setTextColor(ContextCompat.getColor(contextActivity, R.color.gray_6))
        } else {
            priceView.setTextColor(if (result.msg.getPrice() - result.msg.getPreClose() >= 0.0) riseColor else fallColor)
            percentView.setTextColor(if (result.msg.getPrice() - result.msg.getPreClose() >= 0.0) riseColor else fallColor)
        }
    }

    private fun subscribeToPrices() {
        // The topic carries the whole comma-joined codeList, and every payload on it goes to
        // onPriceMessage.
        StompManager.getInstance().subscribe("/topic/price/$codeList") {
            onPriceMessage(it)
        }
    }

    private fun unsubscribe() {
        if (!EmptyChecker.isEmpty(codeList)) {
            // Builds the same topic string as subscribeToPrices, so it matches whatever was
            // subscribed while codeList is unchanged.
            StompManager.getInstance().unsubscribeTopic("/topic/price/$codeList")
        }
    }

}
