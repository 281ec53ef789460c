/*
 * Builds the price screen's tab strip and pager from a category list loaded by the view model,
 * with one fixed first page followed by one page per category, each page fragment chosen by the
 * category's code. Category data reaches initTabLayout through the observer set up in initVM,
 * which also hands the list to the settings dialog. A TAB_REFRESH event caches the dialog's
 * current list in BeanCache and rebuilds the tabs. Page changes post LoopEvent messages on
 * EventBus and store the category index in the shared selectedTab. initVM must run before
 * handleEvent or the search click, because both use the lateinit dialog.
 */
package com.zallerel.android.fragment.price

import net.lucode.hackware.magicindicator.buildins.UIUtil
import events.LoopEvent
import org.greenrobot.eventbus.EventBus
import app.ui.view.setDebouncedClick
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager.widget.ViewPager
import com.selrevan.mvvm.bean.ProductCategoryBean
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.finance.newsapp.R
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.activity.RecentViewActivity
import com.zallerel.android.adapter.FragmentAdapter
import com.zallerel.android.databinding.FragmentPriceSubBinding
import com.zallerel.android.dialog.SetDialog
import com.zallerel.android.model.PriceSubVM
import com.zallerel.android.util.BeanCache
import com.zallerel.android.view.ScaleTransitionPagerTitleView
import error.model.ErrorInfo
import app.event.EventMessage
import app.event.EventType
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

class PriceSubFragment : BaseFragment<PriceSubVM, FragmentPriceSubBinding>() {
    private lateinit var setDialog: SetDialog
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    /**
     * Category index (not pager position) of the entry with code "2"; its page sits at zsTabIndex
     * + 1. It stays -1 until such an entry is seen.
     */
    private var zsTabIndex = -1

    override fun handleEvent(msg: EventMessage) {
        // The dialog list is saved to BeanCache here, so the next weighted rebuild reads its
        // weights back. The tabs are rebuilt without weights, in the dialog's own order.
        if (msg.type == EventType.TAB_REFRESH && msg.tabType == 3) {
            val bean = ProductCategoryBean()
            bean.data = setDialog.myAdapter.dataList
            LogUtils2.logError(" bean.data=" + bean.data.size)
            BeanCache.saveMarketTab(bean)
            initTabLayout(false, setDialog.myAdapter.dataList)
        } else if (msg.type == EventType.LOGIN_SUCCESS) {
            // After login the categories are loaded again, which rebuilds the tabs through the
            // observer in initVM.
            viewModel.fetchCategories(false)
        }
    }

    override fun loadData() {
        viewModel.fetchCategories(false)
    }


