/*
 * Paged list of hot news items with pull-to-refresh and load-more, using the same page bookkeeping
 * as the notifications list. Refresh sets page to 1 and load-more increments it before getList
 * asks the view model. The collectLiveData observer or errorResult then ends the matching spinner
 * by checking page. The empty view is set on the adapter, and tapping a row opens the news detail
 * for that item's id.
 */
package com.zallerel.android.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrevan.mvvm.chad.StickyItemDecoration
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.finance.newsapp.R
import com.zallerel.android.adapter.CollectAdapter
import com.zallerel.android.bean.CollectBean
import com.zallerel.android.databinding.ActivityNewsHotBinding
import com.zallerel.android.databinding.LayoutEmptyBinding
import com.zallerel.android.model.NewsVM
import error.model.ErrorInfo

class NewsHotActivity : BaseActivity<NewsVM, ActivityNewsHotBinding>() {

    // true once the last page came back empty or shorter than a full page
    private var hasMore = false
    private var page = 1
    private val pageSize = 10

    private lateinit var adapter: CollectAdapter

    /**
     * On failure this ends the spinner; for a later page it steps page back so the next load-more
     * retries the same page.
     */
    override fun errorResult(errorResult: ErrorInfo) {
        ensureEmptyView()
        if (page == 1) {
            v.refreshLayout.finishRefresh()
        } else {
            page--
            v.refreshLayout.finishLoadMore()
        }
    }

    override fun initVM() {
        vm.collectLiveData.observe(this) {
            ensureEmptyView()
            val list = it.data
            hasMore = if (list.isNullOrEmpty()) {
                true
            } else {
                // Example: with pageSize 10, a reply of 4 items gives true, which turns load-more
                // off below.
                pageSize > list.size
            }
            if (page == 1) {
                v.refreshLayout.finishRefresh()
                // The first page replaces the adapter's data; later pages append, and a null later
                // page adds nothing.
                adapter.setNewData(list)
            }else{
                v.refreshLayout.finishLoadMore()
                if (list != null){
                    adapter.addData(list)
                }
            }
            v.refreshLayout.setEnableLoadMore(!hasMore)
        }
    }

    private fun getList() {
        vm.loadHotList(page.toString(), pageSize.toString())
    }

    override fun initData() {
        v.bar.tvBarTitle.text = translate("热门精选")
        v.rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        adapter = CollectAdapter("1",R.layout.item_collect_xw)
        // Casts the tapped row to CollectBean.DataBean and passes its id as a string.
        adapter.setOnItemClickListener { _, _, position ->
            NewsDetailActivity.actionStart(mContext, (adapter.data[position] as CollectBean.DataBean).id.toString())
        }
        v.rv.adapter = adapter
        v.rv.addItemDecoration(StickyItemDecoration())

        v.refreshLayout.setOnRefreshListener {
            page = 1
            getList()
        }

        v.refreshLayout.setEnableLoadMore(false)

        v.refreshLayout.setOnLoadMoreListener{
            if (hasMore) {
                v.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                page++
                getList()
            }
        }
        getList()
    }

    override fun initClick() {
    }

    /**
     * Attaches the inflated empty layout only if the adapter has none yet, so repeated replies
     * reuse it.
     */
    private fun ensureEmptyView() {
        if (adapter.emptyView == null) {
            adapter.setEmptyView(LayoutEmptyBinding.inflate(LayoutInflater.from(mContext),null,false).root)
        }
    }

}
