/*
 * Drives a home screen with a navigation icon grid, category tabs with one child page each, a
 * small switchable price panel and a bottom watchlist dialog. View-model LiveData feeds the
 * handlers: index data goes through onNewsletterLoaded to applyCategories and initTabPager,
 * recommended codes go to onZxDataLoaded, and selected codes go to onRecommendCodes. Those two
 * code handlers rebuild the shared codesParam string, move the STOMP price subscription to it and
 * request prices through PriceVM. Prices then arrive both as tagged PriceVM results and as
 * websocket messages. The old topic must be dropped before codesParam changes. Subscribing happens
 * only while MainActivity reports tab index 1, and pause, hide, resume and connection events
 * toggle it.
 */
package com.zallerel.android.fragment;

import org.greenrobot.eventbus.Subscribe;

import events.ConnectedEvent;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;

import com.selrevan.mvvm.bean.PriceBean;
import com.selrevan.mvvm.bean.ProductCategoryBean;
import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.ActivityStack;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.PreferenceUtils;
import com.selrevan.mvvm.utils.SceneTransition;
import com.finance.newsapp.R;
import com.google.gson.Gson;
import com.zallerel.android.activity.MainActivity;
import com.zallerel.android.activity.MsgActivity;
import com.zallerel.android.activity.SearchActivity;
import com.zallerel.android.adapter.FragmentAdapter;
import com.zallerel.android.adapter.HQAdapter;
import com.zallerel.android.adapter.HomeBottomAdapter;
import com.zallerel.android.adapter.HomeIconAdapter;
import com.zallerel.android.bean.JYSPriceBean;
import com.zallerel.android.bean.NewsletterIndexBean;
import com.zallerel.android.bean.PriceWSBean;
import com.zallerel.android.bean.ZXRecBean;
import com.zallerel.android.databinding.FragmentFirstBinding;
import com.zallerel.android.dialog.SetDialog;
import com.zallerel.android.dialog.ZixuanDialog;
import com.zallerel.android.model.FirstVM;
import com.zallerel.android.model.PriceVM;
import com.zallerel.android.util.BeanCache;
import com.zallerel.android.util.DebugLog;
import com.zallerel.android.util.StompManager;
import com.zallerel.android.view.ScaleTransitionPagerTitleView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.event.EventMessage;
import app.event.EventType;

import error.model.ErrorInfo;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Click handlers cast contextActivity to MainActivity, so this fragment must be hosted by it.
 */
public class FirstFragment extends BaseFragment<FirstVM, FragmentFirstBinding> {
    /**
     * Backs the horizontal list in the category scene and shows latestPriceList when the dialog
     * tab is 0, otherwise recommendList.
     */
    private HQAdapter hqAdapter;
    private ArrayList<Fragment> tabFragments = new ArrayList<>();

    /**
     * Scratch map from category id to cached weight, rebuilt on each applyCategories call from the
     * news API.
     */
    private HashMap<String, Integer> categoryWeights = new HashMap<>();
    /**
     * Scratch map from code to cached weight, rebuilt on each onZxDataLoaded call that finds a
     * cached bean.
     */
    private HashMap<String, Integer> codeWeights = new HashMap<>();

    private SetDialog setDialog;//设置栏目
    private SceneTransition sceneTransition;
    private Scene noticeScene;//加载小页面的通知

    private Scene categoryScene;//动画加载小页面
    private HomeIconAdapter iconAdapter;

    private HomeBottomAdapter bottomAdapter;

    private ZixuanDialog bottomDialog;

    /**
     * Default codes first, then the user's selected codes; duplicates are kept, not merged.
     */
    private List<String> selectedCodes = new ArrayList<>();
    /**
     * Codes of the recommended list in their sorted order, reused as the prefix of selectedCodes.
     */
    private List<String> defaultCodes = new ArrayList<>();
    /**
     * Comma-joined codes with a trailing comma, for example codes A and B give "A,B,"; it is the
     * suffix of the price topic, and while empty no subscribe or unsubscribe is attempted.
     */
    private String codesParam = "";

    public ArrayList<PriceBean> recommendList = new ArrayList<>();//推荐的
    public ArrayList<PriceBean> latestPriceList = new ArrayList<>();
    private PriceVM priceVM = new PriceVM();
    /**
     * Set when requests are fired and when recommended data arrives, cleared only by an error with
     * status 1, so loadApi requests again only after such an error.
     */
    private boolean dataLoaded4 = false;//是否已经加载了指标的信息


