/*
 * Shows a stock's news in a paged list: initData builds the adapter and asks for page 1 after 500
 * ms, onLoadMoreRequested and updateCode move the shared page counter, and every request goes
 * through loadNews to the view model. The stockData observer from initVM replaces or appends rows
 * by page and ends paging by the response's last flag.
 */
package com.zallerel.android.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrevan.mvvm.chad.BaseQuickAdapter
import com.selrevan.mvvm.ui.base.BaseFragment
import com.finance.newsapp.R
import com.zallerel.android.adapter.StockZXFragmentAdapter
import com.zallerel.android.databinding.FragmentStockZxBinding
import com.zallerel.android.model.StockZXVM

class StockZXFragment : BaseFragment<StockZXVM, FragmentStockZxBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * 启动分页加载
     */
    override fun onLoadMoreRequested() {
        // Once the last page has arrived, the footer is closed instead of asking again.
        if (last){
            adapter.loadMoreEnd(true)
        }else{
            // The counter moves before the request so the observer sees page > 1 and appends.
            page++
            loadNews()
        }
    }

    /**
     * 最后一页
     */
    var last = false
    /**
     * 初始化页码
     */
    private var page = 1
    /**
     * 每页10条
     */
    private val pageSize = "10"
    /**
     * 股票代码
     */
    private var code = ""
    /**
     * 新闻适配器
     */
    private lateinit var adapter : StockZXFragmentAdapter

    companion object {
        fun newInstance(bundle: Bundle?) : StockZXFragment{
            val stockZXFragment = StockZXFragment()
            stockZXFragment.arguments = bundle
            return stockZXFragment
        }
    }

    override fun lazyInit() {

    }

    /**
     * Main-looper handler, so the delayed first load runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun initData() {

        binding.rv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        adapter = StockZXFragmentAdapter(ArrayList())
        adapter.bindToRecyclerView(binding.rv)
        adapter.setEmptyView(R.layout.empty_rv_ad)
        //分页控件
        adapter.setOnLoadMoreListener(this,binding.rv)
        adapter.setOnItemClickListener { adapter, view, position ->
        }

        // Read on every initData; updateCode can later replace it.
        code = getArguments()?.get("KEY_CODE")?.toString().toString()

        //延迟500毫秒加载第一页
        handler.postDelayed({
            loadNews()
        },500)
    }

    override fun initVM() {
        viewModel.stockData.observe(this) {
            if (it != null){
                // A response without content leaves the list and the load-more state untouched.
                if (null == it.content) return@observe
                last = it.last
                // Page 1 replaces rows (first load or a new code); later pages append, e.g. page 3
                // adds its ten rows below twenty.
                if (page == 1){
                    adapter.setNewData(it.content)
                }else{
                    adapter.addData(it.content)
                }
                if (last) {
                    adapter.loadMoreEnd(true)
                } else {
                    adapter.loadMoreComplete()
                }
            }
        }
    }

    /**
     * Restarting at page 1 makes the observer replace the old stock's rows.
     */
    fun updateCode(code: String) {
        this.code = code
        page = 1
        loadNews()
    }

    private fun loadNews() {
        viewModel.fetchStockNews(code, page.toString(), pageSize)
    }
}
