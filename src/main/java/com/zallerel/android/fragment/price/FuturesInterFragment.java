/*
 * Shows a list of futures quotes, keeps their prices live over a STOMP topic, and lets the user
 * sort the list by price or by change rate. The view model loads the list, and onMarketStockLoaded
 * fills the adapter and builds the comma-joined code string that names the topic. Subscribing and
 * unsubscribing depend on loop events, connection events and resume/pause, and all of them check
 * the selected tabs. Incoming messages update the matching row objects in place, and these objects
 * are shared by the adapter and both sort lists.
 */
package com.zallerel.android.fragment.price;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import events.LoopEvent;
import events.ConnectedEvent;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.ActivityStack;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.DecimalUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.LogUtils2;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.finance.newsapp.R;
import com.google.gson.Gson;
import com.zallerel.android.activity.MainActivity;
import com.zallerel.android.activity.StockDetailActivity;
import com.zallerel.android.adapter.FuturesAdapter;
import com.zallerel.android.bean.MarketStockSSEBean;
import com.zallerel.android.bean.PriceWSBean;
import com.zallerel.android.databinding.FragmentFuturesInterBinding;
import com.zallerel.android.model.FuturesVM;
import com.zallerel.android.util.StompManager;

import error.model.ErrorInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 行情列表
 */
public class FuturesInterFragment extends BaseFragment<FuturesVM, FragmentFuturesInterBinding> {

    private FuturesAdapter adapter;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * code, productType and exchangeId come from the arguments and are passed unchanged to the
     * view model's load call.
     */
    private String code = "";
    private String productType = "";
    private String exchangeId = null;
    /**
     * Delays the subscription that a matching loop event triggers by 100 ms.
     */
    private Handler handler = new Handler();
    private List<String> codes = new ArrayList<>();
    /**
     * Every code followed by a comma, trailing comma included, e.g. codes A and B give "A,B,".
     * subscribe and unsubscribe both build the same topic from it, so it must not change between
     * the two calls.
     */
    private String joinedCodes = "";
    private int tabIndex;
    /**
     * A value of -1 means no inner futures tab is set, so loop events skip the inner tab check.
     */
    private int qhTab;
    /**
     * Set after the first non-empty load. Later reloads rebuild joinedCodes but do not subscribe
     * from onMarketStockLoaded.
     */
    private boolean subscribed = false;
    /**
     * State of the price column. Only one of sortState and otherSortState is non -1 at a time,
     * because sorting one column resets the other.
     */
    private int sortState = -1;  // 状态 0: 降序  1: 升序 -1 未设置
    private int otherSortState = -1;  // 状态 0: 降序  1: 升序 -1 未设置
    /**
     * Holds the rows in load order, which is restored when a column returns to state -1.
     * sortedList holds the same row objects and is sorted in place.
     */
    private List<MarketStockSSEBean.DataDTO> originalList = new ArrayList<>();
    private List<MarketStockSSEBean.DataDTO> sortedList = new ArrayList<>();


    @Override
    public void initData() {
        code = getArguments().getString("code", "");
        productType = getArguments().getString("productType", "");
        exchangeId = getArguments().getString("exchangeId", null);
        tabIndex = getArguments().getInt("tab", 0);
        qhTab = getArguments().getInt("tabQH", -1);

        // initViews must run first because showSkeleton hands the adapter it creates to the
        // skeleton.
        initViews();
        showSkeleton();
    }

    @Override
    public void lazyInit() {

    }

    @Override
    public void initVM() {
        viewModel.getMarketStockLiveData().observe(this, marketStockSSEBean -> {
            onMarketStockLoaded(marketStockSSEBean);
        });
    }

    @Override
    public void loadData() {
        super.loadData();

        refreshData();
    }

    private void refreshData() {
        loadStockData();
    }

    private void subscribeIfNotEmpty() {

        // Before the first successful load joinedCodes is empty, so no topic is subscribed.
        if (EmptyChecker.isEmpty(joinedCodes)) return;

        subscribeTopic();
    }

    /**
     * 订阅当前列表所有代码的行情推送
     */
    private void subscribeTopic() {
        StompManager.getInstance().subscribe("/topic/price/" + joinedCodes, message -> onWsMessage(message));
    }

    private void showSkeleton() {
        // Shows 10 shimmering placeholder rows until onMarketStockLoaded or handleError hides
        // them.
        skeletonScreen = Skeleton.bind(binding.rv)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .load(R.layout.skeleton_cc)
                .show();
    }

    private void loadStockData() {
        viewModel.loadMarketStock(code, productType, exchangeId);
    }

