/*
 * Shows one market's quote page: a horizontally scrolling strip of index quotes with page dots, a
 * rise/flat/fall distribution bar with per-bucket columns, a row of category tabs, a row of sort
 * tabs and a paged stock list. A refresh or loadData calls trackPage, which asks PriceOtherVM for
 * the index list, the distribution and the category list; the category result drives
 * loadStockList, whose reply (onStockList) builds the comma-joined code string and subscribes to
 * one STOMP price topic. Pushed prices come back through onPriceMessage, which patches matching
 * rows in place. The subscription is dropped on pause or on loop events for other tabs, and
 * restored on resume or reconnect when this page is the one shown.
 */
package com.zallerel.android.fragment.price;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import events.LoopEvent;
import events.ConnectedEvent;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.ActivityStack;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.DeviceUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.LogUtils2;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.NumberFormatUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.finance.newsapp.R;
import com.google.gson.Gson;
import com.zallerel.android.activity.MainActivity;
import com.zallerel.android.activity.StockDetailActivity;
import com.zallerel.android.adapter.PriceOtherIndexAdapter;
import com.zallerel.android.adapter.PriceOtherTapeAdapter;
import com.zallerel.android.adapter.ShiChangAdapter;
import com.zallerel.android.bean.HQTapeBean;
import com.zallerel.android.bean.MarketAnalysisBean;
import com.zallerel.android.bean.MarketStockSSEBean;
import com.zallerel.android.bean.PriceWSBean;
import com.zallerel.android.bean.ProductIndexBean;
import com.zallerel.android.bean.ShiChangTabData;
import com.zallerel.android.bean.ThreeNavData;
import com.zallerel.android.databinding.FragmentPriceOtherBinding;
import com.zallerel.android.model.PriceOtherVM;
import com.zallerel.android.util.DensityUtils;
import com.zallerel.android.util.StompManager;
import com.zallerel.android.view.ScaleTransitionPagerTitleView;

import error.model.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

public class PriceOtherFragment extends BaseFragment<PriceOtherVM, FragmentPriceOtherBinding> {

    //滚动条
    private ArrayList<ImageView> dots = new ArrayList<>();

    private MagicIndicator indicator;//三级列表指示条
    private MagicIndicator tabIndicator;//排序tab小蓝条

    /**
     * The skeletons are shown in showSkeletons and hidden as each matching dataset arrives;
     * stockSkeleton is shown again on every category or sort-tab switch.
     */
    private RecyclerViewSkeletonScreen indexSkeleton, stockSkeleton;
    private ViewSkeletonScreen skeletonScreen;

    private ShiChangAdapter shiChangAdapter;
    private PriceOtherIndexAdapter indexAdapter;
    private PriceOtherTapeAdapter tapeAdapter;
    /**
     * Market code from the fragment arguments; it is sent with every load, decides whether
     * initTabs adds the extra sort tabs ("1" or "12"), and is passed to the detail screen.
     */
    private String code = "";
    /**
     * Compared with LoopEvent.tab and PriceSubFragment's selected tab to decide whether this page
     * owns the live subscription.
     */
    private int tabIndex;//单击tab进来的 单击几就第几个页签
    /**
     * Index into threeNavList; loadStockList reads its model code as the list type.
     */
    private int selectedTab;//当前三级列表下标
    /**
     * Index into shiChangTabs; the tab's code becomes orderCode and the list adapter's sort key.
     */
    private int curTabPos = 0;//当前点击排序指标下标

    /**
     * Two drawables set by setupDots: index 0 for a normal dot, index 1 for the selected dot.
     */
    private int[] dotIcons;
    private List<ThreeNavData> threeNavList = new ArrayList<>();
    private ArrayList<ShiChangTabData> shiChangTabs = new ArrayList<>();
    /**
     * Page 1 means a fresh list; onStockList replaces rows on page 1 and appends on later pages,
     * but only for the "hot" sort.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set by onStockList; when true, load-more is turned off and onLoadMore only finishes with the
     * no-more-data state.
     */
    private boolean noMoreData = false;
    /**
     * Sort code of the last request; onStockList reads it, so it must match the request the reply
     * belongs to.
     */
    private String orderCode = "";


