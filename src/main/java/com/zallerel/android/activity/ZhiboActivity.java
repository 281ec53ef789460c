/*
 * Live-streaming home screen that loads index data through the view model and builds two parts
 * from it: a banner carousel and a row of category tabs over a fragment pager. Each tab fragment
 * reports a selected live id back through a click listener, which stores it in liveId. A live-type
 * banner click stores both the id and the live status, initializes the player SDK once, and opens
 * either the live-with-chat screen or the live detail screen. The player SDK's upload callbacks
 * are routed to a plain HTTP POST helper and to a document uploader.
 */
package com.zallerel.android.activity;

import upload.DocumentUploader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.utils.DpConverter;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.zallerel.android.adapter.PagerAdapter;
import com.zallerel.android.adapter.ZhiBoBannerHolder;
import com.zallerel.android.bean.ZhiBoBean;
import com.zallerel.android.databinding.ActivityZhiboBinding;
import com.zallerel.android.fragment.ZhiboFragment;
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

public class ZhiboActivity extends BaseActivity<ZhiBoVM, ActivityZhiboBinding> {

    /**
     * Only assigned here, so the indicator always starts on the first tab.
     */
    private int selectedTab = 0;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Stays null until the first initPlayer call; it then guards against initializing the player
     * SDK twice from this screen.
     */
    private SDKOptions sdkOptions;
    private static void onSupportDecode(boolean isDecodeSupported) {
    }
    /**
     * Image URLs of the current banners; only its size is used, to decide on looping.
     */
    private List<String> list = new ArrayList<>();
    private int liveId = 0;
    /**
     * Live status read from the clicked banner; 1 opens the live-with-chat screen, and any other
     * value opens the detail screen.
     */
    private int liveStatus = 0;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ZhiboActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initVM() {
        v.bar.tvBarTitle.setText(LangKt.translate("直播"));
    }
    private NELivePlayer.OnSupportDecodeListener listener = ZhiboActivity::onSupportDecode;
    private NELivePlayer.OnDataUploadListener dataUploadListener = new NELivePlayer.OnDataUploadListener() {
        @Override
        public boolean onDataUpload(String s, String s1) {
            // The SDK is told the upload succeeded whatever postJson returns.
            postJson(s, s1);
            return true;
        }

        @Override
        public boolean onDocumentUpload(String p0, Map<String, String> p1, Map<String, String> p2) {
            final DocumentUploader uploader = new DocumentUploader(p0, p1, p2);
            // The uploader's own result is passed back to the SDK.
            return uploader.upload();
        }
    };

    private void initPlayer() {
        if (sdkOptions == null) {
            sdkOptions = new SDKOptions();
            sdkOptions.dataUploadListener = dataUploadListener;
            sdkOptions.supportDecodeListener = listener;
            // Both upload listeners and the decode listener must be set on the options before
            // PlayerManager.init consumes them.
            sdkOptions.privateConfig = new NEPlayerConfig();
            PlayerManager.init(getApplicationContext(), sdkOptions);
            PlayerManager.getSDKInfo(getApplicationContext());
        }
    }

    private void setupCategories(List<ZhiBoBean.DataDTO.CategoryDTO> category) {
        // An empty or missing category list keeps the tabs that already exist.
        if (EmptyChecker.isListEmpty(category)) return;

        // Both lists are cleared before refilling, so delivering data again does not duplicate
        // tabs. Titles and fragments must stay index-aligned.
        titles.clear();
        fragments.clear();

        titles.add(LangKt.translate("全部"));
        ZhiboFragment zixunfragment = new ZhiboFragment();
        zixunfragment.setClickListener(this::onTabItemSelected);
        // The leading "all" tab uses an empty category id; each later tab uses its category's id.
        zixunfragment.setCategoryId("");
        fragments.add(zixunfragment);

        for (int i = 0; i < category.size(); i++) {
            ZhiBoBean.DataDTO.CategoryDTO show = category.get(i);
            titles.add(show.title);

            ZhiboFragment zixunfragment1 = new ZhiboFragment();
            zixunfragment1.setClickListener(this::onCategoryTabSelected);
            zixunfragment1.setCategoryId(category.get(i).id);
            fragments.add(zixunfragment1);
        }

        v.viewpager.removeAllViews();
        v.viewpager.clearOnPageChangeListeners();
        PagerAdapter adapter = new com.zallerel.android.adapter.PagerAdapter(getSupportFragmentManager(), fragments, titles);
        v.viewpager.setAdapter(adapter);
        // Keeps every page alive off screen. For example, 4 categories give 5 titles and a limit
        // of 4.
        v.viewpager.setOffscreenPageLimit(titles.size() - 1);
        v.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {

            }

            @Override
            public void onPageScrollStateChanged(int p) {

            }

            @Override
            public void onPageScrolled(int p1, float p2, int p3) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The indicator line is 23 dp wide, 4 dp thick, with 2 dp rounded corners.
                indicator.setLineWidth(DpConverter.dpToPx(23));
                indicator.setLineHeight(DpConverter.dpToPx(4));
                indicator.setRoundRadius(DpConverter.dpToPx(2));
                indicator.setColors(androidx.core.content.ContextCompat.getColor(context, com.finance.newsapp.R.color.app_blue));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(androidx.core.content.ContextCompat.getColor(context, com.finance.newsapp.R.color.black60));
                simplePagerTitleView.setSelectedColor(androidx.core.content.ContextCompat.getColor(context, com.finance.newsapp.R.color.app_blue));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setMinScale(0.7647F);
                // Tapping a title switches the pager to that index; ViewPagerHelper.bind below
                // keeps the indicator in step while swiping.
                simplePagerTitleView.setOnClickListener(view -> selectPage(index, view));
                return simplePagerTitleView;
            }

