/*
 * Shows a paged news list for one category and keyword, loaded through the view model and drawn by
 * a recycler adapter. initData reads the arguments, initVM builds the list and its observer, and
 * lazyInit adds the refresh and load-more listeners. The fields page, pageSize and noMoreData
 * shape every request. The observer replaces the list on page 1 and appends on later pages, and
 * handleError rolls page back after a failed load-more.
 */
package com.zallerel.android.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.zallerel.android.adapter.HeadLineAdapter
import com.zallerel.android.bean.IndexNewsCategoryBean
import com.zallerel.android.databinding.FragmentHeadlineBinding
import com.zallerel.android.model.HeadlineVM
import error.model.ErrorInfo

class HeadlineFragment : BaseFragment<HeadlineVM, FragmentHeadlineBinding>() {
    private var categoryType:Long=0
    private var categoryData:IndexNewsCategoryBean.DataDTO?=null
    private var noMoreData = false
    private var page = 1
    private  var pageSize = 10
    private var keyword=""
    private lateinit var headLineAdapter: HeadLineAdapter// 新闻适配器

    private fun requestNews() {
        viewModel.loadHeadlineList(keyword, categoryType, page,pageSize)
    }
    private fun initRecyclerView() {
        binding.newsList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        headLineAdapter = HeadLineAdapter(contextActivity) // 初始化新闻适配器
        binding.newsList.adapter = headLineAdapter
    }

    override fun loadData() {
        super.loadData()
        page=1
        requestNews()
    }

    override fun initData() {
        categoryType = arguments?.getLong("type",0)?:0
        keyword = arguments?.getString("keyword","").toString()
        try {
           // If "data" is missing or of another type, the cast throws and the empty catch leaves
           // categoryData null.
           categoryData = arguments?.getSerializable("data") as IndexNewsCategoryBean.DataDTO
        }catch (e:Exception){

        }
        LogUtils2.logError("keyword=$keyword")
    }

    override fun initVM() {

        initRecyclerView()
        val newsListObserver = viewModel.getHeadLineLiveData()

        newsListObserver.observe(this) {
            it.getData().let { data ->
                noMoreData = data.size<pageSize
                if(page == 1) {
                    binding.emptyView.root.setVisibility(if(EmptyChecker.isListEmpty(data)) View.VISIBLE else View.GONE)
                    binding.refreshLayout.finishRefresh()
                    // Only the first page hands categoryData to the adapter; later pages just
                    // append items.
                    headLineAdapter.setData(it.getData(),categoryData)
                } else {
                    binding.refreshLayout.finishLoadMore()
                    headLineAdapter.addData(data)
                }
                binding.refreshLayout.setEnableLoadMore(!noMoreData)
            }

        }
    }


    override fun lazyInit() {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            requestNews()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            if(noMoreData) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                page++
                requestNews()
            }
        }
    }

    fun setKeyword(k:String){
        keyword=k
        page = 1
        // Before the view exists, this only stores the keyword and page, and the next loadData or
        // refresh uses them.
        if (isViewCreated()){
            requestNews()
        }
    }

    override fun handleError(errorResult:ErrorInfo){
        if(page == 1) {
            binding.refreshLayout.finishRefresh()
        } else {
            // Undoes the increment from the load-more listener, so a retry asks for the same page
            // again.
            page--
            binding.refreshLayout.finishLoadMore()
        }
    }
}
