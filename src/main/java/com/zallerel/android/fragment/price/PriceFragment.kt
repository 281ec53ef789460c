/*
 * Hosts the price section as a ViewPager with a CommonNavigator title strip above it. initData
 * builds the pages: a single PriceSubFragment with one translated title. The title strip, click
 * handlers and ViewPagerHelper keep the titles and the pager in step. Hiding the fragment posts
 * LoopEvent(-1) so listeners such as FutureZSFragment unsubscribe, and showing it asks the sub
 * fragment to resend its tab event. The search icon opens OptionalAddActivity.
 */
package com.zallerel.android.fragment.price

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import events.LoopEvent
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.activity.OptionalAddActivity
import com.zallerel.android.adapter.PagerAdapter
import com.zallerel.android.databinding.FragmentPriceBinding
import com.zallerel.android.fragment.CalendarFragment
import com.zallerel.android.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class PriceFragment : BaseFragment<BaseViewModel, FragmentPriceBinding>() {
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private var calendarFragment: CalendarFragment? = null

    override fun initVM() {

    }

    override fun initData() {
        val tabNames = PreferenceUtils.getValue("app_calendar_tab", "") as String
        fragments.clear()
        // The sub fragment receives type 1 in its arguments.
        val bundle = bundleOf("type" to 1)
        subFragment =
            Fragment.instantiate(contextActivity, PriceSubFragment::class.java.name, bundle) as PriceSubFragment
        // Kept in a field so onHiddenChanged can call sendTabEvent on it.
        fragments.add(subFragment!!)
        titles.add(translate("行情"))


        binding.run {
            vp.removeAllViews()
            vp.clearOnPageChangeListeners()
            // Sized to keep every page alive. With one page this is 0, which ViewPager raises to
            // its minimum of 1.
            vp.offscreenPageLimit = fragments.size - 1
            val adapter = PagerAdapter(childFragmentManager, fragments, titles)
            vp.adapter = adapter
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    if (position == 1) {
                        calendarFragment!!.loadData()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            val commonNavigator = CommonNavigator(contextActivity)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The count is read from titles each time, so the strip shows one title per
                    // entry added above.
                    return titles.size
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                    // Each title gets 8.5 dp of horizontal padding, converted to pixels for the
                    // current screen.
                    val padding = UIUtil.dip2px(context, 8.5)
                    simplePagerTitleView.setPadding(padding, 0, padding, 0)
                    simplePagerTitleView.normalColor = ContextCompat.getColor(contextActivity,com.finance.newsapp.R.color.black60)
                    simplePagerTitleView.selectedColor = ContextCompat.getColor(contextActivity,com.finance.newsapp.R.color.app_blue)
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.textSize = 18f
                    simplePagerTitleView.setMinScale(1f)
                    simplePagerTitleView.setOnClickListener {
                        // Tapping a title switches the pager, and ViewPagerHelper.bind below moves
                        // the strip when the user swipes.
                        vp.currentItem = index
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // Returning null draws no underline or other indicator under the titles.
                    return null
                }
            }

            indicator.navigator = commonNavigator
            // Marks the first title as selected before any page change has been reported.
            indicator.onPageSelected(0)
            ViewPagerHelper.bind(indicator, vp)
        }
    }

    private var loadRequested = false
    override fun lazyInit() {
        binding.run {
            ivSearch.setDebouncedClick {
                val context = contextActivity
                context.startActivity(Intent(context, OptionalAddActivity::class.java))
            }
        }

    }

    fun loadApi() {
        loadRequested = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils2.logDebug("hidden=" + hidden)
        if (hidden) {
            // A type of -1 never equals 1, so every LoopEvent listener takes its unsubscribe
            // branch.
            EventBus.getDefault()
                .post(LoopEvent(-1))
        } else {
            subFragment?.sendTabEvent()
        }
    }

    /**
     * Null until initData runs, so onHiddenChanged uses a safe call.
     */
    private var subFragment: PriceSubFragment? = null
}
