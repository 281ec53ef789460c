/*
 * Shows a paged list of collected news items (type "1") or viewing history (any other type) for
 * one tab, where tab "0" picks the flash layout and detail screen and any other tab picks the news
 * ones. Refresh, load-more, resume and a successful removal all set page and go through loadData3,
 * which asks CollectVM for one page; the collectData observer then replaces or appends rows and
 * decides whether load-more stays enabled. The host activity switches check mode through
 * setEditMode, and the remove button sends the checked ids back to the view model. The page field
 * is shared by every request path and is rolled back by handleError.
 */
package com.zallerel.android.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.chad.BaseQuickAdapter
import com.selrevan.mvvm.chad.StickyItemDecoration
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.utils.ToastUtils
import com.finance.newsapp.R
import com.zallerel.android.activity.CollectActivity
import com.zallerel.android.activity.NewsDetailActivity
import com.zallerel.android.activity.NewsFlashDetailActivity
import com.zallerel.android.adapter.CollectAdapter
import com.zallerel.android.bean.CollectBean
import com.zallerel.android.databinding.FragmentCollectBinding
import com.zallerel.android.databinding.LayoutEmptyBinding
import com.zallerel.android.model.CollectVM
import error.model.ErrorInfo

class CollectFragment : BaseFragment<CollectVM, FragmentCollectBinding>() {
    private var page = 1
    private val pageSize = 10
    private lateinit var adapter: CollectAdapter
    private var type = "1"
    private var tab = "0"
    private var isRefresh = false
    override fun loadData() {
        binding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        type = arguments?.getString("type", "1").toString()
        tab = arguments?.getString("tab", "0").toString()
        binding.rv.layoutManager = LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false)
        // Tab "0" gets the flash item layout; any other tab value gets the news item layout.
        adapter = CollectAdapter(tab, if (tab == "0") R.layout.item_collect_kx else R.layout.item_collect_xw)
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(StickyItemDecoration())
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData3()
        }
        // Load-more starts disabled and is only switched on by the collectData observer once a
        // page comes back full.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // isRefresh is true when the last page was short, so no further page is requested.
            if (isRefresh) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                page++
                loadData3()
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // In check mode a tap toggles that row's check flag and redraws only that row instead of
        // opening a detail screen.
        if (this.adapter.showCheckBox) {
            val bean = this.adapter.data[position] as CollectBean.DataBean
            bean.check = !this.adapter.data[position].check
            this.adapter.notifyItemChanged(position)
        } else {
            if (tab == "1") {
                NewsDetailActivity.actionStart(contextActivity, this.adapter.data[position].id.toString())
            } else {
                NewsFlashDetailActivity.actionStart(contextActivity, this.adapter.data[position].id.toString())
            }
        }
    }

    private fun initEmptyView() {
        // The empty view is inflated once, on the first response or error, and reused after that.
        if (adapter.emptyView == null) {
            val mEmptyBinding = LayoutEmptyBinding.inflate(LayoutInflater.from(contextActivity), null, false)
            adapter.setEmptyView(mEmptyBinding.root)
        }
    }

    private fun loadData3() {
        if (type == "1") {
            viewModel.loadCollectList(tab, page.toString(), pageSize.toString())
        } else {
            viewModel.loadHistory(tab, page.toString(), pageSize.toString())
        }
    }

    //收藏页面时重新请求第一页
    fun reloadOnResume() {
        // The view check keeps binding from being touched before the view exists; history lists
        // are not reloaded here.
        if (isViewCreated() && type == "1") {
            page = 1
            loadData3()
        }
    }

    override fun initVM() {
        viewModel.collectData.observe(this, Observer {
            initEmptyView()
            val data = it.data
            // A null, empty or short page marks the end, e.g. 7 items with pageSize 10 gives true;
            // the else branch only runs when size is at least pageSize, so it yields false.
            isRefresh = if (data == null || data.isEmpty() || data.size < pageSize) {
                true
            } else {
                data.size < pageSize
            }
            // The first page replaces the list and sets the remove button from the activity's edit
            // state; later pages are appended.
            if (page == 1) {
                if (data != null && data.isNotEmpty()) {
                    //编辑模式
                    if ((contextActivity as CollectActivity).isEdit()) {
                        adapter.showCheckBox = true
                        binding.remove.visibility = View.VISIBLE
                    } else {
                        binding.remove.visibility = View.GONE
                    }
                } else {
                    binding.remove.visibility = View.GONE
                }
                binding.refreshLayout.finishRefresh()
                adapter.setNewData(data)
            } else {
                binding.refreshLayout.finishLoadMore()
                data?.let { it1 -> adapter.addData(it1) }
            }
            // Load-more is offered only while the last page was full.
            binding.refreshLayout.setEnableLoadMore(!isRefresh)

        })
        // After a removal succeeds, page 1 is fetched again so the removed rows drop out of the
        // list.
        viewModel.successData.observe(this, Observer {
            ToastUtils.showShortToast(it.getMsgTip())
            page = 1
            loadData3()
        })

    }

    override fun lazyInit() {
        binding.remove.setDebouncedClick {
            if (adapter.data.isNotEmpty()) {
                // Checked rows are joined with commas, using c_id for collections and h_id for
                // history; ids 3 and 8 give "3,8," and the trailing comma is cut off below to give
                // "3,8".
                var ids: String = ""
                adapter.data.forEach {
                    if (it.check) {
                        ids += if (type == "1") {
                            "${it.c_id},"
                        } else {
                            "${it.h_id},"
                        }
                    }
                }
                // When nothing is checked, no removal request is sent.
                if (ids.isNotEmpty()) {
                    ids = ids.substring(0, ids.length - 1)
                    if (type == "1") {
                        viewModel.removeCollect(ids)
                    } else {
                        viewModel.removeHistory(ids)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(i: Int) {
        val data = adapter.data
        if (data.isNotEmpty()) {
            when (i) {
                0 -> {
                    adapter.showCheckBox = false
                    adapter.notifyDataSetChanged()
                    binding.remove.visibility = View.GONE
                }

                1 -> {
                    adapter.showCheckBox = true
                    adapter.notifyDataSetChanged()
                    binding.remove.visibility = View.VISIBLE
                }

                2 -> {
                    adapter.showCheckBox = true
                    adapter.data.forEach {
                        it.check = true
                    }
                    adapter.notifyDataSetChanged()
                    binding.remove.visibility = View.VISIBLE
                }

                else -> {
                    //替换回来
                    adapter.showCheckBox = false
                    adapter.notifyDataSetChanged()
                    binding.remove.visibility = View.GONE
                }
            }
        } else {
            binding.remove.visibility = View.GONE
        }

    }

    override fun handleError(errorResult: ErrorInfo) {
        initEmptyView()
        // Closes whichever gesture started the failed request; a failed later page is rolled back
        // so the next load-more requests it again.
        if (page == 1) {
            binding.refreshLayout.finishRefresh()
        } else {
            page--
            binding.refreshLayout.finishLoadMore()
        }
    }
}