    private void initViews() {
        binding.refreshLayout.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));
        binding.llPrice.setOnClickListener(this::onPriceClick);
        binding.llRate.setOnClickListener(this::onRateClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        // Starts with no data. The empty view is what shows when a load returns no rows.
        adapter = new FuturesAdapter(null);

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        adapter.bindToRecyclerView(binding.rv);
        adapter.setEmptyView(R.layout.empty_rv_ad);
    }

    /**
     * 点击对应的item
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the field adapter, not the lambda parameter, and converts productType
        // to an int for the detail screen.
        StockDetailActivity.actionStart(contextActivity, ((MarketStockSSEBean.DataDTO) this.adapter.getData().get(position)).getCode(), AppUtils.toInt(productType));
    }

    private void onRefresh(RefreshLayout event) {
        refreshData();
    }

    /**
     * 行情轮询事件：匹配当前tab时订阅，否则取消订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoopEvent hqLoopEvent) {
        LogUtils2.logErrorTagged("csjjj", "AA HQLoopEvent->" + hqLoopEvent.type + " eventTab->" + hqLoopEvent.tab + " tabQH->" + (FutureInnerFragment.Companion.getSelectedTab() == qhTab));

        // Subscribes only for type 1 events aimed at this fragment's tab, and only when the inner
        // tab matches or no inner tab is set. Any other event unsubscribes this fragment's topic.
        if (hqLoopEvent.type == 1 && hqLoopEvent.tab == tabIndex && (qhTab == -1 || FutureInnerFragment.Companion.getSelectedTab() == qhTab)) {

            handler.postDelayed(() -> subscribeIfNotEmpty(), 100);

        } else {
            unsubscribe();
        }

    }

    /**
     * Parses a pushed quote and updates only the first row with that code that has not been
     * updated in the last 1000 ms. For example, if a row was updated at t=4500 ms, a message at
     * t=5000 ms is dropped.
     */
    private void onWsMessage(String message) {
        Gson gson = new Gson();
        PriceWSBean priceWSBean = gson.fromJson(message, PriceWSBean.class);

        // Drops messages with no payload, no code, or a price that is not above zero.
        if (priceWSBean == null || priceWSBean.msg == null || priceWSBean.code == null || !(priceWSBean.msg.getPrice() > 0))
            return;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getCode().equals(priceWSBean.code) && System.currentTimeMillis() - adapter.getData().get(i).curTime >= 1000) {
                // curTime is the per-row throttle stamp, so it is reset before the new price is
                // applied.
                adapter.getData().get(i).curTime = System.currentTimeMillis();
                adapter.getData().get(i).setPrice(priceWSBean.msg.getPrice());

                // A non-positive preClose leaves the previous close unchanged, so the change rate
                // is still computed against the last valid value.
                if (priceWSBean.msg.getPreClose() > 0) {
                    adapter.getData().get(i).setPreClose(priceWSBean.msg.getPreClose());
                }
                // The payload 0 asks the adapter for a partial rebind of this row instead of a
                // full one.
                adapter.notifyItemChanged(i, 0);
                return;
            }
        }
    }

    /**
     * 行情页当前tab可见时重新订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventWS(ConnectedEvent hqWSEvent) {

        Activity activity = ActivityStack.Companion.getInstance().getTopActivity();
        // Ignored unless MainActivity is on top with its tab index equal to 3.
        if (!(activity instanceof MainActivity) || MainActivity.Companion.getTabIndex() != 3)
            return;

        // Unlike loop events, this check does not compare the inner futures tab.
        if (PriceSubFragment.Companion.getSelectedTab() == tabIndex && getUserVisibleHint()) {

            subscribeIfNotEmpty();
        }
    }

    private void unsubscribe() {
        if (EmptyChecker.isEmpty(joinedCodes)) return;
        StompManager.getInstance().unsubscribeTopic("/topic/price/" + joinedCodes);
    }

    private void onPriceClick(View view) {
        sortByColumn(1);
    }

    private void onRateClick(View view) {
        sortByColumn(2);
    }

    /**
     * index 1 is the price column, and any other value is the rate column. Each tap moves the
     * column's state through -1 → 1 → 0 → -1, which means ascending, then descending, then back to
     * load order. The arrow icon is picked from that next state before it is stored. For example,
     * a first tap on price gives state 1, the up icon and an ascending sort, and a third tap
     * restores originalList.
     */
    private void sortByColumn(int index) {
        if (index == 1) {
            switch (sortState == -1 ? 1 : (sortState == 1 ? 0 : -1)) {
                case 0:
                    AppUtils.loadResourceImage(contextActivity, R.mipmap.jt_down, index == 1 ? binding.jtImg1 : binding.jtImg2);
                    break;
                case -1:
                    AppUtils.loadResourceImage(contextActivity, R.mipmap.jt, index == 1 ? binding.jtImg1 : binding.jtImg2);
                    break;
                case 1:
                    AppUtils.loadResourceImage(contextActivity, R.mipmap.jt_up, index == 1 ? binding.jtImg1 : binding.jtImg2);
                    break;
            }
        } else {
            switch (otherSortState == -1 ? 1 : (otherSortState == 1 ? 0 : -1)) {
                case 0:
                    AppUtils.loadResourceImage(contextActivity, R.mipmap.jt_down, index == 1 ? binding.jtImg1 : binding.jtImg2);
                    break;
                case -1:
                    AppUtils.loadResourceImage(contextActivity, R.mipmap.jt, index == 1 ? binding.jtImg1 : binding.jtImg2);
                    break;
                case 1:
                    AppUtils.loadResourceImage(contextActivity, R.mipmap.jt_up, index == 1 ? binding.jtImg1 : binding.jtImg2);
                    break;
            }
        }


        // 设置当前状态
        if (index == 1) {
            // Tapping one column resets the other column's state and icon to neutral, so only one
            // sort is active.
            sortState = sortState == -1 ? 1 : (sortState == 1 ? 0 : -1);
            otherSortState = -1;
            AppUtils.loadResourceImage(contextActivity, R.mipmap.jt, binding.jtImg2);
            if (sortState == -1) {
                adapter.setNewData(originalList);
            } else {
                // Sorts sortedList in place. compareByPrice reads sortState at the time of the
                // sort, so the state must be updated first.
                Collections.sort(sortedList, this::compareByPrice);

                adapter.setNewData(sortedList);

            }
        } else {
            otherSortState = otherSortState == -1 ? 1 : (otherSortState == 1 ? 0 : -1);
            sortState = -1;
            AppUtils.loadResourceImage(contextActivity, R.mipmap.jt, binding.jtImg1);

            if (otherSortState == -1) {
                adapter.setNewData(originalList);
            } else {
                Collections.sort(sortedList, this::compareByRate);
                adapter.setNewData(sortedList);

            }
        }

    }

    private int compareByPrice(MarketStockSSEBean.DataDTO a, MarketStockSSEBean.DataDTO b) {
        // State 0 reverses the operands to give descending order. Any other state gives ascending
        // order.
        return sortState == 0 ? b.getPrice().compareTo(a.getPrice()) : a.getPrice().compareTo(b.getPrice());
    }

    /**
     * The change rate is (price − preClose) / preClose, formatted as a percentage string, stripped
     * of '%', and parsed back to a Double. It is recomputed on every comparison, so two rows are
     * compared at the formatted precision.
     */
    private int compareByRate(MarketStockSSEBean.DataDTO a, MarketStockSSEBean.DataDTO b) {
        // 计算涨跌幅（百分比）

        String re1 = DecimalUtils.INSTANCE.formatRatioPercent(BigDecimal.valueOf(a.getPrice()).subtract(BigDecimal.valueOf(a.getPreClose())), BigDecimal.valueOf(a.getPreClose()), 100, 2, 4).replace("%", "");
        String re2 = DecimalUtils.INSTANCE.formatRatioPercent(BigDecimal.valueOf(b.getPrice()).subtract(BigDecimal.valueOf(b.getPreClose())), BigDecimal.valueOf(b.getPreClose()), 100, 2, 4).replace("%", "");
        Double rate1 = AppUtils.toDouble(re1);
        Double rate2 = AppUtils.toDouble(re2);


        // Same direction rule as compareByPrice, but driven by otherSortState.
        return otherSortState == 0 ? rate2.compareTo(rate1) : rate1.compareTo(rate2);
    }

    /**
     * A new list invalidates any sort, so both states and both icons are reset before the data is
     * applied.
     */
    private void onMarketStockLoaded(MarketStockSSEBean bean) {
        skeletonScreen.hide();
        binding.refreshLayout.finishRefresh();
        codes.clear();
        originalList = new ArrayList<>();
        sortedList = new ArrayList<>();
        sortState = -1;
        otherSortState = -1;
        AppUtils.loadResourceImage(contextActivity, R.mipmap.jt, binding.jtImg1);
        AppUtils.loadResourceImage(contextActivity, R.mipmap.jt, binding.jtImg2);

        // An empty result leaves the adapter contents and joinedCodes as they were, but
        // originalList and sortedList stay empty.
        if (!EmptyChecker.isListEmpty(bean.data)) {
            // The two lists are separate copies holding the same row objects, so prices pushed by
            // later messages are visible to the sorts.
            originalList.addAll(bean.data);
            sortedList.addAll(bean.data);
            adapter.setNewData(bean.data);
            for (MarketStockSSEBean.DataDTO data : bean.data) {
                codes.add(data.getCode());
            }
            StringBuilder joiner = new StringBuilder();
            for (String code : codes) {
                joiner.append(code).append(",");
            }
            joinedCodes = joiner.toString();

            if (!subscribed) {
                subscribed = true;
                subscribeIfNotEmpty();
            }
        }
    }

    @Override
    public void handleError(@NonNull ErrorInfo error) {
        super.handleError(error);
        // Hides the skeleton and stops the refresh spinner so a failed load does not leave the
        // screen in its loading state.
        skeletonScreen.hide();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The topic is dropped on every pause. onResume and later events subscribe it again.
        LogUtils2.logError("qih onPause " + productType + getUserVisibleHint());
        // 取消行情监听
        unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resubscribes only when MainActivity's tab index is 3, this fragment's tab is selected,
        // and it is visible. The inner futures tab is not checked here.
        LogUtils2.logError("qih onResume " + getUserVisibleHint() + " tab=" + tabIndex + "PriceSubFragment.curTab=" + PriceSubFragment.Companion.getSelectedTab());
        // 行情页当前tab可见时订阅
        if (MainActivity.Companion.getTabIndex() == 3 && PriceSubFragment.Companion.getSelectedTab() == tabIndex && getUserVisibleHint()) {
            subscribeIfNotEmpty();
        }
    }
}
