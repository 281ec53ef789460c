/*
 * Builds a live-streaming screen with a looping banner on top and a tab bar over a pager of list
 * pages below, both filled from the view model's index response. initVM subscribes handleResponse
 * to the view model's LiveData, and either initData (in standalone mode) or loadApi asks the view
 * model for the index. Each successful response rebuilds the banner and every tab. A banner of
 * jump type "1" stores a live id and status in fields that openLive reads; openLive sets up the
 * player SDK once and then opens a live-and-chat or a detail activity. The child pages hand a
 * chosen id back through setLiveId.
 */
package com.zallerel.android.fragment;

import upload.DocumentUploader;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.DpConverter;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.PreferenceUtils;
import com.finance.newsapp.R;
import com.zallerel.android.activity.LiveAndChatActivity;
import com.zallerel.android.activity.LiveDetailActivity;
import com.zallerel.android.adapter.ZhiBoBannerHolder;
import com.zallerel.android.adapter.PagerAdapter;
import com.zallerel.android.bean.ZhiBoBean;
import com.zallerel.android.databinding.ActivityZhiboBinding;
import com.zallerel.android.model.ZhiBoVM;
import com.zallerel.android.view.ScaleTransitionPagerTitleView;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ZhiboContainerFragment extends BaseFragment<ZhiBoVM, ActivityZhiboBinding> {

    /**
     * Tab index the indicator is moved to each time the category tabs are rebuilt.
     */
    private int selectedTab = 0;
    /**
     * Parallel to titles: the page at index i is labelled by titles at index i, and index 0 is the
     * "all" page.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;


    /**
     * Image addresses of the current banners, refilled on each response; only its size is read
     * afterwards, to decide looping.
     */
    private List<String> bannerImages = new ArrayList<>();

    /**
     * Set by a banner tap or by setLiveId and read by openLive; a liveStatus of 1 selects the
     * live-and-chat activity, anything else the detail activity.
     */
    private int liveId = 0;
    private int liveStatus = 0;
    /**
     * Lets loadApi request the index once per fragment instance, but only once a user token
     * exists.
     */
    private boolean loaded = false;

    /**
     * When true, the fragment shows its own bar with a back button and loads at once; otherwise it
     * shows the title layout and waits for loadApi.
     */
    private boolean standalone = false;

    public ZhiboContainerFragment() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    @Override
    public void initData() {
        if (standalone) {
            binding.bar.ivBarLeft.setVisibility(View.VISIBLE);
            binding.bar.getRoot().setVisibility(View.VISIBLE);
            binding.titleLayout.getRoot().setVisibility(View.GONE);
            viewModel.loadIndex();
        } else {
            binding.bar.getRoot().setVisibility(View.GONE);
            binding.titleLayout.leftTitle.setText(LangKt.translate("直播"));
            binding.titleLayout.ivBarRight.setVisibility(View.GONE);
            binding.bar.ivBarLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public void initVM() {
        binding.bar.tvBarTitle.setText(LangKt.translate("直播"));
        binding.bar.navBar.setVisibility(View.GONE);

        // 直接获取LiveData，并观察
        viewModel.getZhiBoLiveData().observe(this, this::handleResponse);
    }

    /**
     * With no stored token it returns before setting loaded, so a call made before login does not
     * block the load on a later call made after login.
     */
    public void loadApi() {
        if (EmptyChecker.isEmpty(PreferenceUtils.INSTANCE.getUserToken())) {
            return;
        }

        if (!loaded)
            viewModel.loadIndex();

        loaded = true;
    }

    private void handleResponse(ZhiBoBean response) {
        // Only a response with code 0 and non-empty data is applied; anything else leaves the
        // current banner and tabs as they are.
        if (!EmptyChecker.isEmpty(response) && response.getCode() == 0 && !EmptyChecker.isEmpty(response.data)) {
            setupBanner(response.data.banner);
            setupCategories(response.data.category);
        }
    }

    private void setupBanner(List<ZhiBoBean.DataDTO.BannerDTO> banners) {
        if (EmptyChecker.isListEmpty(banners)) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            // The list is cleared first so a repeated response replaces the old images instead of
            // appending to them.
            bannerImages.clear();
            for (int i = 0; i < banners.size(); i++) {
                bannerImages.add(banners.get(i).image);
            }

            binding.banner.setup(getActivity(), R.layout.ymsh_zhibo, 5);
            binding.banner.setPages(() -> {
                return new ZhiBoBannerHolder();
            }, banners);
            binding.banner.setPageIndicator(new int[]{R.drawable.ymsh_zhibo_indicator, R.drawable.ymsh_zhibo_indicator_focused});
            // With two or more images the dots show, the banner loops and it advances every 4000
            // ms; with one image there are no dots and no looping. The isTurning check stops a
            // later response from restarting the timer.
            if (bannerImages.size() > 1) {
                binding.banner.setPointViewVisible(true);
                if (!binding.banner.isTurning())
                    binding.banner.startTurning(4000);

                binding.banner.setCanLoop(true);
            } else {
                binding.banner.setPointViewVisible(false);
                binding.banner.setCanLoop(false);
            }

            // The listener keeps this response's list, so index i always points into the banners
            // it was built from.
            binding.banner.setOnItemClickListener((i) -> {
                onBannerClick(banners, i);
            });
        }

    }

    private void onBannerClick(List<ZhiBoBean.DataDTO.BannerDTO> banners, int i) {
        // Type "1" opens a stream: a non-numeric ext_params or live_status throws, the exception
        // is swallowed, and no stream opens.
        if (banners.get(i).jump_type.equals("0")) {

        } else if (banners.get(i).jump_type.equals("1")) {
            try {
                liveId = Integer.parseInt(banners.get(i).ext_params);
                liveStatus = Integer.parseInt(banners.get(i).live_status);
                openLive();
            } catch (Exception e) {

            }
        } else if (banners.get(i).jump_type.equals("2")) {
            EmptyChecker.isEmpty(banners.get(i).jump_params);
        }
    }

    private void setupCategories(List<ZhiBoBean.DataDTO.CategoryDTO> categories) {
        // An empty category list returns early and leaves the previous tabs in place.
        if (EmptyChecker.isListEmpty(categories))
            return;

        // 设置分类
        titles.clear();
        fragments.clear();
        // The first tab has an empty category id and reports through onLiveSelected; each category
        // then adds a tab and a page with its own id.
        titles.add(LangKt.translate("全部"));

        final ZhiboFragment allFragment = new ZhiboFragment();
        allFragment.setClickListener(this::onLiveSelected);
        allFragment.setCategoryId("");
        fragments.add(allFragment);
        for (int i = 0; i < categories.size(); i++) {
            titles.add(categories.get(i).title);
            final ZhiboFragment fragment = new ZhiboFragment();
            fragment.setClickListener(this::onCategorySelected);
            fragment.setCategoryId(categories.get(i).id);
            fragments.add(fragment);
        }

        // Views and page listeners are cleared before the new adapter is attached, so repeated
        // responses don't stack listeners.
        binding.viewpager.removeAllViews();
        binding.viewpager.clearOnPageChangeListeners();
        binding.viewpager.setAdapter(new PagerAdapter(getChildFragmentManager(), fragments, titles));
        // Keeps every page alive: for example, 4 categories give 5 titles and a limit of 4, so no
        // tab is destroyed when the user swipes away.
        binding.viewpager.setOffscreenPageLimit(titles.size() - 1);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            private void selectPage(int i, View view) {
                binding.viewpager.setCurrentItem(i);
            }

            public int getCount() {
                // Reads titles each time it is called, so the count follows the list that was just
                // rebuilt.
                return titles != null ? titles.size() : 0;
            }

            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineWidth(DpConverter.dpToPx(23));
                linePagerIndicator.setLineHeight(DpConverter.dpToPx(4));
                linePagerIndicator.setRoundRadius(DpConverter.dpToPx(2));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.app_blue));
                return linePagerIndicator;
            }

            public IPagerTitleView getTitleView(Context context, final int i) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.black60));
                scaleTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.app_blue));
                scaleTransitionPagerTitleView.setText(titles.get(i));
                scaleTransitionPagerTitleView.setTextSize(17.0f);
                // At a text size of 17, a scale of 0.7647 shrinks unselected titles to about 13.
                scaleTransitionPagerTitleView.setMinScale(0.7647f);
                scaleTransitionPagerTitleView.setOnClickListener((view) -> {
                    selectPage(i, view);
                });
                return scaleTransitionPagerTitleView;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        binding.indicator.onPageSelected(selectedTab);
        // Bound after the navigator is set so the indicator follows swipes and page changes.
        ViewPagerHelper.bind(binding.indicator, binding.viewpager);
    }


    @Override
    public void lazyInit() {
    }

    /**
     * The all-categories page and the category pages both only store the id; nothing opens here.
     */
    private void onLiveSelected(int id) {
        setLiveId(id);
    }

    private void onCategorySelected(int id) {
        setLiveId(id);
    }


    /**
     * The null check makes the SDK set up at most once per fragment instance; the upload listeners
     * must be on the options before PlayerManager.init reads them.
     */
    private void initPlayer() {
        if (sdkOptions == null) {
            sdkOptions = new SDKOptions();
            sdkOptions.dataUploadListener = dataUploadListener;
            sdkOptions.supportDecodeListener = supportDecodeListener;
            sdkOptions.privateConfig = new NEPlayerConfig();
            PlayerManager.init(getActivity().getApplicationContext(), sdkOptions);
            PlayerManager.getSDKInfo(getActivity().getApplicationContext());
        }
    }

    private SDKOptions sdkOptions;
    private NELivePlayer.OnSupportDecodeListener supportDecodeListener = enableHardWare -> {

    };
    /**
     * Data uploads are handed to postJson and reported as handled whatever it returns; document
     * uploads return DocumentUploader's own result.
     */
    private NELivePlayer.OnDataUploadListener dataUploadListener = new NELivePlayer.OnDataUploadListener() {
        @Override
        public boolean onDataUpload(String url, String data) {
            postJson(url, data);
            return true;
        }

        @Override
        public boolean onDocumentUpload(String url, Map<String, String> header, Map<String, String> mapFile) {
            return new DocumentUploader(url, header, mapFile).upload();
        }
    };

    /**
     * Returns true only for HTTP 200; a failed connect, write or read throws, is caught, leaves
     * responseCode at 0, and so returns false. The body is encoded with the platform default
     * charset.
     */
    private boolean postJson(String url, String data) {
        HttpURLConnection urlConnection = null;
        int responseCode = 0;
        try {
            urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setConnectTimeout(5000);
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            urlConnection.getOutputStream().write(data.getBytes());
            responseCode = urlConnection.getResponseCode();
        } catch (Exception e) {

        }
        if (responseCode != 200) {
            return false;
        }
        return true;
    }


    /**
     * The player is set up before either activity starts.
     */
    private void openLive() {
        initPlayer();
        if (liveStatus == 1) {
            LiveAndChatActivity.actionStart(this.contextActivity, liveId);
        } else {
            LiveDetailActivity.actionStart(this.contextActivity, liveId);
        }
    }

    /**
     * Only stores the id; openLive is not called from here.
     */
    public void setLiveId(int id) {
        liveId = id;
    }
}
