/*
 * Builds one futures page per exchange returned by the view model, with a scrolling tab strip
 * above a ViewPager. loadData asks for the exchange list; the initVM observer passes any non-empty
 * result to setupTabs, which makes a FuturesInterFragment per exchange and wires the pager, the
 * page listener and a CommonNavigator over the same list. The tab from initData must be read
 * before that, since every child bundle and every LoopEvent carries it. The selected page is kept
 * in the shared companion field, so all instances write one value.
 */
package com.zallerel.android.fragment.price

import net.lucode.hackware.magicindicator.ViewPagerHelper
import events.LoopEvent
import org.greenrobot.eventbus.EventBus
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager.widget.ViewPager
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.utils.EmptyChecker
import com.finance.newsapp.R
import com.zallerel.android.adapter.FragmentAdapter
import com.zallerel.android.bean.ThreeNavData
import com.zallerel.android.databinding.FragmentFuturesInnerBinding
import com.zallerel.android.model.FuturesVM
import com.zallerel.android.util.DensityUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class FutureInnerFragment : BaseFragment<FuturesVM, FragmentFuturesInnerBinding>() {
    /**
     * Outer tab index from the arguments, copied into each child's bundle and each LoopEvent.
     */
    private var tab= 0

    /**
     * 需要显示的 Fragment
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun loadData() {
        viewModel.loadExchangeIds("4")
    }

    companion object{
        /**
         * 保留选定的标签
         */
        var selectedTab = 0
    }

    override fun initData() {
        tab = arguments?.getInt("tab", 0) ?: 0
    }

    override fun initVM() {
        viewModel.exchangeIdsLiveData.observe(this) {
            // An empty or null list leaves the tabs from any earlier load in place.
            if (!EmptyChecker.isListEmpty(it)){
                setupTabs(it!!)
            }
        }
    }

    override fun lazyInit() {

    }

    /**
     * 设置tabview
     */
    private fun setupTabs(datas: List<ThreeNavData.ExchangeIds>) {
        // Rebuilding starts from the first page and an empty list so old children are not kept.
        selectedTab = 0
        fragments.clear()
        for (i in datas.indices) {
            //指定要添加到 Fragment 的 bundle 中附加的数据
            val bundle = bundleOf("tab" to tab , "code" to "1",
                "productType" to "4",
                "exchangeId" to datas[i].modelCode,
                "tabQH" to i)
            // Created by class name through the no-argument constructor, so FuturesInterFragment
            // must keep one.
            val commentFragment = FragmentFactory.loadFragmentClass(
                contextActivity.classLoader,
                FuturesInterFragment::class.java.name
            ).getConstructor().newInstance() as FuturesInterFragment
            if (bundle != null) {
                bundle.classLoader = commentFragment.javaClass.classLoader
                commentFragment.arguments = bundle
            }
            fragments.add(commentFragment)

        }
        // Old listeners are dropped so a rebuild does not stack page-change handlers.
        binding.vp.removeAllViews()
        binding.vp.clearOnPageChangeListeners()
        // Keeps every page alive, e.g. five exchanges give a limit of 4; with one exchange it is
        // 0, which ViewPager raises to its minimum of 1.
        binding.vp.setOffscreenPageLimit(fragments.size - 1)

        binding.vp.setAdapter(
            FragmentAdapter(
                childFragmentManager,
                fragments
            )
        )
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Records the page and posts a LoopEvent carrying the outer tab.
            override fun onPageSelected(position: Int) {
                selectedTab = position
                EventBus.getDefault().post(LoopEvent(1, tab))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        val commonNavigator = CommonNavigator(contextActivity)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            // Tab count and titles come from the same list as the pages, so index i in both means
            // the same exchange.
            override fun getCount(): Int = datas.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        contextActivity,
                        R.color.black40
                    )
                )
                colorTransitionPagerTitleView.setSelectedColor(
                    ContextCompat.getColor(
                        contextActivity,
                        R.color.white
                    )
                )
                colorTransitionPagerTitleView.text = datas[index].modelName
                colorTransitionPagerTitleView.textSize = 14f
                // Tapping a title changes the page, which fires onPageSelected above.
                colorTransitionPagerTitleView.setOnClickListener {
                    binding.vp.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                val offset = UIUtil.dip2px(context, 1.0).toFloat()
                // The pill is 28dp tall minus 1dp at top and bottom, leaving room for the 1dp
                // yOffset below.
                linePagerIndicator.lineHeight = DensityUtils.dpToPx(28) - 2 * offset
                // A 15dp radius, more than half the pill's height, gives fully rounded ends.
                linePagerIndicator.roundRadius = DensityUtils.dpToPx(15).toFloat()
                linePagerIndicator.yOffset = offset
                linePagerIndicator.setColors(
                    ContextCompat.getColor(
                        contextActivity,
                        R.color.app_blue
                    )
                )
                return linePagerIndicator
            }
        })

        // The navigator is attached and set to 0 before binding so the strip matches the pager's
        // first page.
        binding.indicator.setNavigator(commonNavigator)
        binding.indicator.onPageSelected(0)
        ViewPagerHelper.bind(binding.indicator, binding.vp)
    }
}
