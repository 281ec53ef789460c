/*
 * Shows a watchlist screen with two lists: a recommended list, shown when the user has no saved
 * entries or no login, and the user's own selected list. ZXVM loads both lists, PriceVM fills
 * their prices in one batch, and then wsCode subscribes to a single STOMP price topic built from
 * the codes of whichever list is visible. Pushed messages update the matching rows, while pause
 * and LoopEvent types other than 9 unsubscribe. The topicCodes field is shared state, because
 * unsubscribeTopic rebuilds the old topic path from it.
 */
package com.zallerel.android.fragment.price

import org.greenrobot.eventbus.Subscribe
import events.LoopEvent
import events.ConnectedEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.App
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.ActivityStack
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.google.gson.Gson
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.activity.OptionalAddActivity
import com.zallerel.android.activity.StockDetailActivity
import com.zallerel.android.adapter.PriceZxAdapter
import com.zallerel.android.bean.PriceWSBean
import com.zallerel.android.databinding.FragmentZxBinding
import com.zallerel.android.model.PriceVM
import com.zallerel.android.model.ZXVM
import com.zallerel.android.util.StompManager
import error.model.ErrorInfo
import app.event.EventMessage
import app.event.EventType
import org.greenrobot.eventbus.ThreadMode

class PriceZXFragment : BaseFragment<ZXVM, FragmentZxBinding>() {

    /**
     * Compared with PriceSubFragment.selectedTab in wsCode, so subscribing needs selectedTab to be
     * -1.
     */
    private val tab = -1
    /**
     * Holds the codes of the current subscription. Only wsCode changes it, and only after
     * unsubscribing, so unsubscribeTopic always targets the topic that was last built.
     */
    private var topicCodes: String = ""
    private lateinit var recommAdapter: PriceZxAdapter
    private lateinit var selectedAdapter: PriceZxAdapter

    /**
     * Comma-joined codes of the selected list, including a trailing comma, for example "A,B,".
     * codesRec holds the same for the recommended list.
     */
    private var codesData: String = ""
    private var codesRec: String = ""

    private val priceVM = PriceVM()
    /**
     * Used only to delay wsCode after a LoopEvent of type 9.
     */
    private val handler = android.os.Handler()

    /**
     * Stops the price stream when the screen leaves the foreground, and onResume subscribes again
     * if the fragment is visible.
     */
    override fun onPause() {
        super.onPause()
        unsubscribeTopic()
    }

    override fun onResume() {
        super.onResume()
        LogUtils2.logError("ZX onResume " + this.userVisibleHint + " SubPriceOneFragment.curTab=" + PriceSubFragment.selectedTab + " tab=" + tab)
        if (userVisibleHint) {
            wsCode()
        }
    }
    /**
     * Ends the refresh animation so a failed request does not leave it spinning.
     */
    override fun handleError(errorResult: ErrorInfo) {
        binding.refreshLayout.finishRefresh()
    }

    override fun lazyInit() {
        // When the empty or logged-out layout is showing, a pull reloads the recommended list.
        // Otherwise it reloads the user's list, but only if a token exists.
        binding.refreshLayout.setOnRefreshListener {
            if (binding.noDataLayout.visibility == View.VISIBLE) {
                viewModel.loadRecommendList()
            } else {
                checkLogin()
            }
        }
        binding.tvLogin.setDebouncedClick {
            (contextActivity as MainActivity).showLoginAct()
        }
        // Adding all recommended entries needs a token; without one, the login screen opens
        // instead.
        binding.tvAdd.setDebouncedClick {
            if (EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) {
                (contextActivity as MainActivity).showLoginAct()
            } else {
                addFav()
            }
        }

        binding.tvRefresh.setDebouncedClick{
            binding.refreshLayout.autoRefresh()
        }

        binding.tvAdd2.setDebouncedClick {
            NavigationHelper.startActivity(contextActivity,OptionalAddActivity::class.java)
        }
    }

