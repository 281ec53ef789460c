/*
 * Builds two tab pages from two lists filled in the same order, and that order matters: index 0
 * must be the form. A CommonNavigator draws the tabs from titles, and ViewPagerHelper ties it to
 * the pager so swipes and taps stay in step. Results the activity receives go on to the fragment
 * at index 0 through a cast, so moving the form to another index breaks both overrides.
 */
package com.zallerel.android.activity

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.AppUtils
import com.finance.newsapp.R
import com.zallerel.android.adapter.PagerAdapter
import com.zallerel.android.databinding.ActivityFeedbackBinding
import com.zallerel.android.fragment.FeedBackHistoryFragment
import com.zallerel.android.fragment.FeedBackSubmitFragment
import com.zallerel.android.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 意见反馈: two pages, the form (FeedBackSubmitFragment, given the feedback type) and my history
 * (FeedBackHistoryFragment).
 */
class FeedbackActivity : BaseActivity<BaseViewModel2, ActivityFeedbackBinding>() {

    companion object {
        fun start(context: Context, type: String) {
            val intent = Intent(context, FeedbackActivity::class.java)
            // The type goes on to the form through initData.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()

    override fun initData() {
        v.bar.tvBarTitle.text = translate("意见反馈")
        titles.add(translate("意见反馈"))
        titles.add(translate("历史"))
        // The form gets the type in its arguments; "1" is used when the extra is missing.
        fragments.add(Fragment.instantiate(mContext, FeedBackSubmitFragment::class.java.name, bundleOf("type" to (intent.getStringExtra("type") ?: "1"))))
        fragments.add(Fragment.instantiate(mContext, FeedBackHistoryFragment::class.java.name))
        // With two pages this is 1, so the pager keeps the other page alive and a half-filled form
        // survives a switch to the history.
        v.vp.offscreenPageLimit = fragments.size - 1
        // fragments and titles are passed together and are filled index by index in the same
        // order.
        v.vp.adapter = PagerAdapter(supportFragmentManager, fragments, titles)

        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Same size as fragments, so each tab has a page.
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.normalColor = ContextCompat.getColor(context, R.color.gray_9)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.app_blue)
                titleView.text = titles[index]
                titleView.textSize = 16f
                // Unselected titles are scaled to 0.875, so 16 sp text shows at about 14 sp until
                // it is chosen.
                titleView.minScale = 0.875f
                // A tap only moves the pager; the bound helper then updates the tabs.
                titleView.setOnClickListener { v.vp.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = 1f
                indicator.lineWidth = AppUtils.getDimensionPx(context, R.dimen.dp_16).toFloat()
                indicator.lineHeight = AppUtils.getDimensionPx(context, R.dimen.dp_2).toFloat()
                // MODE_EXACTLY draws the line at lineWidth, 16 dp, under any title instead of
                // matching the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(context, R.color.yellow_line))
                return indicator
            }
        }
        v.indicator.navigator = commonNavigator
        // Without this bind the tabs would not follow swipes.
        ViewPagerHelper.bind(v.indicator, v.vp)
    }

    override fun initVM() {
    }

    override fun initClick() {
    }

    /** The form's camera permission and capture results go back to it. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (fragments[0] as FeedBackSubmitFragment).handlePermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Each result goes first to the base class, then to the form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (fragments[0] as FeedBackSubmitFragment).handleActivityResult(requestCode, resultCode, data)
    }
}