    /**
     * With useWeights, each category whose id is in the cached list takes the cached weight, and
     * the list is then sorted by weight, highest first. Example: cache {a:5, b:9}, data a(0),
     * b(0), c(3) gives b(9), a(5), c(3). Categories not in the cache keep their own weight.
     */
    fun initTabLayout(useWeights: Boolean, data: ArrayList<ProductCategoryBean.DataBean>) {
        // A rebuilt pager starts on the fixed first page, which selectedTab marks as -1.
        selectedTab = -1
        if (useWeights) {
            val bean = BeanCache.getMarketTab()
            if (bean != null) {
                weights.clear()
                for (it in bean.data) {
                    weights[it.id] = it.weight
                }
                for (it in data) {
                    if (!weights.containsKey(it.id)) {
                        continue
                    }
                    // The key was checked just above, so this lookup finds a value.
                    it.weight = weights[it.id]!!
                }
                data.sortWith(Comparator { o1, o2 -> o2.weight.compareTo(o1.weight) })
            }
            // Only the weighted path pushes the reordered list back to the dialog.
            setDialog.updateData(data)
        }

        titles.clear()
        fragments.clear()
        // The fixed page occupies pager position 0, so category i appears at position i + 1.
        titles.add(translate("自选"))
        fragments.add(PriceZXFragment())
        for (i in 0 until data.size) {
            val code = data[i].code
            titles.add(data[i].name)
            // The code picks the page type: "2", "4-0", "4-1" and "4-2" each get their own
            // fragment class, and any other code gets PriceOtherFragment with that code passed on.
            // Every page receives its category index as "tab".
            when (code) {
                "2" -> {
                    zsTabIndex = i
                    val bundle = bundleOf("tab" to i)
                    // The fragment is created by loading its class through FragmentFactory and
                    // calling its no-argument constructor. The bundle's class loader is then set
                    // to the one that loaded the fragment.
                    val fragment = FragmentFactory.loadFragmentClass(this@PriceSubFragment.contextActivity.classLoader, PriceZSFragment::class.java.name).getConstructor().newInstance()
                    bundle.classLoader = fragment.javaClass.classLoader
                    fragment.arguments = bundle
                    fragments.add(fragment as PriceZSFragment)
                }

                "4-0" -> {
                    val bundle = bundleOf("tab" to i, "code" to "0", "productType" to "4")
                    val fragment = FragmentFactory.loadFragmentClass(this@PriceSubFragment.contextActivity.classLoader, FuturesInterFragment::class.java.name).getConstructor().newInstance()
                    bundle.classLoader = fragment.javaClass.classLoader
                    fragment.arguments = bundle
                    fragments.add(fragment as FuturesInterFragment)
                }
                "4-1" -> {
                    val bundle = bundleOf("tab" to i, "productType" to "4")
                    val fragment = FragmentFactory.loadFragmentClass(this@PriceSubFragment.contextActivity.classLoader, FutureInnerFragment::class.java.name).getConstructor().newInstance()
                    bundle.classLoader = fragment.javaClass.classLoader
                    fragment.arguments = bundle
                    fragments.add(fragment as FutureInnerFragment)
                }

                "4-2" -> {
                    val bundle = bundleOf("tab" to i)
                    val fragment = FragmentFactory.loadFragmentClass(this@PriceSubFragment.contextActivity.classLoader, FutureZSFragment::class.java.name).getConstructor().newInstance()
                    bundle.classLoader = fragment.javaClass.classLoader
                    fragment.arguments = bundle
                    fragments.add(fragment as FutureZSFragment)
                }
                else -> {
                    val bundle = bundleOf("tab" to i, "code" to code)
                    val fragment = FragmentFactory.loadFragmentClass(this@PriceSubFragment.contextActivity.classLoader, PriceOtherFragment::class.java.name).getConstructor().newInstance()
                    bundle.classLoader = fragment.javaClass.classLoader
                    fragment.arguments = bundle
                    fragments.add(fragment as PriceOtherFragment)
                }
            }
        }
        // Old views and listeners are removed first, so a listener from an earlier build, which
        // holds an older data list, cannot fire again.
        binding.vp.removeAllViews()
        binding.vp.clearOnPageChangeListeners()
        val adapter = FragmentAdapter(childFragmentManager, fragments)
        binding.vp.setAdapter(adapter)
        // Keeps every page alive. With only the fixed page this gives 0, which ViewPager raises to
        // its minimum of 1.
        binding.vp.offscreenPageLimit = fragments.size - 1
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Position 0 posts LoopEvent(9). Any other position p maps to category p - 1. Example:
            // p = 3 sets selectedTab 2, and data[2] with code "2" posts LoopEvent(2, 2), while any
            // other code posts LoopEvent(1, 2).
            override fun onPageSelected(position: Int) {
                if (position != 0) {
                    selectedTab = position - 1
                    val code = data[selectedTab].code
                    LogUtils2.logError("HQLoopEvent->SubPriceOneFragment curTab=$selectedTab  code=$code")
                    EventBus.getDefault().post(LoopEvent(if (code == "2") 2 else 1, selectedTab))
                } else {
                    selectedTab = -1
                    EventBus.getDefault().post(LoopEvent(9))
                }
            }
        })

        val commonNavigator = CommonNavigator(this@PriceSubFragment.contextActivity)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setRoundRadius(1f)
                indicator.setLineWidth(UIUtil.dip2px(context, 16.0).toFloat())
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0).toFloat())
                indicator.setMode(2)
                indicator.setColors(ContextCompat.getColor(context, R.color.c_yellow))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                val px = UIUtil.dip2px(context, 8.5)
                simplePagerTitleView.setPadding(px, 0, px, 0)
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@PriceSubFragment.contextActivity, R.color.c_82)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@PriceSubFragment.contextActivity, R.color.app_blue)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.minScale = 0.875f
                // Tapping a title moves the pager; ViewPagerHelper then feeds the pager's scroll
                // back to the indicator.
                simplePagerTitleView.setOnClickListener { binding.vp.setCurrentItem(index) }
                return simplePagerTitleView
            }
        })
        binding.indicator.setNavigator(commonNavigator)
        // Marks the first title as selected before binding, to match the pager's starting page.
        binding.indicator.onPageSelected(0)
        ViewPagerHelper.bind(binding.indicator, binding.vp)
    }

    override fun initData() {

    }

    override fun initVM() {
        setDialog = SetDialog(this@PriceSubFragment.contextActivity, 3)
        // The error panel is hidden on any result. An empty list leaves the current tabs and
        // dialog data unchanged.
        viewModel.categoryData.observe(this@PriceSubFragment) {
            binding.iError.llError.visibility = View.GONE
            if (!EmptyChecker.isListEmpty(it.data)) {
                setDialog.setDataList(it.data)
                initTabLayout(true, it.data)
            }
        }
    }

    override fun lazyInit() {
        binding.iv.setDebouncedClick {
            // With no stored token, the login dialog is opened through a cast of the host to
            // MainActivity. Otherwise the recent-view screen is started.
            if (PreferenceUtils.getUserToken().isEmpty()) {
                (this@PriceSubFragment.contextActivity as MainActivity).showLoginDlg()
            } else {
                RecentViewActivity.actionStart(activity)
            }
        }
        binding.ivSearch.setDebouncedClick {
            setDialog.show()
        }
        binding.iError.refresh.setDebouncedClick {
            viewModel.fetchCategories(true)
        }
    }

    override fun handleError(errorResult: ErrorInfo) {
        // Only status -1 shows the error panel with its refresh button. Other errors leave the
        // layout unchanged.
        if (errorResult.status == -1) {
            binding.iError.llError.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Held in the companion, so every instance shares one value: -1 for the fixed page,
         * otherwise the category index of the shown page.
         */
        var selectedTab = -1
    }

    /**
     * Re-posts the LoopEvent for the page now shown, using the same mapping as onPageSelected,
     * except that the "2" page posts LoopEvent(2) with no index. Example: zsTabIndex 1 and current
     * item 2 post LoopEvent(2), while item 3 posts LoopEvent(1, 2). Nothing is posted until a code
     * "2" category has been seen.
     */
    fun sendTabEvent() {
        if (zsTabIndex != -1) {
            if (binding.vp.getCurrentItem() == 0) {
                EventBus.getDefault()
                    .post(LoopEvent(9))
            } else if (binding.vp.getCurrentItem() == zsTabIndex + 1) {//指数tab
                EventBus.getDefault()
                    .post(
                        LoopEvent(
                            2
                        )
                    )
            } else {
                EventBus.getDefault()
                    .post(
                        LoopEvent(
                            1,
                            binding.vp.getCurrentItem() - 1
                        )
                    )
            }
        }
    }

    /**
     * Category id to cached weight. It is cleared and refilled on every weighted rebuild.
     */
    private val weights = HashMap<String, Int>()
}
