/*
 * Shows a paged list of news for the fixed symbol SH000001, with pull-to-refresh and load-more
 * driving the same request. The shared pageNo is set before each request and read again when the
 * response arrives, to decide whether the list is replaced or appended. The response's last flag
 * goes into lastPage, which stops further paging. Two buttons switch the app language and open
 * three dialogs.
 */
package com.zallerel.android.fragment

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.VersionBean
import com.selrevan.mvvm.lang.getCurrentLang
import com.selrevan.mvvm.lang.loadLang
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.DialogUtils.DialogBuilder
import com.finance.newsapp.R
import com.zallerel.android.adapter.StockZXAdapter
import com.zallerel.android.bean.GetCoinDictBean
import com.zallerel.android.bean.StockZXBean
import com.zallerel.android.databinding.FragmentABinding
import com.zallerel.android.dialog.WheelViewDialog
import app.event.EventMessage
import app.event.EventType
import app.ui.view.setDebouncedClick

class AFragment : BaseFragment<BaseViewModel, FragmentABinding>() {
    private lateinit var adapter: StockZXAdapter
    private var versionData: VersionBean.DataBean? = null
    lateinit var wheelViewDialog: WheelViewDialog
    private var versionLiveData = MutableLiveData<VersionBean>()
    private var stockLiveData = MutableLiveData<StockZXBean>()
    /**
     * One-based page index, reset to 1 by refresh and incremented by load-more before loadData2
     * runs.
     */
    private var pageNo: Int = 1
    /**
     * Copied from each response's last flag; while true, load-more ends with no-more-data instead
     * of requesting another page.
     */
    var lastPage: Boolean = false
    private val category = "5"

    private fun loadData2() {
        val name = "SH000001"
        val params = mutableMapOf(
            "pageNo" to pageNo.toString(),
            "pageSize" to "10",
        )
        // The symbol is part of the relative path; only dealUrl's result gets the memberStock/
        // prefix.
        val finalPath = "memberStock/" + viewModel.dealUrl("encypt/news/stock-news-list/$name")
        // The parsed result is posted to stockLiveData and handled by the observer registered in
        // initVM.
        viewModel.json<StockZXBean>(finalPath, params, stockLiveData)
    }

    override fun loadData() {
        loadData2()
    }

    override fun initData() {
        wheelViewDialog = WheelViewDialog(contextActivity, DictSelectListener())

        adapter = StockZXAdapter(contextActivity)

        binding.rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            loadData2()
        }
        // Load-more stays off until the first page arrives and is not the last one.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener {
            if (lastPage) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // Incrementing first lets the observer see a value above 1 and append, e.g. page 2
                // after the first load-more.
                pageNo++
                loadData2()
            }
        }
        binding.refreshLayout.setEnableRefresh(true)
    }

    override fun initVM() {
        versionLiveData.observe(this) { bean ->
            versionData = bean.data
        }
        // When content is null the whole block is skipped, so lastPage and the refresh or
        // load-more indicator are left unchanged.
        stockLiveData.observe(this) { bean ->
            bean.data.content?.let { list ->
                // 记录最后一页
                lastPage = bean.data.last
                LogUtils2.logErrorTagged("gsm_net","last=$lastPage")
                // A refresh sets pageNo to 1 and replaces the rows, while any later page, such as
                // pageNo 3, adds its rows to the end.
                if (pageNo == 1) {
                    // 刷新
                    adapter.replaceData(list)
                    // The first page decides whether load-more is allowed at all.
                    binding.refreshLayout.setEnableLoadMore(!lastPage)
                    binding.refreshLayout.finishRefresh()
                } else {
                    // 加载更多
                    adapter.addData(list)
                    if (lastPage) {
                        //全部加载完毕
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        // 提示没有更多了
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

    /**
     * Both callbacks are empty, so a selection or dismissal in wheelViewDialog has no effect here.
     */
    class DictSelectListener : WheelViewDialog.OnWheelSelectListener {
        override fun onSelect(bean: GetCoinDictBean.DataDTO?) {
        }

        override fun onDismiss() {
        }
    }

    override fun lazyInit() {
        // Any language code starting with zh, e.g. zh_HK, switches to en_US, and any other code
        // switches to zh_HK, saved under the language preference before loading.
        binding.btn.setDebouncedClick() {
            // 中英文切换
            if (getCurrentLang().startsWith("zh")) {
                PreferenceUtils.putValue("language", "en_US")
                loadLang("en_US")
            } else {
                PreferenceUtils.putValue("language", "zh_HK")
                loadLang("zh_HK")
            }
            // Rebuilt after loading so the label uses the new language and shows the new code,
            // e.g. "(en_US)".
            binding.btn.text = translate("刷新") + " (${getCurrentLang()})"
            // Broadcasts SET_LANG so other listeners can refresh their text.
            App.postEvent(EventMessage(EventType.SET_LANG))
        }

        binding.update.setDebouncedClick() {
            // One click shows the wheel dialog and then two confirm dialogs at once, one at the
            // top and one at the bottom.
            wheelViewDialog.show("")

            val dialog = DialogBuilder(contextActivity)
                .addDefaultContent()
                .setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                .setMessage(translate("保存图片？"))
                .setSureListener { dialog, _ ->
                    dialog.dismiss()
                }
                .createDefault()
            dialog.show()
            // The animation is set through the window attributes after show(), and the null-safe
            // call skips it if there is no window.
            dialog.window?.run {
                // 设置窗口动画
                attributes?.windowAnimations = R.style.topPopupWindow
            }

            val dialog2 = DialogBuilder(contextActivity)
                .addDefaultContent()
                .setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                .setMessage(translate("保存图片？"))
                .setSureListener { dialog, _ ->
                    dialog.dismiss()
                }
                .createDefault()
            dialog2.show()
            dialog2.window?.run {
                // 设置窗口动画
                attributes?.windowAnimations = R.style.MenuAnimationFade
            }
        }
    }
}
