/*
 * Lists blocked users, filtered by a keyword and paged 20 at a time. Every query goes through
 * searchBlockedFriends with the current keyword and page. The observer replaces or appends rows
 * depending on the page and ends load-more when a page comes back empty. An item action passes the
 * user id to blockUser; when that result arrives, an event is posted so other screens can refresh,
 * and this screen closes.
 */
package com.zallerel.android.activity;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.bean.BlockedListData;
import com.selrevan.mvvm.bean.IMBean;
import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.model.ChatVM;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.finance.newsapp.R;
import com.zallerel.android.adapter.BlackListAdapter;
import com.zallerel.android.adapter.SimpleTextWatcher;
import com.zallerel.android.databinding.ActivitySelectBlackBinding;

import java.util.List;

import events.BlackListChangedEvent;

public class SelectBlackActivity extends BaseActivity<ChatVM, ActivitySelectBlackBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    private BlackListAdapter adapter;
    private int page = 1;
    private int pageSize = 20;
    private View emptyView;
    /**
     * Trimmed search text; every page request reuses it, so paging stays within the current
     * filter.
     */
    private String keyword = "";


    private void onBlackChanged(IMBean imBean) {
        // Any result from blockUser, whatever its content, posts the event and closes the screen.
        EventBus.getDefault().post(new BlackListChangedEvent());
        finish();
    }

    private void onItemUnblock(String id, int position) {
        vm.blockUser(id);
    }

    private void initList() {
        v.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BlackListAdapter();
        adapter.enableIdMode();
        v.rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, v.rv);
        // Inflated without a parent, so the layout params are set by hand; -1 is MATCH_PARENT in
        // both directions.
        emptyView = getLayoutInflater().inflate(R.layout.empty_rv_ad, null, false);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        adapter.setEmptyView(emptyView);
        adapter.setOnItemActionListener(this::onItemUnblock);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SelectBlackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        vm.searchBlockedFriends(keyword, page + "", pageSize + "");
        vm.getBlockedFriendLiveData().observe(this, result -> {
            List<BlockedListData.DataDTO> list = result.getData();
            // A null list leaves the adapter untouched.
            if (list != null) {
                if (list.size() > 0) {
                    // A non-empty page 1 replaces the rows; later pages append.
                    if (page > 1) {
                        adapter.addData(list);
                    } else {
                        adapter.setNewData(list);
                    }
                    adapter.loadMoreComplete();
                } else {
                    // An empty page 1 clears the old rows so the empty view shows; any empty page
                    // ends paging.
                    if (page == 1) {
                        adapter.setNewData(list);
                    }
                    adapter.loadMoreEnd(true);
                }
                adapter.setEmptyView(emptyView);
            }

        });
        vm.getBlockLiveData().observe(this, this::onBlackChanged);
        v.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString().trim();
                // Each text change starts again from page 1 with the new keyword.
                page = 1;
                vm.searchBlockedFriends(keyword, page + "", pageSize + "");
            }
        });
    }

    @Override
    public void initVM() {
        initList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, and the observer tells appends from
        // replacements by checking page > 1.
        page++;
        vm.searchBlockedFriends(keyword, page + "", pageSize + "");
    }
}
