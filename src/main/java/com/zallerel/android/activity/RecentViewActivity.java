/*
 * Lists the user's recently viewed instruments page by page and keeps their prices live. Each
 * history page is merged into the adapter. The codes of all loaded rows are then joined into one
 * STOMP topic, the old topic is dropped, the new one is subscribed, and a one-off price query is
 * sent grouped by key. Socket messages update single rows, at most once a second per row. The
 * subscription is dropped in onPause and renewed in onResume, and on reconnect events while this
 * activity is on top.
 */
package com.zallerel.android.activity;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import events.ConnectedEvent;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.bean.PriceBean;
import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.utils.ActivityStack;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.finance.newsapp.R;
import com.google.gson.Gson;
import com.zallerel.android.adapter.PriceZxAdapter;
import com.zallerel.android.bean.JYSPriceBean;
import com.zallerel.android.bean.PriceWSBean;
import com.zallerel.android.bean.StockHistoryBean;
import com.zallerel.android.databinding.ActivityRecentViewBinding;
import com.zallerel.android.model.PriceVM;
import com.zallerel.android.model.RecentViewVM;
import com.zallerel.android.util.StompManager;

import error.model.ErrorInfo;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RecentViewActivity extends BaseActivity<RecentViewVM, ActivityRecentViewBinding> {
    private PriceZxAdapter adapter;
    /**
     * 1-based page index; errorResult steps it back when a later page fails.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Set when a page comes back null or shorter than pageSize; it turns off load-more.
     */
    private boolean noMoreData = false;

    /**
     * Codes of all loaded rows, joined with commas and ending in one, such as "A,B,". The string
     * forms the topic name, so unsubscribing needs the same string that was used to subscribe.
     */
    private String codeList = "";
    /**
     * Second view model, used only for the snapshot price query; its results arrive through the
     * observer set in initVM.
     */
    private PriceVM priceVM = new PriceVM();


    private void onSearchClick(View view) {
        Intent intent = new Intent(mContext, OptionalAddActivity.class);
        startActivity(intent);
    }

    /**
     * Returns null for Kotlin's Unit because the adapter takes a Kotlin function type.
     */
    private Unit onItemClick(View view, Integer position) {
        StockDetailActivity.actionStart(mContext, adapter.getData().get(position).code, adapter.getData().get(position).key);
        return null;
    }

    private void onHistoryLoaded(StockHistoryBean stockHistoryBean) {
        List<PriceBean> data = stockHistoryBean.data;
        if (data == null) {
            noMoreData = true;
        } else {
            // A short page, such as 9 rows when 15 were requested, marks the last page.
            noMoreData = data.size() < pageSize;
        }
        // Only page 1 replaces the list and toggles the empty view; later pages append and leave
        // the empty view alone.
        if (page == 1) {
            v.emptyView.getRoot().setVisibility(EmptyChecker.isListEmpty(data) ? View.VISIBLE : View.GONE);
            v.refreshLayout.finishRefresh();
            adapter.replaceData(data);
        } else {
            v.refreshLayout.finishLoadMore();
            if (data != null) {
                adapter.addData(data);
            }

        }
        v.refreshLayout.setEnableLoadMore(!noMoreData);
        if (adapter.getData().size() > 0) {
            StringBuilder sb = new StringBuilder();
            HashMap<String, ArrayList<String>> map = new HashMap<>();
            for (PriceBean priceBean : adapter.getData()) {
                sb.append(priceBean.code).append(",");
                // Groups codes by key for the price query, e.g. rows (A,k1), (B,k1), (C,k2) give
                // {k1:[A,B], k2:[C]}.
                if (map.containsKey(priceBean.getKey())) {
                    map.get(priceBean.getKey()).add(priceBean.getCode());
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(priceBean.getCode());
                    map.put(priceBean.getKey(), list);
                }
            }
            // Unsubscribe has to run before codeList is overwritten, because the old topic is
            // named after the old list.
            unsubscribeWs();
            codeList = sb.toString();
            ensureSubscribed();
            priceVM.queryPrices(map);
        }
    }

    private void onPriceLoaded(JYSPriceBean jysPriceBean) {
        if (adapter.getData().size() > 0) {
            for (PriceBean priceBean : adapter.getData()) {
                // indexOf finds the matching response entry through PriceBean's equality; rows
                // with no match keep their old prices.
                int index = jysPriceBean.data.indexOf(priceBean);
                if (index >= 0) {
                    priceBean.price = jysPriceBean.data.get(index).price;
                    priceBean.preClose = jysPriceBean.data.get(index).preClose;
                    priceBean.scale = jysPriceBean.data.get(index).scale;
                }

            }
            adapter.notifyDataSetChanged();
        }
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        getList();
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RecentViewActivity.class);
        context.startActivity(intent);
    }

    private void getList() {
        vm.loadHistory(page + "", pageSize + "");
    }

    private void unsubscribeWs() {
        // While codeList is empty nothing was subscribed, so nothing is dropped.
        if (!EmptyChecker.isEmpty(codeList)) {
            StompManager.getInstance().unsubscribeTopic("/topic/price/" + codeList);
        }
    }

    private void subscribeWs() {
        StompManager.getInstance().subscribe("/topic/price/" + codeList, msg -> {
            onWsMessage(msg);
        });
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // Once the last page is known, the footer closes in its no-more-data state instead of
        // asking for another page.
        if (noMoreData) {
            v.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page++;
            getList();
        }

    }

    private void ensureSubscribed() {
        if (!EmptyChecker.isEmpty(codeList)) {
            subscribeWs();
        }
    }

    private void onWsMessage(String message) {
        PriceWSBean obj = new Gson().fromJson(message, PriceWSBean.class);
        // Messages without a payload or a code are ignored.
        if (obj == null || obj.msg == null || obj.code == null) return;
        // Messages whose price is zero or negative change nothing.
        if (obj.msg.getPrice() > 0) {
            List<PriceBean> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCode().equals(obj.code)) {
                    // One update per row per second: a message 400ms after the last applied one is
                    // dropped without moving curTime, so the first message after the full second
                    // goes through.
                    if (System.currentTimeMillis() - list.get(i).curTime < 1000) {
                        return;
                    } else {
                        list.get(i).curTime = System.currentTimeMillis();
                    }
                    list.get(i).price = obj.msg.getBigPrice();
                    // The previous close is copied only when positive; otherwise the row keeps its
                    // last value.
                    if (obj.msg.getPreClose() > 0) {
                        list.get(i).preClose = obj.msg.preClose;
                    }
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        v.titlerLayout.tvBarTitle.setText(LangKt.translate("最近浏览"));
        v.titlerLayout.ivBarRight.setBackgroundResource(R.mipmap.ico_search);
        v.titlerLayout.ivBarRight.setOnClickListener(this::onSearchClick);
        v.refreshLayout.setOnRefreshListener(this::onRefresh);
        v.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        v.rv2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new PriceZxAdapter(this);
        adapter.setOnItemClickListener(this::onItemClick);
        v.rv2.setAdapter(adapter);
        getList();
    }

    @Override
    public void initVM() {
        vm.getHistory().observe(this, this::onHistoryLoaded);
        priceVM.getPriceData().observe(this, this::onPriceLoaded);
    }

    @Override
    public void errorResult(@NonNull ErrorInfo errorInfo) {
        // A failed later page undoes onLoadMore's page++, so the next attempt retries the same
        // page.
        if (page == 1) {
            v.refreshLayout.finishRefresh();
        } else {
            page--;
            v.refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        unsubscribeWs();
    }


    @Override
    public void onResume() {
        super.onResume();
        ensureSubscribed();
    }

    /**
     * Handled on the main thread; it resubscribes only when this activity is on top, which matches
     * the pause and resume handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventWS(ConnectedEvent event) {
        if (ActivityStack.Companion.getInstance().getTopActivity() == this) {
            ensureSubscribed();
        }
    }


}
