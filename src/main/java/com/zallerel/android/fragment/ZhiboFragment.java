/*
 * Shows the live streams of one category as a two-column grid with pull-to-refresh and
 * page-by-page loading. The parent sets the category id and the click callback before the page
 * loads. A first load, a refresh and a load-more all go through loadData5, which asks the view
 * model for page pageNum and observes the list LiveData. handleList uses that same pageNum to
 * choose between replacing and appending the results. Tapping a stream sets up the player SDK once
 * and opens a live or a detail activity.
 */
package com.zallerel.android.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import upload.DocumentUploader;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.DpConverter;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.LogUtils2;
import com.finance.newsapp.R;
import com.zallerel.android.activity.LiveAndChatActivity;
import com.zallerel.android.activity.LiveDetailActivity;
import com.zallerel.android.adapter.ZhiboAdapter;
import com.zallerel.android.bean.LiveListBean;
import com.zallerel.android.databinding.FragementIpoSubBinding;
import com.zallerel.android.model.ZhiBoVM;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class ZhiboFragment extends BaseFragment<ZhiBoVM, FragementIpoSubBinding> implements ZhiboAdapter.LiveClickListener {
    /**
     * One-based page number shared by request and response: refresh resets it to 1 and load-more
     * adds one.
     */
    private int pageNum = 1;
    private final int pageSize = 10;

    private String categoryId;

    private int selectedLiveId = 0;

    private ZhiboAdapter adapter;

    /**
     * Set true when a page comes back shorter than pageSize or empty; load-more stays enabled only
     * while it is false. Example: 7 items against a pageSize of 10 sets it true, so load-more is
     * turned off.
     */
    private Boolean hasMore = false;
    private ClickCallback clickListener;

    /**
     * One observer instance, so the repeated observe calls in loadData5 re-register the same
     * observer with the same owner instead of adding new ones.
     */
    private final Observer<LiveListBean> listObserver = this::onListLoaded;

    public void setClickListener(ClickCallback listener) {
        clickListener = listener;
    }


    public interface ClickCallback {
        void click(int id);
    }


    @Override
    public void initData() {
        initView();
    }

    @Override
    public void initVM() {
    }

    @Override
    public void lazyInit() {
    }

    public void setCategoryId(String id) {
        categoryId = id;
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        // The cast relies on rv's layout params being SmartRefreshLayout.LayoutParams; it adds 2
        // dp side margins to the grid.
        ViewGroup.MarginLayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) binding.rv.getLayoutParams();
        layoutParams.setMargins(DpConverter.dpToPx(2), 0, DpConverter.dpToPx(2), 0);
        binding.rv.setLayoutParams(layoutParams);
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new ZhiboAdapter();
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null));
        binding.rv.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setListener(this);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Schedules the load-more indicator to finish after 10000 ms as a fallback in case no
        // response arrives.
        binding.refreshLayout.finishLoadMore(10000);
        pageNum += 1;
        loadData5();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData5();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadData5();
    }

    private void loadData5() {
        viewModel.loadList(categoryId, pageNum, pageSize);
        viewModel.getListLiveData().observe(this, listObserver);
    }

    private void onListLoaded(LiveListBean response) {
        LogUtils2.logErrorTagged("jkas2", " == " + response);
        handleList(response);
    }

    private void handleList(LiveListBean response) {
        // Runs before the response is checked, so the refresh or load-more indicator stops even
        // for a null or failed response.
        if (pageNum == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        if (!EmptyChecker.isEmpty(response)) {
            if (response.getCode() == 0) {
                if (!EmptyChecker.isListEmpty(response.data)) {
                    hasMore = response.data.size() < pageSize;
                } else {
                    hasMore = true;
                }
                // Page 1 replaces the list, even with empty data, which shows the empty view;
                // later pages append only when they contain items.
                if (pageNum == 1) {
                    adapter.setNewData(response.data);
                } else {
                    if (!EmptyChecker.isListEmpty(response.data))
                        adapter.addData(response.data);
                }
            }
        }
        binding.refreshLayout.setEnableLoadMore(!hasMore);

    }

    /**
     * Sets up the SDK at most once per fragment instance, with the upload listeners attached
     * before init.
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
    private NELivePlayer.OnDataUploadListener dataUploadListener = new NELivePlayer.OnDataUploadListener() {
        @Override
        public boolean onDataUpload(String url, String data) {
            // The result of postJson is ignored and the upload is always reported as handled.
            postJson(url, data);
            return true;
        }

        @Override
        public boolean onDocumentUpload(String url, Map<String, String> header, Map<String, String> mapFile) {
            return new DocumentUploader(url, header, mapFile).upload();
        }
    };

    /**
     * True only for HTTP 200; any exception leaves responseCode at 0 and returns false.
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
     * For status 1 the parent's callback runs before the live-and-chat activity opens, so
     * setClickListener must have been called beforehand; other statuses skip the callback and open
     * the detail activity.
     */
    @Override
    public void onLiveClick(int id, int status) {
        selectedLiveId = id;
        initPlayer();

        if (status == 1) {
            clickListener.click(id);
            LiveAndChatActivity.actionStart(getActivity(), id);
        } else {
            LiveDetailActivity.actionStart(getActivity(), id);
        }
    }
}