    /**
     * Must run after initRecyclerViews, because the adapters passed here are the ones the lists
     * get back when each skeleton is hidden; count sets how many placeholder rows are drawn.
     */
    private void showSkeletons() {
        indexSkeleton = Skeleton.bind(binding.qqzsRv)
                .adapter(indexAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(3)
                .load(R.layout.skeleton_zs)
                .show();

        skeletonScreen = Skeleton.bind(binding.skeletonLayout)
                .load(R.layout.skeleton_zd)
                .shimmer(true)
                .angle(20)
                .duration(1000).show();

        stockSkeleton = Skeleton.bind(binding.recyclerView)
                .adapter(shiChangAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .load(R.layout.skeleton_cc)
                .show();
    }

    /**
     * Posts the delayed subscribe from LoopEvent onto the looper of the thread that created the
     * fragment.
     */
    private Handler handler = new Handler();
    /**
     * Codes of the index strip; onStockList puts them first in allCodes, so one price topic covers
     * both the strip and the stock list.
     */
    private List<String> indexCodes = new ArrayList<>();
    private List<String> allCodes = new ArrayList<>();
    /**
     * Comma-joined codes with a trailing comma, e.g. "A,B,C,"; the topic path is "/topic/price/"
     * plus this string, and while it is empty both subscribe and unsubscribe do nothing.
     */
    private String stockCodes = "";
    /**
     * False makes the next onStockList drop the old topic and subscribe with the new code list;
     * the tab click handlers set it back to false.
     */
    private boolean subscribed = false;


    @Override
    public void initData() {
        // Arguments must be present. code is read before initTabs because the tab set depends on
        // it, and initRecyclerViews must create the adapters before showSkeletons binds to them.
        indicator = binding.indicator;
        tabIndicator = binding.indicatorTwo;
        code = getArguments().getString("code", "");
        tabIndex = getArguments().getInt("tab", 0);
        initTabs();
        initRecyclerViews();
        showSkeletons();
    }

    @Override
    public void initVM() {
        // Each LiveData feeds one handler; stock results follow from the category result, because
        // setThreeNavData calls loadStockList.
        viewModel.getProductIndexData().observe(this, this::onIndexList);
        viewModel.getMarketAnalysisData().observe(this, this::updateAnalysis);
        viewModel.getThreeNavData().observe(this, this::setThreeNavData);

        viewModel.getMarketStockData().observe(this, this::onStockList);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoopEvent s) {
        LogUtils2.logErrorTagged("csjjj", "AA HQLoopEvent->" + s.type + " eventTab->" + s.tab + " code->" + code + getUserVisibleHint());
        if (s.type == 1) {
            if (s.tab == tabIndex) {
                handler.postDelayed(this::subscribeIfNeeded, 100);
            } else {
                unsubscribe();
            }
        } else {
            unsubscribe();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventWS(ConnectedEvent s) {
        // After a socket reconnect, subscribes again only when MainActivity is on top with its tab
        // 3 selected, PriceSubFragment has this page's tab selected, and this fragment is marked
        // visible.
        if (ActivityStack.Companion.getInstance().getTopActivity() instanceof MainActivity && MainActivity.Companion.getTabIndex() == 3
                && PriceSubFragment.Companion.getSelectedTab() == tabIndex
                && getUserVisibleHint()
        ) {
            subscribeIfNeeded();
        }
    }

    @Override
    public void lazyInit() {
        // The load-more listener is attached here, not in initRecyclerViews, so paging works only
        // after lazy initialisation.
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * pageNum is raised before the request, so onStockList sees the new page number and appends
     * instead of replacing.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (noMoreData) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageNum++;
            loadStockList();
        }
    }

    /**
     * Parses one pushed quote and applies it only when both msg and code are present and the price
     * is positive. In each list, only the first row with that code whose last update is at least
     * 1000 ms old is changed: with pushes at 0, 400 and 1000 ms, the 400 ms one is skipped.
     * preClose is overwritten only when positive, and notifyItemChanged gets payload 0 so the
     * adapter can rebind part of the row.
     */
    private void onPriceMessage(String data) {
        PriceWSBean priceWSBean = new Gson().fromJson(data, PriceWSBean.class);
        if (priceWSBean != null) {
            if (priceWSBean.msg != null && priceWSBean.code != null) {
                if (priceWSBean.msg.getPrice() > 0) {
                    //同一代码一秒内只刷新一次
                    for (int i = 0; i < indexAdapter.getData().size(); i++) {
                        if (indexAdapter.getData().get(i).code.equals(priceWSBean.code)
                                && (System.currentTimeMillis() - indexAdapter.getData().get(i).curTime) >= 1000) {
                            indexAdapter.getData().get(i).curTime = System.currentTimeMillis();
                            indexAdapter.getData().get(i).price = priceWSBean.msg.price;
                            if (priceWSBean.msg.getPreClose() > 0) {
                                indexAdapter.getData().get(i).preClose = priceWSBean.msg.preClose;
                            }
                            indexAdapter.notifyItemChanged(i, 0);
                            break;
                        }
                    }
                    for (int i = 0; i < shiChangAdapter.getData().size(); i++) {
                        if (shiChangAdapter.getData().get(i).getCode().equals(priceWSBean.code)
                                && (System.currentTimeMillis() - shiChangAdapter.getData().get(i).curTime) >= 1000) {
                            shiChangAdapter.getData().get(i).curTime = System.currentTimeMillis();
                            shiChangAdapter.getData().get(i).setPrice(priceWSBean.msg.getPrice());
                            if (priceWSBean.msg.getPreClose() > 0) {
                                shiChangAdapter.getData().get(i).setPreClose(priceWSBean.msg.getPreClose());
                            }
                            shiChangAdapter.notifyItemChanged(i, 0);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * stockCodes is kept after unsubscribing, so subscribeIfNeeded can later subscribe to the same
     * topic again.
     */
    private void unsubscribe() {
        if (!EmptyChecker.isEmpty(stockCodes)) {
            StompManager.getInstance().unsubscribeTopic("/topic/price/" + stockCodes);
        }
    }

    /**
     * Ends the pull-to-refresh, then hides the section when data is null or all eleven buckets add
     * up to zero. Otherwise it fills the bucket columns from highest rise to deepest fall and
     * sizes the three bar segments in proportion to their counts.
     */
    private void updateAnalysis(MarketAnalysisBean analysisData) {
        binding.refreshLayout.finishRefresh();
        MarketAnalysisBean.DataBean dataBean = analysisData.data;

        if (dataBean != null) {
            // Five rising buckets make the up count and five falling buckets the down count; the
            // zero bucket is added only to the total.
            int upCnt = dataBean.greaterThanTenPercent +
                    dataBean.sevenToTenPercent +
                    dataBean.fiveToSevenPercent +
                    dataBean.twoToFivePercent +
                    dataBean.zeroToTwoPercent;

            int downCnt = dataBean.minusTwoToZeroPercent +
                    dataBean.minusFiveToMinusTwoPercent +
                    dataBean.minusSevenToMinusFivePercent +
                    dataBean.minusTenToMinusSevenPercent +
                    dataBean.lessThanMinusTenPercent;

            int totalCnt = upCnt + downCnt + dataBean.zeroPercent;

            if (totalCnt == 0) {
                binding.llAnalysis.setVisibility(View.GONE);
                return;
            }

            binding.llLine.setVisibility(View.VISIBLE);
            binding.llAnalysis.setVisibility(View.VISIBLE);

            // Eleven buckets in display order, from ≥10% rise through flat to ≥10% fall; the list
            // order is the order the columns are drawn.
            List<HQTapeBean> data = new ArrayList<>();
            data.add(new HQTapeBean("≥10%", dataBean.greaterThanTenPercent));
            data.add(new HQTapeBean("10~7%", dataBean.sevenToTenPercent));
            data.add(new HQTapeBean("7~5%", dataBean.fiveToSevenPercent));
            data.add(new HQTapeBean("5~2%", dataBean.twoToFivePercent));
            data.add(new HQTapeBean("2~0%", dataBean.zeroToTwoPercent));

            data.add(new HQTapeBean("0", dataBean.zeroPercent));

            data.add(new HQTapeBean("0~2%", dataBean.minusTwoToZeroPercent));
            data.add(new HQTapeBean("2~5%", dataBean.minusFiveToMinusTwoPercent));
            data.add(new HQTapeBean("5~7%", dataBean.minusSevenToMinusFivePercent));
            data.add(new HQTapeBean("7~10%", dataBean.minusTenToMinusSevenPercent));
            data.add(new HQTapeBean("≤10%", dataBean.lessThanMinusTenPercent));
            // The largest count is stored on the adapter before the new data is set, so the
            // columns are scaled by it when they bind.
            tapeAdapter.maxNumber = maxTapeNumber(data);
            skeletonScreen.hide();
            tapeAdapter.setNewData(data);


            // Width shared by the segments. With totalWidth 1000 px, up 60, down 30 and flat 10
            // (total 100), flat gets 100 px, up 600 px and down 300 px, all by integer division.
            int totalWidth = DeviceUtils.getScreenWidth() - DensityUtils.dpToPx(30);

            // With no flat stocks, the flat segment is hidden and the down segment is pulled 6 dp
            // left with a negative start margin.
            if (dataBean.zeroPercent == 0) {
                ((LinearLayout.LayoutParams) binding.llDown.getLayoutParams()).setMarginStart(DensityUtils.dpToPx(-6));
                binding.llFlat.setVisibility(View.GONE);
            } else {
                binding.llFlat.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) binding.llDown.getLayoutParams()).setMarginStart(0);

                // If the flat share is 20 dp or less, the flat segment wraps its content, its line
                // is hidden, and 20 dp more is taken from the width shared by the up and down
                // segments to leave room for it.
                int flatWidth = dataBean.zeroPercent * totalWidth / totalCnt;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (flatWidth > DensityUtils.dpToPx(20)) {
                    lp.width = flatWidth;
                    binding.lineFlat.setVisibility(View.VISIBLE);
                } else {
                    totalWidth = DeviceUtils.getScreenWidth() - DensityUtils.dpToPx(50);
                    binding.lineFlat.setVisibility(View.GONE);
                }
                binding.llFlat.setLayoutParams(lp);
            }

            // The changed params are applied again with setLayoutParams so the new widths take
            // effect in the next layout.
            binding.llUp.getLayoutParams().width = upCnt * totalWidth / totalCnt;
            binding.llUp.setLayoutParams(binding.llUp.getLayoutParams());
            binding.llDown.getLayoutParams().width = downCnt * totalWidth / totalCnt;
            binding.llDown.setLayoutParams(binding.llDown.getLayoutParams());

            // Rises are drawn in Constants.redColor and falls in Constants.greenColor, both for
            // the end icons and for the bar lines.
            NumberFormatUtils.INSTANCE.setImageAndColor(binding.ivUp, Constants.redColor, R.mipmap.bg_line_up);

            NumberFormatUtils.INSTANCE.setImageAndColor(binding.ivDown, Constants.greenColor, R.mipmap.bg_line_down);

            binding.lineUp.setBackgroundColor(Constants.redColor);
            binding.lineDown.setBackgroundColor(Constants.greenColor);
        } else {
            binding.llAnalysis.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the category tabs from navList and hides the indicator when the list is empty.
     * Clicking a different tab drives the indicator by hand, with no pager attached: the scroll
     * state goes to settling (2), the tab is selected, the offset is set to 0 and the state
     * returns to idle (0). It then shows the list skeleton, clears subscribed and reloads page 1.
     */
    private void initThreeNav(List<ThreeNavData> navList) {
        if (navList.size() == 0) {
            indicator.setVisibility(View.GONE);
            return;
        }
        indicator.setVisibility(View.VISIBLE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return navList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(contextActivity, R.color.black60));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(contextActivity, R.color.app_blue));
                simplePagerTitleView.setText(navList.get(index).getModelName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(v -> {
                    if (selectedTab != index) {
                        selectedTab = index;
                        indicator.onPageScrollStateChanged(2);
                        indicator.onPageSelected(index);
                        indicator.onPageScrolled(index, 0, 0);
                        indicator.onPageScrollStateChanged(0);
                        stockSkeleton.show();
                        subscribed = false;
                        //切换刷新
                        pageNum = 1;
                        loadStockList();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line is 40 dp tall minus 1 dp on each side, so it draws as a rounded pill
                // behind the selected title, not as an underline.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float height = DensityUtils.dpToPx(40);
                float padding = UIUtil.dip2px(context, 1.0);
                indicator.setLineHeight(height - 2 * padding);
                indicator.setRoundRadius(DensityUtils.dpToPx(5));
                indicator.setYOffset(padding); // 的是垂直线和底边的距离;
                indicator.setColors(Color.parseColor("#ECF2FE"));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Keeps the previous selectedTab highlighted when the list is rebuilt after a refresh.
        indicator.onPageSelected(selectedTab);
    }


    /**
     * Handles one stock-list reply. allCodes starts again from the index codes. Only "hot" pages:
     * a full page of 10 means more may follow, and a page 2 reply of 7 rows sets noMoreData; every
     * other sort is one page. An empty reply on page 1 clears the list; an empty reply on a later
     * page leaves the rows as they are.
     */
    private void onStockList(MarketStockSSEBean data) {
        allCodes.clear();
        allCodes.addAll(indexCodes);

        stockSkeleton.hide();
        if (orderCode.equals("hot")) {
            noMoreData = data.data == null || data.data.size() < pageSize;
        } else {
            noMoreData = true;
        }
        if (!EmptyChecker.isListEmpty(data.data) || pageNum == 1) {
            if (!EmptyChecker.isListEmpty(data.data)) {
                List<MarketStockSSEBean.DataDTO> list = data.data;
                shiChangAdapter.scale = 2;
                // Sort key comes from the current sort tab, so the adapter shows the value that
                // matches the header set in loadStockList.
                shiChangAdapter.setSortKey(shiChangTabs.get(curTabPos).getCode());
                if (orderCode.equals("hot")) {
                    if (pageNum == 1) {
                        shiChangAdapter.setNewData(list);
                    } else {
                        binding.refreshLayout.finishLoadMore();
                        if (data.data != null) {
                            shiChangAdapter.addData(data.data);
                        }
                    }
                } else {
                    shiChangAdapter.setNewData(list);
                }
            } else {
                shiChangAdapter.setNewData(new ArrayList<>());
            }
            // The topic covers every row now in the adapter, including rows added by earlier
            // pages, plus the index codes.
            for (MarketStockSSEBean.DataDTO dataDTO : shiChangAdapter.getData()) {
                allCodes.add(dataDTO.getCode());
            }
            StringBuilder builder = new StringBuilder();
            for (String code : allCodes) {
                builder.append(code).append(",");
            }
            String newCodes = builder.toString();
            // Only the first page after a tab or list switch drops the old topic and subscribes;
            // later pages and live pushes keep stockCodes and the existing subscription, so codes
            // added by load-more are not covered until a switch resets the flag.
            if (!subscribed) {
                unsubscribe();
                stockCodes = newCodes;
                subscribed = true;
                subscribeIfNeeded();
            }
        }
        // Load-more is available exactly when noMoreData is false, so sorts other than "hot" never
        // page.
        binding.refreshLayout.setEnableLoadMore(!noMoreData);
    }

    @SuppressLint("SetTextI18n")
    private void subscribeTopic() {
        // One subscription covers every code in stockCodes; each message goes to onPriceMessage.
        StompManager.getInstance().subscribe("/topic/price/" + stockCodes, this::onPriceMessage);
    }

    /**
     * The market code is converted to an int for the detail screen.
     */
    private void onStockItemClick(BaseQuickAdapter adapter, View view, int position) {
        StockDetailActivity.actionStart(contextActivity, shiChangAdapter.getData().get(position).getCode(), AppUtils.toInt(code));
    }

    /**
     * Stores the category list, rebuilds its tabs and reloads page 1; subscribed is left as it is,
     * so a refresh reloads the list without subscribing again.
     */
    private void setThreeNavData(List<ThreeNavData> balance) {
        threeNavList = balance;
        initThreeNav(balance);
        pageNum = 1;

        loadStockList();
    }

    /**
     * Sets up the index strip, the bucket columns and the stock list, and attaches
     * pull-to-refresh. Adapters start with null data and are filled by the LiveData handlers.
     */
    private void initRecyclerViews() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.qqzsRv.setLayoutManager(new LinearLayoutManager(contextActivity, RecyclerView.HORIZONTAL, false));
        binding.qqzsRv.setNestedScrollingEnabled(false);
        indexAdapter = new PriceOtherIndexAdapter(null);
        indexAdapter.setOnItemClickListener(this::onIndexItemClick);
        binding.qqzsRv.setAdapter(indexAdapter);
        binding.qqzsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // With three or fewer items there is at most one dot, so nothing needs updating.
                if (layoutManager.getItemCount() <= 3) return;

                //当前屏最后一个View的位置
                int position = layoutManager.findLastCompletelyVisibleItemPosition() / 3;
                if (position <= dots.size() - 1) {
                    for (int i = 0; i < dots.size(); i++) {
                        dots.get(position).setImageResource(dotIcons[1]);

                        if (position != i) {
                            //将其他的位置设置成普通样式
                            dots.get(i).setImageResource(dotIcons[0]);
                        }
                    }
                }
            }
        });

        binding.dpfxRv.setLayoutManager(new LinearLayoutManager(contextActivity, RecyclerView.HORIZONTAL, false));
        binding.dpfxRv.setNestedScrollingEnabled(false);
        tapeAdapter = new PriceOtherTapeAdapter(contextActivity, null);
        binding.dpfxRv.setAdapter(tapeAdapter);

        //列表适配器
        LinearLayoutManager layoutManager_media = new LinearLayoutManager(getActivity());
        layoutManager_media.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager_media);
        // The adapter is bound to the RecyclerView first, and the empty view is set afterwards.
        shiChangAdapter = new ShiChangAdapter(null);
        shiChangAdapter.setOnItemClickListener(this::onStockItemClick);
        shiChangAdapter.bindToRecyclerView(binding.recyclerView);
        shiChangAdapter.setEmptyView(R.layout.empty_rv_ad);
    }

    /**
     * Index items open the detail screen with market 14 when this page's code is "14", and with 2
     * otherwise.
     */
    private void onIndexItemClick(BaseQuickAdapter adapter, View view, int position) {
        StockDetailActivity.actionStart(contextActivity, indexAdapter.getData().get(position).code, code.equals("14") ? 14 : 2);
    }

    /**
     * Loads the three page-level datasets; the stock list is not loaded here but after the
     * category reply arrives.
     */
    private void trackPage() {
        viewModel.loadProductIndex(code);
        viewModel.loadMarketAnalysis(code);
        viewModel.loadThreeNav(code);
    }

    /**
     * Needs a non-empty category list; otherwise it clears the stock list and sends no request. It
     * sets the right-hand column header from the sort code: "hot", "chf" and "chfd" show change,
     * "zf" amplitude, "hs" turnover rate, and any other code its tab name. Then it requests the
     * current page as strings.
     */
    private void loadStockList() {
        if (!EmptyChecker.isListEmpty(threeNavList)) {
            String type = "" + threeNavList.get(selectedTab).getModelCode();
            orderCode = "" + shiChangTabs.get(curTabPos).getCode();
            LogUtils2.logError("type = " + type + "   orderCode = " + orderCode);
            for (ShiChangTabData item : shiChangTabs) {
                if (item.getCode().equals(orderCode)) {
                    if (item.getCode().equals("hot")) {
                        binding.tvR.setText(LangKt.translate("涨跌幅"));
                    } else {
                        switch (item.getCode()) {
                            case "chf":
                            case "chfd":
                                binding.tvR.setText(LangKt.translate("涨跌幅"));
                                break;
                            case "zf":
                                binding.tvR.setText(LangKt.translate("振幅"));
                                break;
                            case "hs":
                                binding.tvR.setText(LangKt.translate("换手率"));
                                break;
                            default:
                                binding.tvR.setText(item.getNavName());
                                break;
                        }
                    }
                    break;
                }
            }
            viewModel.loadMarketStock(type, orderCode, code, "" + pageNum, "" + pageSize);
        } else {
            shiChangAdapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * Rebuilds indexCodes from the reply; the new codes reach the price topic only at the next
     * resubscribe in onStockList. The dots are rebuilt with a count of zero when the reply has no
     * items.
     */
    private void onIndexList(ProductIndexBean indexData) {
        binding.refreshLayout.finishRefresh();
        indexCodes.clear();
        if (!EmptyChecker.isListEmpty(indexData.data)) {
            for (ProductIndexBean.DataBean dataBean : indexData.data) {
                indexCodes.add("" + dataBean.code);
            }
        }
        if (indexAdapter != null) {
            indexSkeleton.hide();
            indexAdapter.setNewData(indexData.data);
            setupDots(binding.jgqTurningPoint1, EmptyChecker.isListEmpty(indexData.data) ? 0 : indexData.data.size(), new int[]{R.drawable.bg_scollbar_nor, R.drawable.bg_scollbar_sel});
        }
    }

    /**
     * Three sort tabs are always present; for market codes "1" and "12" five more are added, for
     * eight in all. Unselected titles shrink to 0.7647 of 17 sp, about 13 sp, and clicks reset
     * paging and the subscription in the same way as the category tabs.
     */
    private void initTabs() {
        shiChangTabs.clear();

        shiChangTabs.add(new ShiChangTabData(LangKt.translate("热门榜"), "hot"));
        shiChangTabs.add(new ShiChangTabData(LangKt.translate("涨幅榜"), "chf"));
        shiChangTabs.add(new ShiChangTabData(LangKt.translate("跌幅榜"), "chfd"));

        if (code.equals("1") || code.equals("12")) {
            shiChangTabs.add(new ShiChangTabData(LangKt.translate("换手榜"), "hs"));
            shiChangTabs.add(new ShiChangTabData(LangKt.translate("成交额"), "turnover"));
            shiChangTabs.add(new ShiChangTabData(LangKt.translate("振幅榜"), "zf"));
            shiChangTabs.add(new ShiChangTabData(LangKt.translate("量比"), "lb"));
            shiChangTabs.add(new ShiChangTabData(LangKt.translate("市盈率"), "dtsy"));
        }

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return shiChangTabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(contextActivity, R.color.black60));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(contextActivity, R.color.app_blue));
                simplePagerTitleView.setText(shiChangTabs.get(index).getNavName());
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setMinScale(0.7647f);
                simplePagerTitleView.setOnClickListener(v -> {
                    if (curTabPos != index) {
                        curTabPos = index;

                        tabIndicator.onPageScrollStateChanged(2);
                        tabIndicator.onPageSelected(curTabPos);
                        tabIndicator.onPageScrolled(curTabPos, 0, 0);
                        tabIndicator.onPageScrollStateChanged(0);
                        stockSkeleton.show();
                        subscribed = false;
                        //切换刷新
                        pageNum = 1;
                        loadStockList();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at a fixed 23 dp whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtils.dpToPx(23));
                indicator.setLineHeight(DensityUtils.dpToPx(4));
                indicator.setRoundRadius(DensityUtils.dpToPx(2));
                indicator.setColors(ContextCompat.getColor(contextActivity, R.color.app_blue));
                return indicator;
            }
        });
        tabIndicator.setNavigator(commonNavigator);
        tabIndicator.onPageSelected(curTabPos);
    }

    /**
     * Creates ceil(dotsNum / 3) dots: 7 items give ceil(2.33) = 3 dots, and 0 items give none. The
     * first dot starts selected, and the row is shown only when there are at least two dots.
     */
    public void setupDots(ViewGroup layout_dot, int dotsNum, int[] icons) {
        layout_dot.removeAllViews();
        dots.clear();
        dotIcons = icons;
        int dotCount = (int) Math.ceil(dotsNum / 3.00);
        for (int i = 0; i < dotCount; i++) {
            ImageView iv = new ImageView(getContext());
            if (dots.isEmpty()) {
                iv.setImageResource(icons[1]);
            } else {
                iv.setImageResource(icons[0]);
            }

            dots.add(iv);
            layout_dot.addView(iv);
        }

        if (dotCount > 1) {
            layout_dot.setVisibility(View.VISIBLE);
        } else {
            layout_dot.setVisibility(View.GONE);
        }
    }

    /**
     * Starts from 1, so the result is never below 1 even when all buckets are zero; counts [3, 9,
     * 0] give 9.
     */
    private int maxTapeNumber(List<HQTapeBean> tapeList) {
        int max_number = 1;
        for (int i = 0; i < tapeList.size(); i++) {
            if (tapeList.get(i).number > max_number) {
                max_number = tapeList.get(i).number;
            }
        }
        return max_number;
    }

    /**
     * A pull-to-refresh reloads every dataset through trackPage.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        trackPage();
    }

    /**
     * Subscribes only when stockCodes holds codes, which happens after the first onStockList with
     * subscribed false.
     */
    private void subscribeIfNeeded() {
        if (!EmptyChecker.isEmpty(stockCodes)) {
            subscribeTopic();
        }
    }

    /**
     * Finishes the spinner that matches the failed request: refresh for page 1, load-more for
     * later pages.
     */
    @Override
    public void handleError(@NonNull ErrorInfo info) {
        super.handleError(info);
        if (pageNum == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * The first load runs trackPage, which starts the same chain as a pull-to-refresh.
     */
    @Override
    public void loadData() {
        super.loadData();
        trackPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils2.logError("AA onPause " + code + getUserVisibleHint());
        unsubscribe();
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.logError("AA onResume " + getUserVisibleHint() + " tab=" + tabIndex + "PriceSubFragment.curTab=" + PriceSubFragment.Companion.getSelectedTab());
        if (MainActivity.Companion.getTabIndex() == 3
                && PriceSubFragment.Companion.getSelectedTab() == tabIndex
                && getUserVisibleHint()) {
            subscribeIfNeeded();
        }
    }

}
