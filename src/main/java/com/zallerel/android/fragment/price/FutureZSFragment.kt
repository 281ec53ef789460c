/*
 * Shows a list of futures index quotes and keeps their prices live over a STOMP topic. loadData
 * and pull-to-refresh both request market data through the view model, and its LiveData observer
 * flattens each group's viewVoList into the adapter. On the first non-empty load the observer also
 * builds a comma-joined code string as the topic suffix. Price messages then update matching rows
 * in place, with at most one update per row per second. onResume, ConnectedEvent or a matching
 * LoopEvent turn the subscription on, and onPause or any other LoopEvent turn it off; until the
 * first load sets topicSuffix, subscribe attempts do nothing.
 */
package com.zallerel.android.fragment.price

import com.scwang.smart.refresh.layout.api.RefreshLayout
import events.ConnectedEvent
import events.LoopEvent
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.finance.newsapp.R
import com.google.gson.Gson
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.adapter.PriceZSAdapter
import com.zallerel.android.bean.GlobalDownData
import com.zallerel.android.bean.PriceWSBean
import com.zallerel.android.databinding.FragmentFutureZsBinding
import com.zallerel.android.model.FuturesVM
import com.zallerel.android.util.StompManager
import error.model.ErrorInfo
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class FutureZSFragment : BaseFragment<FuturesVM, FragmentFutureZsBinding>() {
    private lateinit var priceZxAdapter: PriceZSAdapter
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Set on the first non-empty load. Later refreshes still replace the list, but topicSuffix is
     * never rebuilt, so the topic keeps the first load's codes.
     */
    private var dataLoaded5 = false
    /**
     * Page index from the arguments, compared with LoopEvent.tab and PriceSubFragment.selectedTab
     * to decide whether this page is the one on screen.
     */
    private var tab = 0
    private var topicSuffix = ""
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment; it
     * runs the delayed resubscribe in event().
     */
    private val handler = Handler()
    private fun subscribeIfTopicSet() {
        if (!EmptyChecker.isEmpty(topicSuffix)) {
            subscribeTopic()
        }
    }

    override fun loadData() {
        super.loadData()
        requestPriceData()
    }

    private fun requestPriceData() {
        viewModel.loadMarketStock("2", "4")
    }

    override fun initData() {
        // Falls back to tab 0 when the fragment was created without arguments or without a "tab"
        // entry.
        tab = if (arguments != null) requireArguments().getInt("tab", 0) else 0
        initRecyclerView()
    }

    override fun lazyInit() {
        binding.run {
            // Refresh reuses requestPriceData; handleError below finishes the refresh so the
            // spinner also stops when the request fails.
            refreshLayout.setOnRefreshListener(this@FutureZSFragment::onRefresh)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        requestPriceData()
    }

    override fun handleError(errorResult: ErrorInfo) {
        binding.run {
            refreshLayout.finishRefresh()
        }
    }

    private fun initRecyclerView() {
        binding.run {
            rv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            priceZxAdapter = PriceZSAdapter(contextActivity)
            rv.adapter = priceZxAdapter
            // Two shimmering placeholder rows stay visible until the first LiveData emission hides
            // them at the top of the observer, even when that emission carries no data.
            skeletonScreen =
                Skeleton.bind(rv)
                    .adapter(priceZxAdapter)
                    .shimmer(true)
                    .angle(20)
                    .frozen(false)
                    .duration(1200)
                    .count(2)
                    .load(R.layout.skeleton_global2)
                    .show()
        }
    }

    override fun initVM() {
        viewModel.marketStockLiveData.observe(
            this
        ) {
            skeletonScreen?.hide()
            binding.run {
                refreshLayout.finishRefresh()
                if (!EmptyChecker.isListEmpty(it.data)) {
                    val list = mutableListOf<GlobalDownData.ViewVoListDTO>()
                    // For groups A with items X, Y and B with Z, codes becomes "X,Y,Z," with the
                    // trailing comma kept, giving the topic "/topic/price/X,Y,Z,".
                    var codes = StringBuilder()
                    it.data.forEach { dto ->
                        if (!EmptyChecker.isListEmpty(dto.viewVoList)) {
                            dto.viewVoList.forEach { item ->
                                codes.append(item.code).append(",")
                                // Each row is tagged with its group's name so the adapter can show
                                // which index it belongs to.
                                item.indexName = dto.name
                            }
                            // Groups with an empty viewVoList add nothing, so the list and the
                            // codes contain only rows that exist.
                            list.addAll(dto.viewVoList!!)
                        }
                    }
                    priceZxAdapter.replaceData(list)
                    // Subscribe to the price topic only once, after the first data load
                    if (!dataLoaded5) {
                        dataLoaded5 = true
                        topicSuffix = codes.toString()
                        subscribeIfTopicSet()
                    }
                }
            }
        }
    }

    private fun subscribeTopic() {
        StompManager.getInstance()
            .subscribe("/topic/price/$topicSuffix") { message -> onPriceMessage(message) }
    }

    private fun unsubscribeTopic() {
        if (!EmptyChecker.isEmpty(topicSuffix)) {
            StompManager.getInstance().unsubscribeTopic("/topic/price/$topicSuffix")
        }
    }

    private fun onPriceMessage(message: String) {
        val data: PriceWSBean = Gson().fromJson(message, PriceWSBean::class.java)
        // Messages are ignored when msg or code is missing or the price is zero or negative;
        // otherwise the rows are scanned in order and the first row with an equal code is updated.
        if (data.msg != null && data.code != null && data.msg.getPrice() > 0.0) {
            for (i in 0 until priceZxAdapter.getData().size) {
                if (priceZxAdapter.getData()[i].code != null) {
                    if (priceZxAdapter.getData()[i]
                            .code
                            .equals(data.code)
                    ) {
                        val curTime = System.currentTimeMillis()
                        // Throttle updates of the same item to one per second
                        if (curTime - priceZxAdapter.getData()[i].curTime < 1000L) {
                            // Returns from the whole handler, not just the loop. For example, if a
                            // row was updated at t=1000 ms, a message at 1800 ms is dropped and
                            // one at 2000 ms is applied.
                            return
                        }
                        priceZxAdapter.getData()[i].curTime = System.currentTimeMillis()
                        priceZxAdapter.getData()[i].setPrice(data.msg.getPrice())
                        // preClose is overwritten only by a positive value, so a message without
                        // one keeps the earlier close.
                        if (data.msg.getPreClose() > 0) {
                            priceZxAdapter.getData()[i].setPreClose(data.msg.getPreClose())
                        }
                        priceZxAdapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        unsubscribeTopic()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: LoopEvent) {
        LogUtils2.logDebug("QHZS HQLoopEvent->" + event.type)
        // Only type 1 for this page resubscribes, after a 100 ms delay; every other event
        // unsubscribes, including the LoopEvent(-1) that PriceFragment posts when it is hidden.
        if (event.type == 1 && event.tab == tab) {
            handler.postDelayed({ subscribeIfTopicSet() }, 100)
        } else {
            unsubscribeTopic()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventWS(event: ConnectedEvent) {
        val topActivity = com.selrevan.mvvm.utils.ActivityStack.getInstance().getTopActivity()
        // Resubscribes after a reconnect only when MainActivity is on top, its tab 3 is shown,
        // this page is the selected sub tab and the fragment is visible.
        if (topActivity is MainActivity) {
            if (MainActivity.tabIndex == 3) {
                if (com.zallerel.android.fragment.price.PriceSubFragment.selectedTab == tab) {
                    if (userVisibleHint) {
                        subscribeIfTopicSet()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val userVisibleHint = getUserVisibleHint()
        val curTab = com.zallerel.android.fragment.price.PriceSubFragment.selectedTab
        LogUtils2.logDebug("QHZS onResume $userVisibleHint SubPriceOneFragment.curTab=$curTab tab=$tab")
        // Same conditions as eventWS, except the top activity is not checked.
        if (MainActivity.tabIndex == 3) {
            if (curTab == tab) {
                if (userVisibleHint) {
                    subscribeIfTopicSet()
                }
            }
        }
    }
}