    @Override
    public void initData() {
        // Both loads pass false here, while the refresh button passes true for the index load.
        viewModel.loadIndex(false);
        viewModel.loadRec(false);
        // Set before either response arrives, so a later loadApi call does nothing unless
        // handleError clears it.
        dataLoaded4 = true;
    }

    @Override
    public void initVM() {
        // Must run before the observers below and before initScenes, since their callbacks use
        // iconAdapter, bottomAdapter and hqAdapter.
        setupRecyclers();

        setDialog = new SetDialog(contextActivity, 1);

        bottomDialog = new ZixuanDialog(contextActivity, binding.rlBottom, binding.dialogLayout, new ZixuanDialog.Callback2() {
            @Override
            public void onBack() {
                // Going back restores the small panel and hides the dialog layout before the panel
                // list is refilled for the current tab.
                binding.viewOne1.setVisibility(View.VISIBLE);
                binding.dialogLayout.setVisibility(View.GONE);
                refreshList();
            }

            @Override
            public void close() {
                // Closing re-enters the notice scene, so the panel returns to its collapsed state.
                showNotice();
                refreshList();
            }
        });

        //加载新闻包导航信息
        viewModel.getIndexLiveData().observe(this, dataBean -> {
            onNewsletterLoaded(dataBean);
        });

        viewModel.getRecLiveData().observe(this, dataBean -> {
            onZxDataLoaded(dataBean);
        });

        //自选
        viewModel.getSelectedLiveData().observe(this, dataBean -> {
            onRecommendCodes(dataBean);
        });

        priceVM.getPriceData().observe(this, bean -> {
            onPriceUpdate(bean);
        });


        // Runs last so the first notice scene is entered once the dialog and adapters exist.
        initScenes();
    }

    @Override
    public void lazyInit() {
        // The ivSearch view opens the settings dialog, while searchLayout opens the search screen.
        binding.ivSearch.setOnClickListener(this::onSettingsClick);
        binding.searchLayout.setOnClickListener(this::onSearchClick);
        binding.ivMsg.setOnClickListener(this::onMsgClick);

        binding.dialogLayout.setOnClickListener(this::onDialogClick);
        binding.iError.refresh.setOnClickListener(this::onRefreshClick);
    }

    private void refreshList() {
        // Tab 0 shows the user's selected list; any other tab index shows the recommended list.
        if (bottomDialog.getTabIndex() == 0) {
            hqAdapter.replaceData(latestPriceList);
        } else {
            hqAdapter.replaceData(recommendList);
        }
    }

    private void onRefreshClick(View view) {
        // Both reloads run only when AppUtils.isValidClick returns true for this tap.
        if (AppUtils.isValidClick()) {
            viewModel.loadIndex(true); // 新闻
            viewModel.loadRec(false);
        }
    }

    /**
     * 设置RV
     */
    private void setupRecyclers() {
        // Five columns for the navigation icons and three for the bottom grid.
        binding.iconList.setLayoutManager(new GridLayoutManager(contextActivity, 5));
        iconAdapter = new HomeIconAdapter(contextActivity);
        binding.iconList.setAdapter(iconAdapter);

        binding.rv.setLayoutManager(new GridLayoutManager(contextActivity, 3));
        bottomAdapter = new HomeBottomAdapter(contextActivity);
        binding.rv.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(this::onBottomItemClick);
        // Starts over the current recommendList; later lists are supplied through replaceData, not
        // by reassigning the field.
        hqAdapter = new HQAdapter(recommendList);
    }

