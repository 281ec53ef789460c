/*
 * Hosts a pull-to-refresh layout with no list of its own. initVM observes successData from the
 * view model. Each emission ends the refresh animation and shows its message tip as a toast.
 * handleError ends the refresh too, so the indicator also stops when a request fails.
 */
package com.zallerel.android.fragment.price

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.databinding.FragmentPriceSubOneBinding
import error.model.ErrorInfo

class PriceSubOneFragment : BaseFragment<BaseViewModel, FragmentPriceSubOneBinding>() {

    override fun initData() {

    }

    override fun lazyInit() {
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    override fun initVM() {
        viewModel.successData.observe(this) {
            binding.refreshLayout.finishRefresh()
            ToastUtils.showShortToast(it.getMsgTip())
        }
    }


    private fun onRefresh(it: RefreshLayout) {

    }

    override fun handleError(errorResult: ErrorInfo) {
        binding.refreshLayout.finishRefresh()
    }
}
