/*
 * Hosts a two-page search screen: a ViewPager holds a HomeTabFragment and a HeadlineFragment, and
 * a MagicIndicator tab strip is bound to it. initData reads the starting tab and keyword from the
 * launch intent, fills the search box, then builds the pages and tabs. initClick wires the
 * right-hand title button and the keyboard search action. Both triggers, and every page change, go
 * through performSearch, which sends the box's current text to whichever fragment tabIndex points
 * at, so tabIndex must follow the visible page.
 */
package com.zallerel.android.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager.widget.ViewPager
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.AppUtils
import com.finance.newsapp.R
import com.zallerel.android.adapter.PagerAdapter
import com.zallerel.android.databinding.ActivitySearchTabBinding
import com.zallerel.android.fragment.HeadlineFragment
import com.zallerel.android.fragment.HomeTabFragment
import com.zallerel.android.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class SearchTabActivity : BaseActivity<BaseViewModel2, ActivitySearchTabBinding>() {

    companion object {
        /**
         * Starts the screen with a starting page index and an initial keyword, passed as the "tab"
         * and "keyword" extras that initData reads back.
         */
        fun launch(context: Context, tab: Int, keyword: String) {
            val it = Intent(context, SearchTabActivity::class.java)
            it.putExtra("tab", tab)
            it.putExtra("keyword", keyword)
            context.startActivity(it)
        }

        /**
         * Marked static so Java callers can start the screen without going through the companion
         * object; it only forwards to launch.
         */
        @JvmStatic
        fun actionStart(context: Context, tab: Int, keyword: String) {
            launch(context, tab, keyword)
        }
    }

    /**
     * Index of the page that searches go to; it is set from the intent, then updated by
     * onPageSelected.
     */
    private var tabIndex = 0
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private lateinit var homeTabFragment: HomeTabFragment
    private lateinit var headlineFragment: HeadlineFragment

    private var keyword = ""
    private lateinit var et: EditText


    /**
     * Only the IME search action hides the keyboard and searches; any other action returns false,
     * so the EditText keeps its default behaviour.
     */
    private fun handleEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                AppUtils.hideKeyboard(et)
                performSearch()
                true  // 事件已处理，停止传播
            }
            else -> false
        }
    }
    /**
     * Page 0 gets the text through search and the other page through setKeyword; the text is read
     * fresh each time, so an emptied box sends an empty string.
     */
    private fun performSearch() {
        if (tabIndex == 0) {
            homeTabFragment.search(et.text.toString())
        } else {
            headlineFragment.setKeyword(et.text.toString())
        }
    }

    /**
     * Clears both lists before refilling them, so titles[i] stays paired with fragments[i] for the
     * pager adapter and the tab strip.
     */
    private fun setupTabs() {

        titles.clear()
        titles.add(translate("快讯"))
        titles.add(translate("头条"))

        fragments.clear()
        homeTabFragment = HomeTabFragment().apply {
            setCategory("0")
            setKeyword(keyword)
        }
        fragments.add(homeTabFragment)

        // Instantiate the headline fragment through the FragmentFactory with its arguments
        val bundle = bundleOf("type" to 0L, "keyword" to keyword)
        val fragment = FragmentFactory.loadFragmentClass(mContext.classLoader, HeadlineFragment::class.java.name)
            .getConstructor().newInstance()
        // Gives the bundle the same class loader that loaded the fragment class, so its values are
        // read back with that loader.
        bundle.classLoader = fragment.javaClass.classLoader
        fragment.arguments = bundle
        headlineFragment = fragment as HeadlineFragment
        fragments.add(headlineFragment)



        // Clearing old views and listeners first stops a repeated call from stacking
        // onPageSelected handlers that would each run performSearch.
        v.viewpager.removeAllViews()
        v.viewpager.clearOnPageChangeListeners()
        // With two fragments this is 1, so the page that is not shown stays alive and keeps its
        // state.
        v.viewpager.offscreenPageLimit = (fragments.size - 1)
        v.viewpager.adapter = PagerAdapter(supportFragmentManager, fragments, titles)

        v.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each page switch runs the current box text on the page that is now visible, so both
            // pages follow the same keyword.
            override fun onPageSelected(position: Int) {
                tabIndex = position
                performSearch()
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
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                // Each title gets 8.5 dp of padding on the left and right, converted to pixels for
                // the screen density.
                val padding = UIUtil.dip2px(context, 8.5)
                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                simplePagerTitleView.normalColor = ContextCompat.getColor(mContext, R.color.c_82)

                simplePagerTitleView.selectedColor = ContextCompat.getColor(mContext, R.color.app_blue)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 16F
                simplePagerTitleView.minScale = 0.875f
                // A tap only moves the pager, and the search comes from onPageSelected; tapping
                // the page already shown changes nothing, so no search runs.
                simplePagerTitleView.setOnClickListener {
                    v.viewpager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = 1F
                // The underline is 16 dp wide and 2 dp tall, converted to pixels as floats.
                indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()

                indicator.mode = 2
                indicator.setColors(ContextCompat.getColor(context, R.color.c_yellow))
                return indicator

            }
        }
        v.indicator.navigator = commonNavigator
        v.indicator.onPageSelected(tabIndex)
        ViewPagerHelper.bind(v.indicator, v.viewpager)
        // The pager starts on item 0, so a tab of 0 causes no page change and no search here,
        // while a tab of 1 fires onPageSelected and searches the second page with the keyword.
        v.viewpager.currentItem = tabIndex

    }

    override fun initData() {
        // et is assigned first because setupTabs and every search read this lateinit field.
        et = v.titleLayout.edit
        et.hint = translate("搜索品种代码/名称")
        tabIndex = intent.getIntExtra("tab", 0)
        // The keyword both fills the box and becomes each fragment's starting keyword through
        // setupTabs.
        keyword = "${intent.getStringExtra("keyword")}"
        et.setText(keyword)
        setupTabs()

    }

    override fun initClick() {

        // The debounced button and the keyboard search action share the same path: hide the
        // keyboard, then run performSearch.
        v.titleLayout.tvRight.setDebouncedClick {
            AppUtils.hideKeyboard(et)
            performSearch()
        }

        et.setOnEditorActionListener { view, actionId, event ->
            handleEditorAction(view, actionId, event)
        }
    }

    override fun initVM() {
    }

}
