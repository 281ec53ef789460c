/*
 * Shows a paged feedback history list with pull-to-refresh and load-more. loadData turns loading
 * on and starts a refresh. The refresh listener set in lazyInit then resets page to 1 and calls
 * loadData4, which asks the view model for that page. The historyData observer replaces the rows
 * on page 1 and appends them on later pages. page and noMoreData are shared by the listeners, the
 * observer and handleError.
 */
package com.zallerel.android.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.selrevan.mvvm.ui.base.BaseFragment
import com.zallerel.android.adapter.FeedbackHistoryAdapter
import com.zallerel.android.databinding.FragmentFeedbackHistoryBinding
import com.zallerel.android.model.FeedbackVM
import error.model.ErrorInfo

class FeedBackHistoryFragment : BaseFragment<FeedbackVM, FragmentFeedbackHistoryBinding>() {
    private val pageSize = 10
    private var page = 1
    /**
     * Stays false until loadData runs, so loadData4 sends no request before then.
     */
    private var canLoad = false
    private var noMoreData = false
    private lateinit var adapter: FeedbackHistoryAdapter
    fun loadData4() {
        if (canLoad) {
            viewModel.loadHistory(page.toString(), pageSize.toString())
        }
    }

    override fun loadData() {
        canLoad = true
        binding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        binding.rv.layoutManager = LinearLayoutManager(contextActivity, LinearLayoutManager.VERTICAL, false)
        adapter = FeedbackHistoryAdapter(contextActivity)
        binding.rv.adapter = adapter
    }

    override fun initVM() {
        viewModel.historyData.observe(this) {
            // With pageSize 10, a response of 7 rows, or a null or empty one, sets this true and
            // load-more is disabled. Exactly 10 rows keeps load-more enabled for page 2.
            noMoreData = it.data == null || it.data.isEmpty() || it.data.size < pageSize
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
                adapter.replaceData(it.data)
            } else {
                binding.refreshLayout.finishLoadMore()
                if (it.data != null) {
                    adapter.addData(it.data)
                }
            }
            binding.refreshLayout.setEnableLoadMore(!noMoreData)
        }
    }

    override fun lazyInit() {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData4()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener {
            if (noMoreData) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                page++
                loadData4()
            }
        }
    }

    override fun handleError(errorResult: ErrorInfo) {
        if (page == 1) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
            // Undoes the increment made by the load-more listener, so the next attempt asks for
            // the same page again.
            page--
        }
    }
}
