/*
 * Shows a two-tab screen of CollectFragment pages whose content kind comes from the "type" extra,
 * with a tab strip bound to a ViewPager. initData reads the extra, creates both fragments with
 * "type" and "tab" arguments, and wires the pager adapter and the tab navigator. initClick keeps
 * an edit state and forwards it to the fragments as codes 1, 2 or 3. The click handlers and
 * onResume use the lateinit fragment fields, which only initData assigns.
 */
package com.zallerel.android.activity

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.finance.newsapp.R
import com.zallerel.android.adapter.PagerAdapter
import com.zallerel.android.databinding.ActivityCollectBinding
import com.zallerel.android.fragment.CollectFragment
import com.zallerel.android.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CollectActivity: BaseActivity<BaseViewModel2, ActivityCollectBinding>() {

    companion object {
        /**
         * Stores the type under the key "type", which initData reads back with a default of 1; any
         * value other than 1 selects the second bar title.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, CollectActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
        /**
         * JvmStatic lets Java callers use CollectActivity.actionStart directly; it only forwards
         * to start.
         */
        @JvmStatic
        fun actionStart(context: Context, type: Int) { start(context, type) }
    }

    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    /**
     * Only compared against 1; for example, a type of 2 shows the second title and passes "2" to
     * both fragments.
     */
    private var contentType = 1
    /**
     * Stays false through the first onResume, so the initial display does not trigger a reload.
     */
    private var hasResumed = false
    /**
     * Reading either fragment field before initData assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var collectKXFragment: CollectFragment
    private lateinit var collectXWFragment: CollectFragment

    override fun initClick() {
        v.tvBarRight.setDebouncedClick {
            // The edit state is held only in this button's text and is recognised by comparing it
            // with the translated label; isEdit relies on the same comparison, so changing a label
            // changes both.
            if(v.tvBarRight.text.toString() == translate("编辑")) {
                // Enter edit mode on both tabs
                v.ivBarX.visibility = View.VISIBLE
                v.ivBarLeft.visibility = View.GONE
                v.tvBarRight.text = translate("全选")
                // Code 1 goes to both fragments, so switching tabs while editing keeps them in the
                // same mode.
                collectKXFragment.setEditMode(1)
                collectXWFragment.setEditMode(1)
            } else {
                // Already editing: select all on the current tab
                if(v.vp.currentItem == 0) collectKXFragment.setEditMode(2)
                else collectXWFragment.setEditMode(2)
            }
        }
        v.ivBarX.setDebouncedClick {
            // Leave edit mode on both tabs
            v.ivBarX.visibility = View.GONE
            v.ivBarLeft.visibility = View.VISIBLE
            v.tvBarRight.text = translate("编辑")
            collectKXFragment.setEditMode(3)
            collectXWFragment.setEditMode(3)
        }
    }

    override fun initData() {
        contentType = intent.getIntExtra("type", 1)
        v.tvBarTitle.text = translate(if(contentType == 1) "我的收藏" else "阅读历史")
        v.tvBarRight.text = translate("编辑")

        // Clearing first means a repeated initData call rebuilds two tabs rather than appending
        // more.
        titles.clear()
        titles.add(translate("快讯"))
        titles.add(translate("新闻"))

        fragments.clear()
        // Both arguments are strings, so contentType 1 arrives as "1", and the first tab's
        // argument is "0".
        collectKXFragment = Fragment.instantiate(mContext, CollectFragment::class.java.name, bundleOf("type" to "$contentType", "tab" to "0")) as CollectFragment
        fragments.add(collectKXFragment)
        collectXWFragment = Fragment.instantiate(mContext, CollectFragment::class.java.name, bundleOf("type" to "$contentType", "tab" to "1")) as CollectFragment
        fragments.add(collectXWFragment)

        // Drops old page views and listeners before a new adapter is attached.
        v.vp.removeAllViews()
        v.vp.clearOnPageChangeListeners()
        // With two fragments this is 1, which keeps the neighbouring page in memory instead of
        // destroying it.
        v.vp.offscreenPageLimit = fragments.size - 1
        v.vp.adapter = PagerAdapter(supportFragmentManager, fragments, titles)
        v.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = ScaleTransitionPagerTitleView(context)
                // Applies 8.5 dp of horizontal padding on each side of every title.
                val padding = UIUtil.dip2px(context, 8.5)
                commonPagerTitleView.setPadding(padding, 0, padding, 0)
                commonPagerTitleView.normalColor = ContextCompat.getColor(mContext, R.color.c_82)
                commonPagerTitleView.selectedColor = ContextCompat.getColor(mContext, R.color.app_blue)
                commonPagerTitleView.text = titles[index]
                commonPagerTitleView.textSize = 16f
                commonPagerTitleView.minScale = 0.875f
                // A title tap moves the pager, and the binding below then moves the indicator to
                // match.
                commonPagerTitleView.setOnClickListener { v.vp.currentItem = index }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = 1f
                indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.mode = 2
                indicator.setColors(ContextCompat.getColor(context, R.color.c_yellow))
                return indicator
            }
        }

        v.indicator.navigator = commonNavigator
        // Marks title 0 as selected up front, matching the pager's starting item.
        v.indicator.onPageSelected(0)
        // Forwards the pager's scroll and selection events to the tab strip.
        ViewPagerHelper.bind(v.indicator, v.vp)
    }

    override fun initVM() {

    }

    /**
     * Returns true only while the button shows the select-all label, which is from entering edit
     * until the X is tapped.
     */
    fun isEdit(): Boolean {
        return v.tvBarRight.text.toString() == translate("全选")
    }

    override fun onResume() {
        super.onResume()
        // Reload the visible tab when coming back, not on the first resume
        if (hasResumed) {
            // Only the visible tab reloads; the other tab keeps its loaded data.
            val index = v.vp.currentItem
            if (index == 0) collectKXFragment.reloadOnResume() else collectXWFragment.reloadOnResume()
        }
        hasResumed = true
    }
}
