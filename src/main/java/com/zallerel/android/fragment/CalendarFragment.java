/*
 * Hosts the calendar screen's pager. With singleTab set it shows only a CalendarTab3Fragment;
 * otherwise it shows a CalendarTab1Fragment followed by a CalendarTab3Fragment, with a strip of
 * scaling title views kept in step with the ViewPager. Selecting a page records currentIndex and
 * asks that tab to load through its loadApi. This fragment's own loadApi does the same for the
 * current tab the first time a user token exists. SelectionEvent posts are only stored here, so
 * the filter button passes the latest choice to CalendarSelActivity. initData must run before
 * loadApi or any page selection, because both index into the fragments list that setupPager fills.
 */
package com.zallerel.android.fragment;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import events.SelectionEvent;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.PreferenceUtils;
import com.finance.newsapp.R;
import com.zallerel.android.activity.CalendarSelActivity;
import com.zallerel.android.adapter.FragmentAdapter;
import com.zallerel.android.databinding.FragmentCalendarBinding;
import com.zallerel.android.model.CalendarVM;
import com.zallerel.android.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

/**
@description  日历
 *
 */
public class CalendarFragment extends BaseFragment<CalendarVM, FragmentCalendarBinding> {

    //声明Fragment的集合对象
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Position last reported by the pager; loadCurrentTab uses it as an index into fragments,
     * whose order matches titleList.
     */
    private int currentIndex = 0;

    /**
     * Set once loadApi has run with a token present, so later loadApi calls do nothing.
     */
    private boolean dataLoaded3 = false;

    /**
     * Latest type id and name from SelectionEvent, handed to CalendarSelActivity; they start as
     * "0" and the translated default label.
     */
    private String selectedId = "0";
    private String selectedName = LangKt.translate("全部");

    /**
     * Latest showDirection flag from SelectionEvent, passed to CalendarSelActivity as its last
     * argument.
     */
    private boolean allowSelect = true;

    /**
     * Chooses the one-tab layout; setupPager and loadCurrentTab both branch on it, so the two must
     * see the same value.
     */
    private boolean singleTab = true;

    /**
     * 初始化 ViewPager 与指示器
     */
    private void setupPager() {

        // Cleared first so a repeated setupPager call rebuilds the list instead of appending
        // duplicate tabs.
        fragments.clear();
        FragmentManager fm = getChildFragmentManager();
        List<String> titleList;

        // One tab: the filter icon is hidden and only the single translated title is shown.
        if (singleTab) {
            binding.ivSel.setVisibility(View.GONE);
            titleList = Collections.singletonList(LangKt.translate("假期"));
        } else {
            titleList = Arrays.asList(
                    LangKt.translate("宏观数据"),
                    LangKt.translate("假期")
            );
            // In two-tab mode CalendarTab1Fragment is page 0, matching case 0 in loadCurrentTab.
            Fragment tab0 = new CalendarTab1Fragment();
            fragments.add(tab0);
        }
        Fragment tab3 = new CalendarTab3Fragment();
        fragments.add(tab3);


        // Views and listeners from an earlier setup are dropped so repeated calls do not stack
        // page-change listeners.
        binding.viewpager.removeAllViews();
        binding.viewpager.clearOnPageChangeListeners();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fm, fragments);
        binding.viewpager.setAdapter(fragmentAdapter);
        // Keeps every other page alive: two titles give a limit of 1, so switching tabs does not
        // recreate either fragment.
        binding.viewpager.setOffscreenPageLimit(titleList.size() - 1);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The index is updated before loading so loadCurrentTab targets the page now
                // shown; the filter icon appears only on page 0.
                currentIndex = position;
                loadCurrentTab();
                binding.ivSel.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; the selection shows only through the title view's colour
                // and scale.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleTv = new ScaleTransitionPagerTitleView(context);
                titleTv.setNormalColor(ContextCompat.getColor(getActivity(), R.color.gray_9));
                titleTv.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.blue_txt));
                titleTv.setText(titleList.get(index));
                titleTv.setTextSize(18);
                titleTv.setMinScale(0.88f);
                titleTv.setOnClickListener(v -> selectTab(index, v));
                return titleTv;
            }

            private void selectTab(int index, View v) {
                binding.viewpager.setCurrentItem(index);
            }
        });

        binding.indicator.setNavigator(commonNavigator);
        // Forwards pager scrolls and selections to the indicator so the titles follow swipes as
        // well as clicks.
        ViewPagerHelper.bind(binding.indicator, binding.viewpager);

    }

    private void onSelClick(View v) {
        if (AppUtils.isValidClick()) {
            CalendarSelActivity.actionStart(contextActivity, selectedId, selectedName, allowSelect);
        }
    }

    /**
     * 根据当前 Tab 触发数据加载
     */
    private void loadCurrentTab() {
        // Casts by position, so the cast types must match the order in which setupPager added the
        // fragments; in two-tab mode any other index loads nothing.
        if (singleTab) {
            ((CalendarTab3Fragment) fragments.get(currentIndex)).loadApi();
        } else {
            switch (currentIndex) {
                case 0:
                    ((CalendarTab1Fragment) fragments.get(currentIndex)).loadApi();
                    break;
                case 1:
                    ((CalendarTab3Fragment) fragments.get(currentIndex)).loadApi();
                    break;
            }
        }
    }

    /**
     * Runs on the main thread and only stores the choice; nothing reloads here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventWS(SelectionEvent event) {
        selectedId = event.typeId;
        selectedName = event.typeName;
        allowSelect = event.showDirection;
    }

    @Override
    public void initData() {
        setupPager();
    }

    @Override
    public void initVM() {

    }

    @Override
    public void lazyInit() {
        binding.ivSel.setOnClickListener(this::onSelClick);
    }


    public void loadApi() {
        // Without a user token it returns before setting dataLoaded3, so a later call after login
        // can still trigger the first load.
        if (EmptyChecker.isEmpty(PreferenceUtils.INSTANCE.getUserToken())) {
            return;
        }

        // Only the first call with a token loads the current tab; after that, tab changes load
        // through onPageSelected.
        if (!dataLoaded3) {
            loadCurrentTab();
        }
        dataLoaded3 = true;
    }

}
