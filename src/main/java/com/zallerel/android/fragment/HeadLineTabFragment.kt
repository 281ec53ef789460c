/*
 * Builds the news tab screen: a row of category titles above a pager with one HeadlineFragment per
 * category. loadApi requests the category list once, and only when a user token is stored. The
 * category observer hides the error view and passes the response to initTabLayout, which rebuilds
 * the title and fragment lists, the pager adapter and the title navigator. A failed request with
 * status -1 shows the error view, whose refresh button requests the categories again with true.
 */
package com.zallerel.android.fragment

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager.widget.ViewPager
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.PreferenceUtils
import com.finance.newsapp.R
import com.zallerel.android.activity.SearchActivity
import com.zallerel.android.adapter.PagerAdapter
import com.zallerel.android.bean.IndexNewsCategoryBean
import com.zallerel.android.databinding.FragmentHeadlineTabBinding
import com.zallerel.android.model.HeadlineVM
import com.zallerel.android.view.ScaleTransitionPagerTitleView
import app.ui.view.setDebouncedClick
import error.model.ErrorInfo
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil

class HeadLineTabFragment : BaseFragment<HeadlineVM, FragmentHeadlineTabBinding>() {
    /**
     * Set by the first loadApi call that passes the token check, so later calls send no request.
     * The error view's refresh button does not read this flag.
     */
    private var loaded = false
    private val titles: ArrayList<String> = ArrayList()
    private val fragments = ArrayList<Fragment>()
    override fun initData() {

    }

    override fun initVM() {
        binding.titleLayout.leftTitle.text = translate("新闻资讯")
        viewModel.getCategoryLiveData().observe(this) {
            binding.iError.llError.visibility = View.GONE
            // A response without data or without a category list leaves the current tabs in place.
            if (it.data == null || it.data.category == null) return@observe
            initTabLayout(it.data)
        }
    }

    override fun lazyInit() {
        this.binding.titleLayout.ivBarRight.setDebouncedClick {
            SearchActivity.actionStart(contextActivity, 1)
        }
        this.binding.iError.refresh.setDebouncedClick {
            viewModel.loadIndexCategory(true)
        }
    }
    fun loadApi(){
       if(EmptyChecker.isEmpty(PreferenceUtils.getUserToken()))return
        if(!loaded){
            viewModel.loadIndexCategory(false)
        }
        loaded=true
    }
    override fun handleError(errorResult: ErrorInfo) {
        if(errorResult.status==-1){
            binding.iError.llError.visibility = View.VISIBLE
        }
    }
    fun initTabLayout(data: IndexNewsCategoryBean.DataDTO) {
        // Both lists are cleared first so that a repeated response rebuilds the tabs instead of
        // appending to them. Entries in titles and fragments stay aligned by index.
        titles.clear()
        fragments.clear()
        data.category.forEachIndexed { index, dataDTO ->
            titles.add(dataDTO.name)
            // Every tab gets its category id under "type". Only the first tab receives the whole
            // category response under "data"; the others get null.
            val bundle = bundleOf("type" to dataDTO.id, "data" to if (index == 0) data else null)
            // Instantiate through FragmentFactory and hand the arguments the fragment's class loader
            val fragment = FragmentFactory.loadFragmentClass(
                contextActivity.classLoader,
                HeadlineFragment::class.java.name
            ).getConstructor().newInstance()
            // Lets values in the arguments bundle be read back with the class loader that loaded
            // the fragment class.
            bundle.classLoader = fragment.javaClass.classLoader
            fragment.arguments = bundle
            fragments.add(fragment as HeadlineFragment)
        }
        binding.viewpager.removeAllViews()
        // Drops the page change listeners added by an earlier build, including the one bound
        // below, so rebuilding the tabs does not stack them.
        binding.viewpager.clearOnPageChangeListeners()
        // Keeps every tab alive next to the current one; with 5 categories the limit is 4. With
        // one category this gives 0, which ViewPager raises to its default.
        binding.viewpager.offscreenPageLimit = fragments.size - 1
        binding.viewpager.adapter =
            PagerAdapter(childFragmentManager, fragments, titles)
        binding.viewpager.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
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
        val commonNavigator = CommonNavigator(contextActivity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reads titles, so the navigator shows one title for each category built above.
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val commonPagerTitleView = ScaleTransitionPagerTitleView(context)
                val padding = UIUtil.dip2px(context, 8.5)
                commonPagerTitleView.setPadding(padding, 0, padding, 0)
                commonPagerTitleView.normalColor= ContextCompat.getColor(contextActivity, R.color.c_82)
                commonPagerTitleView.selectedColor=ContextCompat.getColor(contextActivity, R.color.app_blue)
                commonPagerTitleView.text = titles[index]
                commonPagerTitleView.textSize = 16f
                commonPagerTitleView.minScale = 0.875f
                // Tapping a title moves the pager to that tab, using the index captured for this
                // title view.
                commonPagerTitleView.setOnClickListener {
                    binding.viewpager.currentItem = index
                }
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
        binding.indicator.navigator = commonNavigator
        // Marks the first title as selected before binding, which matches the new adapter's
        // starting page.
        binding.indicator.onPageSelected(0)
        // From here on, pager scrolling and selection are forwarded to the indicator, so the
        // highlighted title follows the page.
        ViewPagerHelper.bind(binding.indicator, binding.viewpager)
    }

}
