/*
 * Shows a vertical list of five rows, each with an expanded flag, inside a pull-to-refresh layout.
 * initVM builds the adapter and then observes the view model's successData. Each emission ends the
 * refresh animation and toasts its message tip, and handleError also ends the refresh. Row clicks
 * come back through the adapter's listener, which flips one flag and hands the whole new list to
 * the adapter.
 */
package com.zallerel.android.fragment.price

import com.scwang.smart.refresh.layout.api.RefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.adapter.PriceGlobAdapter
import com.zallerel.android.databinding.FragmentGlobBinding
import error.model.ErrorInfo

class PriceGlobFragment : BaseFragment<BaseViewModel, FragmentGlobBinding>() {

    private lateinit var priceZxAdapter2: PriceGlobAdapter
    private val titles = listOf("1", "2", "3", "4", "5")
    /**
     * Holds one flag per entry of titles, matched by index, so both lists must keep the same
     * length. Each click replaces the list instead of changing it in place.
     */
    var selection: List<Boolean> = listOf(true, true, true, true, true)

    override fun initData() {

    }

    override fun lazyInit() {
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    override fun initVM() {
        setupAdapter()
        viewModel.successData.observe(this) {
            binding.refreshLayout.finishRefresh()
            ToastUtils.showShortToast(it.getMsgTip())
        }
    }

    /**
     * 设置RecyclerView适配器
     */
    private fun setupAdapter() {
        binding.list.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        priceZxAdapter2 = PriceGlobAdapter(activity!!)
        binding.list.adapter = priceZxAdapter2
        binding.list.isNestedScrollingEnabled = false
        binding.list.isFocusableInTouchMode = false
        priceZxAdapter2.setExpanded(selection)
        priceZxAdapter2.setItems(titles)
        priceZxAdapter2.replaceData(titles)
        priceZxAdapter2.setEventListener(object : PriceGlobAdapter.ClickListener {
            override fun click(i: Int) {
                // Only index i is flipped. For example, click(2) on all true gives [true, true,
                // false, true, true]. An index outside 0..4 matches no element, so the values stay
                // the same.
                selection = selection.mapIndexed { index, b -> if (index == i) !b else b }
                priceZxAdapter2.setExpanded(selection)
            }
        })
    }

    private fun onRefresh(it: RefreshLayout) {

    }

    override fun handleError(errorResult: ErrorInfo) {
        binding.refreshLayout.finishRefresh()
    }
}