    /**
     * Cached weights override fresh ones before a descending sort, for example cached A=5, B=9 and
     * fresh A=1, B=2, C=3 give A=5, B=9, C=3 and the order B, A, C; an empty response leaves all
     * state unchanged.
     */
    private void onZxDataLoaded(ZXRecBean bean) {
        dataLoaded4 = true;

        if (!EmptyChecker.isListEmpty(bean.data)) {
            ZXRecBean bean2 = BeanCache.getZXRecBean();//获取缓存的
            if (bean2 != null) {
                codeWeights.clear();
                for (PriceBean item : bean2.data) {
                    codeWeights.put(item.getCode(), item.weight);
                }
                for (PriceBean item : bean.data) {
                    if (codeWeights.containsKey(item.getCode())) {
                        item.weight = codeWeights.get(item.getCode());
                    }
                }

                Collections.sort(bean.data, (item1, item2) -> comparePriceWeight(item1, item2));
            }

            recommendList = bean.data;


            defaultCodes.clear();
            StringBuilder stringBuilder = new StringBuilder();
            // Groups codes by getKey, for example items (k1, A), (k2, B), (k1, C) give {k1: [A,
            // C], k2: [B]}.
            HashMap<String, ArrayList<String>> types = new HashMap<>();
            for (PriceBean item : bean.data) {
                defaultCodes.add(item.code);
                stringBuilder.append(item.code).append(",");
                if (types.containsKey(item.getKey())) {
                    types.get(item.getKey()).add(item.getCode());
                } else {
                    ArrayList<String> sub = new ArrayList<>();
                    sub.add(item.getCode());
                    types.put(item.getKey(), sub);
                }
            }
            // Drops the topic built from the current codesParam before the new string replaces it.
            unsubscribePrices();
            codesParam = stringBuilder.toString();

            checkSubscribe();

            // The first argument is 1 here and 2 in onRecommendCodes, the same values
            // onPriceUpdate branches on through getApiIndex.
            priceVM.requestPrices(1, types);

            // The dialog and panel get the new list at once only while the recommended tab is
            // showing.
            if (bottomDialog.getTabIndex() == 1) {
                bottomDialog.setMorenData(recommendList);
                hqAdapter.replaceData(recommendList);
            }
        }

    }

    /**
     * Called after each code change, on resume, when shown again and on connection events; it
     * subscribes only with a non-empty codesParam and while MainActivity reports tab index 1.
     */
    private void checkSubscribe() {
        if (!EmptyChecker.isEmpty(codesParam)) {

            if (MainActivity.Companion.getTabIndex() == 1) {
                subscribePriceTopic();
            }

        }
    }

    private void onRecommendCodes(ZXRecBean bean) {//获取自选
        // Assigned before the empty check, so an empty response still replaces the selected list
        // but leaves codesParam and the subscription unchanged.
        this.latestPriceList = bean.data;

        if (EmptyChecker.isListEmpty(bean.data)) {
            return;
        }

        selectedCodes.clear();
        selectedCodes.addAll(defaultCodes);//默认的放在前面

        StringBuilder stringBuilder = new StringBuilder();
        HashMap<String, ArrayList<String>> types = new HashMap<>();
        for (PriceBean item : bean.data) {
            selectedCodes.add(item.code);
        }
        // With defaults A, B and selected C the string becomes "A,B,C,", so one topic carries both
        // lists.
        for (String item : selectedCodes) {
            stringBuilder.append(item).append(",");
        }

        // codesParam is overwritten here, so the topic subscribed with the previous value is
        // dropped first; unsubscribePrices only uses the current value.
        unsubscribePrices();
        codesParam = stringBuilder.toString();

        checkSubscribe();

        // The request map covers only the selected items; default codes are priced by the request
        // in onZxDataLoaded.
        for (PriceBean item : bean.data) {
            if (types.containsKey(item.getKey())) {
                types.get(item.getKey()).add(item.getCode());
            } else {
                ArrayList<String> sub = new ArrayList<>();
                sub.add(item.getCode());
                types.put(item.getKey(), sub);
            }
        }


        priceVM.requestPrices(2, types);
        // The dialog gets the list before prices return, and onPriceUpdate pushes it again with
        // new values.
        bottomDialog.setDataList(latestPriceList);
    }

    //价格数据返回
    private void onPriceUpdate(com.zallerel.android.bean.JYSPriceBean bean) {
        // Rows are matched with List.indexOf, so matching depends on PriceBean equality; only
        // price, preClose and scale are copied, and other fields keep their values.
        if (bean.getApiIndex() == 1) {
            //价格更新
            for (PriceBean item : recommendList) {
                int index = bean.data.indexOf(item);
                if (index >= 0) {
                    item.price = bean.data.get(index).price;
                    item.preClose = bean.data.get(index).preClose;
                    item.scale = bean.data.get(index).scale;
                }
            }
            bottomDialog.setMorenData(recommendList);
            // Mirrors refreshList: recommended updates reach the panel only on a non-zero tab,
            // selected updates only on tab 0.
            if (bottomDialog.getTabIndex() != 0) {
                hqAdapter.replaceData(recommendList);
            }
        } else {
            //价格更新
            for (PriceBean item : latestPriceList) {
                int index = bean.data.indexOf(item);
                if (index >= 0) {
                    item.price = bean.data.get(index).price;
                    item.preClose = bean.data.get(index).preClose;
                    item.scale = bean.data.get(index).scale;
                }
            }
            bottomDialog.setDataList(latestPriceList);

            if(bottomDialog.getTabIndex() == 0){
                hqAdapter.replaceData(latestPriceList);
            }
        }

    }

