/*
 * Shows a paged news list below a header that holds a hot-items list and a live clock. Pages are
 * requested through the view model's searchNewsletter, and the results arrive through its list
 * LiveData. loadData, onRefresh and search reset page to 1, onLoadMore advances it, and
 * requestNews sends keyword, category, page and pageSize. showNews treats a page-1 response as a
 * replacement of everything and any later page as an append. Because the shared page counter is
 * how a response knows which case it is, handleError rolls it back after a failed load-more. A
 * page-1 response also schedules ClockTask on clockTimer, which onDestroy cancels.
 */
package com.zallerel.android.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.zallerel.android.adapter.HomeNewsAdapter;
import com.zallerel.android.adapter.ImportNewsAdapter;
import com.zallerel.android.bean.NewsletterListBean;
import com.zallerel.android.databinding.FragmentHomeTabBinding;
import com.zallerel.android.model.FirstVM;

import error.model.ErrorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class HomeTabFragment extends BaseFragment<FirstVM, FragmentHomeTabBinding> {
    private String category = "";
    /**
     * Page of the request in flight or last loaded; 1 means a fresh load that replaces both lists.
     */
    private int page = 1;
    /**
     * A response with fewer items than this is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * Set from each response; when true, load-more is disabled and onLoadMore finishes with
     * no-more-data instead of requesting.
     */
    private boolean noMoreData = false;
    /**
     * Hot list from the last page-1 response; the import list shows either all of it or only its
     * first three items.
     */
    private List<NewsletterListBean.DataDTO.HotDTO> hotList = new ArrayList<>();

    /**
     * True when the import list shows the whole hot list, false when it shows only the first
     * three.
     */
    private boolean expanded = false;

    private HomeNewsAdapter newsAdapter;
    private ImportNewsAdapter importNewsAdapter;
    private String keyword = "";
    /**
     * One timer shared by every ClockTask this fragment schedules; onDestroy cancels it.
     */
    private Timer clockTimer = new Timer();
    /**
     * Package-visible so that ClockTask can move view updates from the timer thread onto the main
     * thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());


    @Override
    public void loadData() {
        // Starting from the first page makes showNews replace the list rather than append to it.
        page = 1;
        requestNews();
    }

    @Override
    public void initData() {

    }

    private void setupImportList() {
        binding.importNewsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        importNewsAdapter = new ImportNewsAdapter(getActivity());
        binding.importNewsList.setAdapter(importNewsAdapter);

    }

    /**
     * Besides attaching the adapter, installs a scroll listener that keeps tvDay labelled with the
     * date of the first visible news item.
     */
    private void setupNewsList() {
        binding.newsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        newsAdapter = new HomeNewsAdapter(getActivity());
        binding.newsList.setAdapter(newsAdapter);
        binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // NO_POSITION comes back while no item is laid out, such as when the list is
                // empty, and then the label is left unchanged.
                int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (first == RecyclerView.NO_POSITION) {
                    return;
                }

                // A publishTime without a space still yields its whole text as timeArr[0].
                String dateStr = newsAdapter.getItems().get(first).getPublishTime();
                String[] timeArr = dateStr.split(" ");
                try {
                    if (!EmptyChecker.isEmpty(timeArr[0])) {
                        // Today's month and day are compared against the second and third
                        // dash-separated parts of the item's date.
                        String currentDate = AppUtils.formatTimestamp(System.currentTimeMillis(), "MM-dd");
                        String[] date2 = timeArr[0].split("-");
                        // Only a three-part date gets a day label; any other shape is shown as the
                        // raw publish time.
                        if (date2.length == 3) {
                            if (currentDate.equals(date2[1] + "-" + date2[2])) {
                                binding.tvDay.setText(date2[1] + "-" + date2[2] + " " + LangKt.translate("今天"));
                            } else if (Integer.valueOf(currentDate.split("-")[1]) - Integer.valueOf(date2[2]) == 1) {
                                binding.tvDay.setText(date2[1] + "-" + date2[2] + " " + LangKt.translate("昨天"));
                            } else {
                                binding.tvDay.setText(date2[1] + "-" + date2[2]);
                            }
                        } else {
                            binding.tvDay.setText(dateStr);
                        }
                    }
                } catch (Exception e) {
                    // A non-numeric date part or any other failure during parsing falls back to
                    // the unformatted publish time.
                    binding.tvDay.setText(dateStr);
                }
            }
        });
    }


    @Override
    public void initVM() {
        // Both adapters are created before the observer is registered, because showNews writes
        // into them.
        setupImportList();
        setupNewsList();
        viewModel.getListLiveData().observe(this, res -> {
            showNews(res);
        });
    }

    @Override
    public void lazyInit() {
        // Wires the close button, the expand toggle, pull-to-refresh and load-more.
        binding.closeImport.setOnClickListener(this::hideImportLayout);
        binding.moreImg.setOnClickListener(this::toggleMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Only the next requestNews reads this; setting it does not reload by itself.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Renders one response; a null response or null data is ignored and leaves the refresh or
     * load-more indicator running.
     */
    private void showNews(NewsletterListBean res) {
        if (res != null) {
            NewsletterListBean.DataDTO data = res.getData();
            if (data != null) {
                if (page == 1) {//首页刷新
                    // The head is hidden only when both the hot list and the news list are null or
                    // empty.
                    binding.llHead.setVisibility((EmptyChecker.isListEmpty(data.getHot()) && EmptyChecker.isListEmpty(data.getList())) ? View.GONE : View.VISIBLE);
                    binding.tvTime.setText(AppUtils.formatTimestamp(System.currentTimeMillis(), "HH:mm:ss"));
                    // Schedules a ClockTask on the shared timer that runs at once and then every
                    // 1000 ms.
                    clockTimer.schedule(new ClockTask(this), 0, 1000);
                    hotList = data.getHot();
                    binding.importLayout.setVisibility(EmptyChecker.isListEmpty(hotList) ? View.GONE : View.VISIBLE);
                    // With more than three hot items the list starts collapsed to the first three
                    // and the more button shows; with three or fewer, or null, everything is
                    // passed on and the button is hidden.
                    if (hotList != null && hotList.size() > 3) {
                        expanded = false;
                        importNewsAdapter.replaceData(hotList.subList(0, 3));
                        binding.moreImg.setVisibility(View.VISIBLE);
                    } else {
                        expanded = true;
                        importNewsAdapter.replaceData(hotList);
                        binding.moreImg.setVisibility(View.GONE);
                    }
                }
                ArrayList<NewsletterListBean.DataDTO.ListDTO> newsList = data.getList();
                if (newsList == null) {
                    noMoreData = true;
                } else {
                    // For example, with pageSize 10 a page of 7 items marks the end, while exactly
                    // 10 items allows one more load-more.
                    noMoreData = newsList.size() < pageSize;
                }
                if (page == 1) {
                    // The empty view shows when the first page has no news; a null list leaves the
                    // adapter's previous items in place.
                    binding.emptyView.getRoot().setVisibility(EmptyChecker.isListEmpty(newsList) ? View.VISIBLE : View.GONE);
                    binding.refreshLayout.finishRefresh();
                    if (newsList != null) {
                        newsAdapter.setItems(newsList);
                    }
                } else {
                    binding.refreshLayout.finishLoadMore();
                    if (newsList != null) {
                        newsAdapter.addData(newsList);
                    }
                }
                binding.refreshLayout.setEnableLoadMore(noMoreData ? false : true);
            }
        }
    }

    /**
     * Runs when the user pulls up at the end of the list; it asks for the next page only while
     * more data is expected.
     */
    private void onLoadMore(RefreshLayout event) {
        if (noMoreData) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page = page + 1;
            requestNews();
        }
    }

    /**
     * Set by requestNews; search checks it so that it sends a request only once some load has
     * already been made.
     */
    private boolean loading = false;

    private void requestNews() {
        loading = true;
        viewModel.searchNewsletter(keyword, "" + category, page, pageSize);
    }

    private void onRefresh(RefreshLayout event) {
        page = 1;
        requestNews();
    }

    /**
     * Switches the import list between the whole hot list and its first three items; the button
     * that calls this is visible only while the hot list has more than three.
     */
    private void toggleMore(View view) {
        expanded = !expanded;
        if (expanded) {
            importNewsAdapter.replaceData(hotList);
        } else {
            importNewsAdapter.replaceData(hotList.subList(0, 3));
        }
    }

    @Override
    public void handleError(@NonNull ErrorInfo error) {
        // A failed first page only stops the refresh animation; a failed later page also steps
        // page back, so the next load-more asks for the same page again.
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void hideImportLayout(View view) {
        binding.importLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timer.cancel drops every scheduled ClockTask, so none posts updates after the fragment
        // is destroyed.
        clockTimer.cancel();
    }

    /**
     * Stores the keyword and resets to page 1; the request goes out only if an earlier requestNews
     * has set loading, otherwise the new keyword waits for the next load.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        page = 1;
        if (loading)
            requestNews();
    }
}