            @Override
            public int getCount() {
                // The adapter was built around the titles list, so its count follows whatever
                // titles holds.
                return titles != null ? titles.size() : 0;
            }

            private void selectPage(int index, View view) {
                v.viewpager.setCurrentItem(index);
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        v.indicator.setNavigator(commonNavigator);
        v.indicator.onPageSelected(selectedTab);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(v.indicator, v.viewpager);
    }

    /**
     * Called by the banner for each page, so every page gets its own holder.
     */
    private static Object createBannerViewHolder() {
        return new ZhiBoBannerHolder();
    }

    private void setupBanner(List<ZhiBoBean.DataDTO.BannerDTO> banner) {
        // With no banners the carousel is hidden, and the old listener and pages are left as they
        // were.
        if (EmptyChecker.isListEmpty(banner)) {
            v.banner.setVisibility(View.GONE);
        } else {
            v.banner.setVisibility(View.VISIBLE);

            list.clear();
            for (int i = 0; i < banner.size(); i++) {
                list.add(banner.get(i).image);
            }
            v.banner.setup(this, com.finance.newsapp.R.layout.ymsh_zhibo, 5);
            v.banner.setPages(ZhiboActivity::createBannerViewHolder, banner);
            v.banner.setPageIndicator(new int[]{com.finance.newsapp.R.drawable.ymsh_zhibo_indicator, com.finance.newsapp.R.drawable.ymsh_zhibo_indicator_focused});

            // Auto-turning every 4000 ms, looping and the page dots only apply when there is more
            // than one banner.
            if (list.size() > 1) {
                v.banner.setPointViewVisible(true);
                // The isTurning check avoids restarting the turning timer when data arrives again.
                if (!v.banner.isTurning()) {
                    v.banner.startTurning(4000);
                }
                v.banner.setCanLoop(true);
            } else {
                v.banner.setPointViewVisible(false);
                v.banner.setCanLoop(false);
            }
            v.banner.setOnItemClickListener(position -> onBannerClick(banner, position));
        }
    }

    @Override
    public void initData() {
        vm.loadIndex();
        vm.getZhiBoLiveData().observe(this, this::onHomeDataLoaded);
    }

    @Override
    public void initClick() {

    }

    /**
     * Both tab callbacks only store the id; nothing opens until a banner click calls openLiveRoom.
     */
    private void onTabItemSelected(int id) {
        setItemId(id);
    }

    private void onCategoryTabSelected(int id) {
        setItemId(id);
    }

    private void openLiveRoom() {
        // The player SDK is initialized before either live screen starts.
        initPlayer();
        if (liveStatus == 1) {
            LiveAndChatActivity.actionStart(this, liveId);
        } else {
            LiveDetailActivity.actionStart(this, liveId);
        }
    }

    private void onHomeDataLoaded(ZhiBoBean o) {
        // Responses that are null, have a nonzero code or carry no data are ignored.
        if (EmptyChecker.isEmpty(o)) return;
        if (o.getCode() != 0 || EmptyChecker.isEmpty(o.data)) return;
        // The banner is built before the category tabs from the same response.
        setupBanner(o.data.banner);
        setupCategories(o.data.category);
    }

    private void onBannerClick(List banner, int position) {
        // jump_type "0" does nothing, "1" opens a live room, and "2" only checks jump_params.
        if (((ZhiBoBean.DataDTO.BannerDTO) banner.get(position)).jump_type.equals("0")) {
            //不跳转
        } else if (((ZhiBoBean.DataDTO.BannerDTO) banner.get(position)).jump_type.equals("1")) {
            //直播
            try {
                // A non-numeric id or status throws, and the catch swallows it, so no screen
                // opens.
                liveId = Integer.parseInt(((ZhiBoBean.DataDTO.BannerDTO) banner.get(position)).ext_params);
                liveStatus = Integer.parseInt(((ZhiBoBean.DataDTO.BannerDTO) banner.get(position)).live_status);
                openLiveRoom();
            } catch (Exception e) {

            }
        } else if (((ZhiBoBean.DataDTO.BannerDTO) banner.get(position)).jump_type.equals("2")) {
            EmptyChecker.isEmpty(((ZhiBoBean.DataDTO.BannerDTO) banner.get(position)).jump_params);
        }
    }

    public void setItemId(int id) {
        this.liveId = id;
    }

    private boolean postJson(String url, String json) {
        // Stays 0 if anything throws, so the method then returns false.
        int responseCode = 0;
        try {
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            // The connect wait is capped at 5 seconds; no read timeout is set.
            conn.setConnectTimeout(5000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            // The JSON is encoded with the platform default charset, even though the header
            // declares utf-8.
            conn.getOutputStream().write(json.getBytes());
            responseCode = conn.getResponseCode();
        } catch (Exception e) {

        }
        // Only an HTTP 200 response counts as success.
        return responseCode == 200;
    }
}