    private void onSearchClick(View view) {
        // Search opens only when MainActivity.ifNonLogin returns false.
        if (!((MainActivity) contextActivity).ifNonLogin()) {
            SearchActivity.actionStart(contextActivity, 0);
        }
    }

    private void onSettingsClick(View view) {
        setDialog.show();
    }

    private void onDialogClick(View view) {
        bottomDialog.showDialog();
        // Selected codes are loaded on demand only while the dialog has no list yet and a user
        // token is stored.
        if (bottomDialog.getDataList() == null && !EmptyChecker.isEmpty(PreferenceUtils.INSTANCE.getUserToken())) {//第一次
            viewModel.loadSelected();
        }
    }

    /**
     * Method reference used as a Kotlin (View, Integer) -> Unit item listener, and it opens the
     * same dialog as onDialogClick.
     */
    private Unit onBottomItemClick(View v, Integer position) {//底部功能图标被点击
        bottomDialog.showDialog();
        if (bottomDialog.getDataList() == null && !EmptyChecker.isEmpty(PreferenceUtils.INSTANCE.getUserToken())) {//第一次
            viewModel.loadSelected();
        }
        return null;
    }


    //新闻数据
    private void onNewsletterLoaded(NewsletterIndexBean bean) {
        // Any successful index response hides the error layout, even one with no data.
        binding.iError.llError.setVisibility(View.GONE);
        NewsletterIndexBean.DataDTO dto = bean.getData();
        if (dto != null) {
            iconAdapter.replaceData(dto.getNav());//导航
            // An empty category list keeps the existing tabs and settings list.
            if (!EmptyChecker.isListEmpty(dto.getCategory())) {
                setDialog.setDataList(dto.getCategory());//显示分类
                applyCategories(true, dto.getCategory());
            }
        }
    }


    private void initScenes() {
        // Both scenes share viewOne1 as root, so entering one replaces the other's content.
        noticeScene = Scene.getSceneForLayout(binding.viewOne1, R.layout.dialog_scene1, getActivity());
        categoryScene = Scene.getSceneForLayout(binding.viewOne1, R.layout.dialog_scene2, getActivity());
        sceneTransition = new SceneTransition();
        showNotice();

    }

    private void showNotice() {
        binding.viewOne1.setVisibility(View.VISIBLE);

        // Entering a layout scene inflates its layout again into the root, so the view lookup and
        // listener binding must follow this call.
        TransitionManager.go(noticeScene, sceneTransition);

        // The listener is created once and reattached on every entry.
        if (noticeClickListener == null) {
            noticeClickListener = v -> onNoticeClick(v);
        }

        noticeScene.getSceneRoot().findViewById(R.id.noticeLayout).setOnClickListener(noticeClickListener);
    }

    private void showCategoryScene() {
        TransitionManager.go(categoryScene, sceneTransition);

        // Views are looked up and rebound after each entry because the scene content is fresh,
        // while hqAdapter keeps its data across switches.
        RecyclerView rv = categoryScene.getSceneRoot().findViewById(R.id.recyclerList);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rv.setAdapter(hqAdapter);

        categoryScene.getSceneRoot().findViewById(R.id.more).setOnClickListener(this::onMoreClick);

    }

    /**
     * 小页面 通知被点击
     */
    private void onNoticeClick(View view) {
        if (!((MainActivity) contextActivity).ifNonLogin()) {

            // The price scene opens only when MainActivity.ifNonLogin returns false and the
            // recommended list has items.
            if (recommendList.size() > 0) {
                showCategoryScene();
            }
        }

    }

    /**
     * 隐藏小界面并打开自选弹窗
     */
    private void onMoreClick(View view) {
        // Hides the small panel before opening the dialog, and the dialog's onBack shows it again.
        binding.viewOne1.setVisibility(View.GONE);
        bottomDialog.showDialog();
        if (bottomDialog.getDataList() == null && !EmptyChecker.isEmpty(PreferenceUtils.INSTANCE.getUserToken())) {//第一次
            viewModel.loadSelected();
        }

    }

    private void onMsgClick(View view) {
        if (!((MainActivity) contextActivity).ifNonLogin()) {
            contextActivity.startActivity(new Intent(contextActivity, MsgActivity.class));
        }
    }

