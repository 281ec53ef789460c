/*
 * Paged list of system notifications with pull-to-refresh and load-more. Refresh resets page to 1
 * and load-more increments it before getList requests that page. The msgLiveData observer or
 * errorResult then ends the matching spinner, using page to tell a refresh from a load-more.
 * hasMore, despite its name, marks the end of data and gates further loading.
 */
package com.zallerel.android.activity

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrevan.mvvm.chad.StickyItemDecoration
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.zallerel.android.adapter.MsgAdapter
import com.zallerel.android.bean.MsgBean
import com.zallerel.android.databinding.ActivityNewsHotBinding
import com.zallerel.android.databinding.LayoutEmptyBinding
import com.zallerel.android.model.MsgVM
import error.model.ErrorInfo

class MsgActivity : BaseActivity<MsgVM, ActivityNewsHotBinding>() {

    // true once the last page came back empty or shorter than a full page
    private var hasMore = false
    /**
     * 1-based page of the request in flight; page == 1 means the reply belongs to a refresh.
     */
    private var page = 1
    private val pageSize = 10
    private lateinit var adapter: MsgAdapter

    private var emptyView: View? = null

    /**
     * Inflates the empty layout once and puts it first in v.ll; later calls do nothing.
     */
    private fun showEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutEmptyBinding.inflate(LayoutInflater.from(mContext),null,false).root
            v.ll.addView(emptyView,0)
        }

    }

    override fun errorResult(errorResult: ErrorInfo) {
        showEmptyView()
        if (page == 1) {
            v.refreshLayout.finishRefresh()
        } else {
            // Undoes the page++ from the load-more listener so the next attempt asks for the same
            // page again.
            page--
            v.refreshLayout.finishLoadMore()
        }
    }

    override fun initVM() {
        vm.msgLiveData.observe(this) {
            showEmptyView()
            val list = it.data
            hasMore = if (list.isNullOrEmpty()) {
                true
            } else {
                // Example: 10 items keep load-more open, while 7 items mark the end.
                pageSize > list.size
            }
            if (page == 1) {
                v.refreshLayout.finishRefresh()
                adapter.replaceData(list)
                // The empty view is toggled only on the first page; replies for later pages leave
                // it unchanged.
                emptyView?.isVisible = list.isNullOrEmpty()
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
        vm.loadMessageList(page.toString(), pageSize.toString())
    }

    override fun initData() {
        v.bar.tvBarTitle.text = translate("系统通知")
        v.rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        adapter = MsgAdapter(mContext)
        v.rv.adapter = adapter
        v.rv.addItemDecoration(StickyItemDecoration())


        v.refreshLayout.setOnRefreshListener {
            page = 1
            getList()
        }

        // Load-more stays off until the first reply decides whether more pages exist.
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

}