    override fun initData() {

        binding.rv.layoutManager = LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false)
        recommAdapter = PriceZxAdapter(contextActivity)
        // Opens the detail screen with the row's code and its key parsed to Int; the selected list
        // below does the same.
        recommAdapter.setOnItemClickListener { _, pos ->
            StockDetailActivity.actionStart(contextActivity, recommAdapter.data[pos].code, recommAdapter.data[pos].key.toInt())
        }
        binding.rv.adapter = recommAdapter
        binding.rv2.layoutManager = LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false)
        selectedAdapter = PriceZxAdapter(contextActivity)
        selectedAdapter.setOnItemClickListener { _, pos ->
            StockDetailActivity.actionStart(contextActivity, selectedAdapter.data[pos].code, selectedAdapter.data[pos].key.toInt())
        }
        binding.rv2.adapter = selectedAdapter

        setLoginStatus()
        // Logged-out users get recommendations right away. checkLogin then loads the selected list
        // only when a token exists, and that observer falls back to recommendations if the list
        // comes back empty.
        if(EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) {
            viewModel.loadRecommendList()
        }

        checkLogin()
    }

    private fun checkLogin() {
        if (!EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) {
            viewModel.loadSelectedList()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: LoopEvent) {
        LogUtils2.logError("ZX HQLoopEvent->" + event.type)

        // Type 9 resubscribes after a 100 ms delay, and any other type drops the subscription.
        if(event.type == 9){
            handler.postDelayed({
                wsCode()
            }, 100)
        } else {
            unsubscribeTopic()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventWS(event: ConnectedEvent) {
        // After the socket connects, resubscribes only if MainActivity is on top and this fragment
        // is visible.
        if( ActivityStack.getInstance().getTopActivity() is MainActivity && userVisibleHint){
            wsCode()
        }
    }

    override fun initVM() {
        // Replaces the rows and shows tvAdd only for a non-empty list. It then joins the codes and
        // groups them by key for the batch price request with apiIndex 1. Example: rows (key "1",
        // A), (key "1", B), (key "2", C) give codesRec "A,B,C," and the map {"1": [A, B], "2":
        // [C]}.
        viewModel.recommendData.observe(this) {
            binding.refreshLayout.finishRefresh()
            recommAdapter.replaceData(it.data)
            binding.tvAdd.visibility = if(EmptyChecker.isListEmpty(it.data)) View.GONE else View.VISIBLE
            if (!EmptyChecker.isListEmpty(it.data)) {
                val builder = StringBuilder()
                val map = HashMap<String, ArrayList<String>>()
                for (priceBean in it.data) {
                    builder.append(priceBean.code).append(",")
                    if (map.containsKey(priceBean.getKey())) {
                        map[priceBean.getKey()]?.add(priceBean.getCode())
                    } else {
                        val list = ArrayList<String>()
                        list.add(priceBean.getCode())
                        map[priceBean.getKey()] = list
                    }
                }
                codesRec = builder.toString()
                // Subscribes to these codes only if noDataLayout is visible, because wsCode picks
                // the list from that layout.
                wsCode()
                priceVM.requestPrices(1, map)
            }
        }

        // Switches between the has-data and no-data layouts by list emptiness and requests prices
        // with apiIndex 2. An empty list loads recommendations instead.
        viewModel.selectedData.observe(this){
            binding.refreshLayout.finishRefresh()
            selectedAdapter.replaceData(it.data)
            binding.hasDataLayout.visibility = if(EmptyChecker.isListEmpty(it.data)) View.GONE else View.VISIBLE
            binding.noDataLayout.visibility = if(EmptyChecker.isListEmpty(it.data)) View.VISIBLE else View.GONE
            binding.llLogin.visibility = if (EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) View.VISIBLE else View.GONE

            if (!EmptyChecker.isListEmpty(it.data)) {
                val builder = StringBuilder()
                val map = HashMap<String, ArrayList<String>>()
                for (priceBean in it.data) {
                    builder.append(priceBean.code).append(",")
                    if (map.containsKey(priceBean.getKey())) {
                        map[priceBean.getKey()]?.add(priceBean.getCode())
                    } else {
                        val list = ArrayList<String>()
                        list.add(priceBean.getCode())
                        map[priceBean.getKey()] = list
                    }
                }
                codesData = builder.toString()
                wsCode()
                priceVM.requestPrices(2, map)
            } else {
                viewModel.loadRecommendList()
            }

        }

        // Posts ZX_REFRESH, which handleEvent turns into checkLogin, so the selected list reloads
        // after an add.
        viewModel.successData.observe(this){
            ToastUtils.showShortToast(it.getMsgTip())
            App.postEvent(EventMessage(EventType.ZX_REFRESH))
        }
        // apiIndex 1 updates the recommended rows and any other value updates the selected rows.
        // Rows are matched with indexOf, so the match depends on the bean's equals, and only
        // price, preClose and scale are copied.
        priceVM.priceData.observe(this) {
            if (it.apiIndex == 1) {
                val list = recommAdapter.data
                for (priceBean in list) {
                    val index = it.data.indexOf(priceBean)
                    if (index >= 0) {
                        priceBean.price = it.data[index].price
                        priceBean.preClose = it.data[index].preClose
                        priceBean.scale = it.data[index].scale
                    }
                }
                recommAdapter.notifyDataSetChanged()
            } else {
                val list = selectedAdapter.data
                for (priceBean in list) {
                    val index = it.data.indexOf(priceBean)
                    if (index >= 0) {
                        priceBean.price = it.data[index].price
                        priceBean.preClose = it.data[index].preClose
                        priceBean.scale = it.data[index].scale
                    }
                }
                selectedAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.type) {
            EventType.LOGIN_SUCCESS -> {
                checkLogin()
            }
            // Switches the layouts for the logged-out state and fetches recommendations only if
            // none are held yet.
            EventType.LOGIN_OUT, EventType.TO_LOGIN -> {
                setLoginStatus()
                if (recommAdapter.data.size == 0) {
                    viewModel.loadRecommendList()
                }
            }
            EventType.ZX_REFRESH -> {
                checkLogin()
            }
            else -> {
            }
        }
    }

    /**
     * Sets the visibility from the token alone. noDataLayout's visibility then decides which list
     * wsCode and the pushed updates use.
     */
    private fun setLoginStatus() {
        binding.hasDataLayout.visibility = if (EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) View.GONE else View.VISIBLE
        binding.noDataLayout.visibility = if (EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) View.VISIBLE else View.GONE
        binding.llLogin.visibility = if (EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) View.VISIBLE else View.GONE
    }

    /**
     * Builds entries as key:code:name joined by commas, and the substring drops the final comma.
     * Example: two rows give "1:A:x,2:B:y".
     */
    private fun addFav() {
        val builder = StringBuilder()
        for (priceBean in recommAdapter.data) {
            builder.append(priceBean.getKey()).append(":").append(priceBean.code).append(":").append(priceBean.name).append(",")
        }
        val str = builder.toString()
        viewModel.addSelected(str.substring(0, str.length - 1))
    }

    private fun wsCode() {
        val builder = StringBuilder()
        // Uses the recommended codes while the no-data layout shows and the user's codes
        // otherwise. An empty string adds nothing, which blocks the subscription below.
        if (binding.noDataLayout.visibility == View.VISIBLE) {
            if (codesRec != "")
                builder.append(codesRec)
        } else {
            if (codesData != "")
                builder.append(codesData)
        }
        // Must run before topicCodes is overwritten, or the old topic would never be unsubscribed.
        unsubscribeTopic()
        topicCodes = builder.toString()

        // Subscribes only while the main tab index is 3, this fragment's tab matches
        // PriceSubFragment.selectedTab, and there are codes to watch.
        if (!EmptyChecker.isEmpty(topicCodes) && MainActivity.tabIndex == 3 && PriceSubFragment.selectedTab == tab) {
            subscribeTopic()
        }
    }

    private fun subscribeTopic(){
        // The path uses the codes exactly as joined, trailing comma included, for example
        // "/topic/price/A,B,".
        StompManager.getInstance().subscribe("/topic/price/${topicCodes}") { wsMsg ->
            // Applies a pushed price to the matching row, at most once per second per row
            val wsg = Gson().fromJson(wsMsg, PriceWSBean::class.java)
            // Ignores messages without a body or code, or with a price of zero or less. preClose
            // is overwritten only when it is positive.
            if (wsg.msg != null) {
                if (wsg.code != null && wsg.msg!!.getPrice() > 0) {

                    if (binding.noDataLayout.visibility == View.VISIBLE) {
                        val list = recommAdapter.data
                        for (i in list.indices) {
                            if (list[i].code == wsg.code) {
                                // return@subscribe ends the whole callback, not just the loop, so
                                // the update is dropped. Example: for a row updated at t=5000, a
                                // message at 5600 is dropped and one at 6000 is applied, because
                                // 6000 - 5000 is not below 1000.
                                if (System.currentTimeMillis() - list[i].curTime < 1000) return@subscribe
                                list[i].curTime = System.currentTimeMillis()
                                list[i].price = wsg.msg!!.price
                                if (wsg.msg!!.getPreClose() > 0) list[i].preClose = wsg.msg!!.preClose
                                recommAdapter.notifyItemChanged(i)
                                break
                            }
                        }
                    } else {
                        // Same per-row update for the user's list, used when the has-data layout
                        // is showing.
                        val list = selectedAdapter.data
                        for (i in list.indices) {
                            if (list[i].code == wsg.code) {
                                if (System.currentTimeMillis() - list[i].curTime < 1000) return@subscribe
                                list[i].curTime = System.currentTimeMillis()
                                list[i].price = wsg.msg!!.price
                                if (wsg.msg!!.getPreClose() > 0) list[i].preClose = wsg.msg!!.preClose
                                selectedAdapter.notifyItemChanged(i)
                                break
                            }
                        }

                    }
                }
            }
        }
    }
    private fun unsubscribeTopic(){
        // topicCodes is not cleared here, so a second call sends the same unsubscribe again.
        if (!EmptyChecker.isEmpty(topicCodes)) {
            StompManager.getInstance().unsubscribeTopic("/topic/price/${topicCodes}")
        }
    }
}