    /**
     * Created lazily in showNotice and reused for every notice scene entry.
     */
    private View.OnClickListener noticeClickListener;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding always drops the topic; showing resubscribes only when MainActivity is the top
        // activity, and checkSubscribe also requires tab index 1.
        if (hidden) {
            unsubscribePrices();
        } else if (ActivityStack.Companion.getInstance().getTopActivity() instanceof MainActivity) {

            DebugLog.log("StompClient", "marlin onHiddenChanged");
            checkSubscribe();
        }

    }




    /**
     * 打开页面之后回来
     */
    @Override
    public void onResume() {
        super.onResume();

        // Pairs with onPause, which always unsubscribes, so the topic is live only while resumed
        // on tab 1.
        if (MainActivity.Companion.getTabIndex() == 1) {
            checkSubscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribePrices();

    }

    //指标品种标签页
    private void initTabPager(ArrayList<ProductCategoryBean.DataBean> dataList) {
        // One HomeTabFragment per category, keyed by its id and in list order.
        tabFragments.clear();
        FragmentManager fragmentManager = getChildFragmentManager();
        for (int i = 0; i < dataList.size(); i++) {
            HomeTabFragment fragment = new HomeTabFragment();
            fragment.setCategory(dataList.get(i).id);
            tabFragments.add(fragment);
        }
        // Old views and page listeners are cleared before the new adapter so listeners do not
        // stack across rebuilds; TabPageListener and ViewPagerHelper.bind are then added again.
        binding.viewpager.removeAllViews();
        binding.viewpager.clearOnPageChangeListeners();

        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragmentManager, tabFragments);
        binding.viewpager.setAdapter(fragmentAdapter);

        // Keeps every page alive, for example three categories give a limit of 2.
        binding.viewpager.setOffscreenPageLimit(dataList.size() - 1);

        binding.viewpager.addOnPageChangeListener(new TabPageListener(this));

        ViewPagerHelper.bind(binding.indicator, binding.viewpager);
    }


    private void unsubscribePrices() {
        if (!EmptyChecker.isEmpty(codesParam)) {
            // Must build the same topic string that subscribePriceTopic used, for example
            // "/topic/price/A,B,".
            StompManager.getInstance().unsubscribeTopic("/topic/price/" + codesParam);
        }

    }

    private void subscribePriceTopic() {
        StompManager.getInstance().subscribe("/topic/price/" + codesParam, this::onPriceMessage);
    }

    private void onPriceMessage(String message) {//本市场实时数据
        // Messages without msg or code, or with a non-positive price, are ignored entirely.
        PriceWSBean priceWSBean = new Gson().fromJson(message, PriceWSBean.class);

        if (priceWSBean != null && priceWSBean.msg != null && priceWSBean.code != null
                && priceWSBean.msg.getPrice() > 0) {
            List<PriceBean> priceBeans = hqAdapter.getData();
            for (int i = 0; i < priceBeans.size(); i++) {
                if (priceBeans.get(i).getCode().equals(priceWSBean.code)) {
                    // Throttles each row to one update per second: with curTime 10000, a message
                    // at 10600 is skipped and one at 11200 is applied; a skipped row keeps
                    // scanning, so a later row with the same code can still update.
                    if (System.currentTimeMillis() - priceBeans.get(i).curTime < 1000) {
                        continue;
                    }
                    priceBeans.get(i).curTime = System.currentTimeMillis();
                    priceBeans.get(i).price = priceWSBean.msg.getBigPrice();

                    // A non-positive preClose leaves the stored value.
                    if (priceWSBean.msg.getPreClose() > 0) {
                        priceBeans.get(i).preClose = priceWSBean.msg.preClose;
                    }
                    // Only the first row that matches and is not throttled changes.
                    hqAdapter.notifyItemChanged(i);
                    break;
                }
            }

            // The dialog gets every valid message, even when the panel row was throttled.
            bottomDialog.updatePrice(priceWSBean);
        }
    }


    //比较weight
    private static int comparePriceWeight(PriceBean item1, PriceBean item2) {
        // Negating compareTo sorts by descending weight: 9 against 5 gives a negative result, so 9
        // comes first.
        return -item1.getWeight().compareTo(item2.getWeight());
    }

    private static int compareCategoryWeight(ProductCategoryBean.DataBean item1, ProductCategoryBean.DataBean item2) {
        return -item1.getWeight().compareTo(item2.getWeight());
    }

    private void applyCategories(boolean ifFromNewsAPI, ArrayList<ProductCategoryBean.DataBean> dataList) {
        // Data from the news API has cached weights merged and is sorted in descending order; data
        // from TAB_REFRESH is already ordered and is used as given.
        if (ifFromNewsAPI) {
            NewsletterIndexBean.DataDTO dto = BeanCache.getHomeTab();
            if (dto != null) {
                categoryWeights.clear();
                for (ProductCategoryBean.DataBean item : dto.getCategory()) {
                    categoryWeights.put(item.id, item.weight);
                }
                for (ProductCategoryBean.DataBean item : dataList) {
                    if (categoryWeights.containsKey(item.id)) {
                        item.weight = categoryWeights.get(item.id);
                    }
                }

                Collections.sort(dataList, (item1, item2) -> compareCategoryWeight(item1, item2));
            }

            // The settings dialog is updated only for news API data, since TAB_REFRESH data comes
            // from that dialog.
            setDialog.updateData(dataList);//更新品种标签页
        }

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {//公共导航适配器
            @Override
            public int getCount() {
                return dataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(contextActivity, R.color.gray_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(contextActivity, R.color.blue_txt));
                simplePagerTitleView.setText(dataList.get(index).name);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setMinScale(0.88f);
                simplePagerTitleView.setOnClickListener(v -> {
                    // Tapping a title selects the page at the same index, which matches because
                    // initTabPager builds pages in list order.
                    binding.viewpager.setCurrentItem(index);
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(5f);
                indicator.setLineWidth(AppUtils.getDimensionPx(contextActivity, R.dimen.dp_16));
                indicator.setLineHeight(AppUtils.getDimensionPx(contextActivity, R.dimen.dp_2));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(contextActivity, R.color.yellow_line));
                return indicator;
            }


        });


        binding.indicator.setNavigator(commonNavigator);

        // Posted to the view's queue so the tab pages are built after the navigator is set.
        binding.viewpager.post(() -> initTabPager(dataList));
    }

    @Override
    public void handleEvent(@NonNull EventMessage eventMessage) {
        if (eventMessage.getType() == EventType.LOGIN_SUCCESS || eventMessage.getType() == EventType.ZX_REFRESH) {//自选有更新
            // The current lists are shown at once, and the reloaded selection arrives later
            // through the observer.
            viewModel.loadSelected();
            refreshList();
        } else if (eventMessage.getType() == EventType.TAB_REFRESH) {//品种有更新
            if (eventMessage.getTabType() == 1) {
                NewsletterIndexBean.DataDTO dto = new NewsletterIndexBean.DataDTO();
                // The settings adapter's list is cached as the home tab order, so the next news
                // load re-sorts with these weights.
                dto.category = setDialog.myAdapter.dataList;
                BeanCache.saveHomeTab(dto);

                applyCategories(false, setDialog.myAdapter.dataList);
            }
        } else if (eventMessage.getType() == EventType.ZX_DEFAULT) {
            ZXRecBean bean2 = BeanCache.getZXRecBean();//获取缓存的
            // Refills recommendList in place so references already handed to the dialog stay
            // valid.
            recommendList.clear();
            recommendList.addAll(bean2.data);
            bottomDialog.setMorenData(recommendList);
            refreshList();
        }else if (eventMessage.getType() == EventType.LOGIN_OUT || eventMessage.getType() == EventType.TO_LOGIN) {
            bottomDialog.hideAddPanel();
            // Runs the same close path as the dialog callback, returning to the notice scene.
            bottomDialog.getCallback().close();
        }
    }

    public void loadApi() {
        // Re-requests the recommended codes, passing true, only after an error with status 1 has
        // cleared the flag.
        if (!this.dataLoaded4) {
            viewModel.loadRec(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventWS(ConnectedEvent eventWs) {
        // Resubscribes after a connection event only when MainActivity is on top and reports tab
        // index 1.
        if (ActivityStack.Companion.getInstance().getTopActivity() instanceof MainActivity) {

            if (MainActivity.Companion.getTabIndex() == 1)
                checkSubscribe();
        }
    }

    @Override
    public void handleError(@NonNull ErrorInfo errorInfo) {
        // Status -1 shows the error layout whose refresh button reloads, status 1 allows loadApi
        // to retry, and all other statuses are ignored.
        if (errorInfo.getStatus() == -1) {
            binding.iError.llError.setVisibility(View.VISIBLE);
        } else if (errorInfo.getStatus() == 1) {
            this.dataLoaded4 = false;
        }
    }


}
