/*
 * Shows two lists built from the same three titles inside a pull-to-refresh layout: a three-column
 * grid on top and a vertical list of rows with expanded flags below. initVM sets up both adapters
 * and then observes successData. Each emission ends the refresh animation and toasts its message
 * tip, and handleError also ends the refresh. Clicks on the lower list flip one flag in selection
 * and pass the new list back to that adapter.
 */
package com.zallerel.android.fragment.price

import com.scwang.smart.refresh.layout.api.RefreshLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.adapter.PriceWhBottomAdapter
import com.zallerel.android.adapter.PriceWhTopAdapter
import com.zallerel.android.databinding.FragmentWhBinding
import error.model.ErrorInfo

class PriceWaiHuiFragment : BaseFragment<BaseViewModel, FragmentWhBinding>() {

    private lateinit var priceZxAdapter2: PriceWhBottomAdapter
    private lateinit var priceWhTopAdapter: PriceWhTopAdapter
    private val titles = listOf("1", "2", "3")
    /**
     * Holds one flag per title, matched by index.
     */
    var selection: List<Boolean> = listOf(true,true,true)

    override fun initData() {

    }

    override fun lazyInit() {
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    override fun initVM() {
        setupAdapters()
        viewModel.successData.observe(this) {
            binding.refreshLayout.finishRefresh()
            ToastUtils.showShortToast(it.getMsgTip())
        }
    }

    /**
     * 设置RecyclerView适配器
     */
    private fun setupAdapters() {
        // With three columns and three titles, the top grid fills exactly one row.
        binding.listTop.layoutManager = GridLayoutManager(activity,3)
        priceWhTopAdapter = PriceWhTopAdapter(activity!!)
        binding.listTop.adapter = priceWhTopAdapter
        binding.listTop.isNestedScrollingEnabled = false
        binding.listTop.isFocusableInTouchMode = false
        priceWhTopAdapter.replaceData(titles)

        // GridLayoutManager inherits VERTICAL from LinearLayoutManager, so this gives a plain
        // vertical list.
        binding.listBottom.layoutManager = LinearLayoutManager(activity,GridLayoutManager.VERTICAL,false)
        priceZxAdapter2 = PriceWhBottomAdapter(activity!!)
        binding.listBottom.adapter = priceZxAdapter2
        binding.listBottom.isNestedScrollingEnabled = false
        binding.listBottom.isFocusableInTouchMode = false
        priceZxAdapter2.setExpanded(selection)
        priceZxAdapter2.setItems(titles)
        priceZxAdapter2.replaceData(titles)
        priceZxAdapter2.setEventListener(object : PriceWhBottomAdapter.ClickListener {
            override fun click(i: Int) {
                // Only index i is flipped. For example, click(0) on [true, true, true] gives
                // [false, true, true]. An index outside 0..2 leaves every value unchanged.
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
