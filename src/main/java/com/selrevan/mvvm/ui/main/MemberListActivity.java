/*
 * Shows a group's members in a five-column grid, loaded page by page through ChatVM and filtered
 * locally by a search box. onResume, pull-to-refresh and load-more each call loadMembers with the
 * current page. The LiveData observer hands each response to onMembersLoaded, which replaces or
 * appends to allMembers depending on page. For managers, updateDisplayList puts two action entries
 * in front of the members, and taps on them open the contact selector. Typing sets isSearching,
 * which stops further paging until a pull-to-refresh clears it.
 */
package com.selrevan.mvvm.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.adapter.MemberListAdapter;
import com.selrevan.mvvm.bean.GroupUserListBean;
import com.selrevan.mvvm.databinding.ActivityMemberListBinding;
import com.selrevan.mvvm.model.ChatVM;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.utils.NetworkChecker;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

import app.hooks.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

//成员列表
public class MemberListActivity extends BaseActivity<ChatVM, ActivityMemberListBinding> implements RefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    private MemberListAdapter memberAdapter;
    private String groupId;
    private boolean isSearching = false; // 标记是否正在搜索

    /**
     * Page numbers start at 1. onRefresh and onResume reset the page to 1 and onLoadMoreRequested
     * increments it. onMembersLoaded reads it when the response arrives to decide between
     * replacing and appending, so it has to match the request that produced that response.
     */
    private int page = 1;
    private int pageSize = 20;


    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        //从intent中获取
        groupId = getIntent().getStringExtra("groupId");
        isManager = getIntent().getBooleanExtra("isManager", false);


    }

    /**
     * allMembers holds every loaded page; displayMembers is allMembers with two action entries in
     * front for managers; searchResults holds the current filter matches. The adapter points at
     * only one of these lists at a time.
     */
    List<GroupUserListBean.DataDTO> searchResults = new ArrayList<>();
    List<GroupUserListBean.DataDTO> allMembers = new ArrayList<>();
    List<GroupUserListBean.DataDTO> displayMembers = new ArrayList<>();
    Handler handler = new Handler();

    @Override
    public void initVM() {
        initRecyclerView();
        initEdit();
        // No request is sent here; the first load comes from onResume, and every later page comes
        // back through this same observer.
        vm.getGroupMembersLiveData().observe(this, groupUserListBean -> {
            // 处理返回的群成员数据
            onMembersLoaded(groupUserListBean);
        });

    }

    // 处理返回的数据

    private void onMembersLoaded(GroupUserListBean context) {
        // A non-zero code keeps the current list, but the refresh and load-more indicators are still stopped.
        if (context.getCode() == 0) {
            v.refreshLayout.finishRefresh();
            if (context.getData() != null) {
                List<GroupUserListBean.DataDTO> memberList = context.getData();
                if (memberList != null) {
                    if (memberList.size() > 0) {
                        // For example, page 2 with 20 results is appended to the first 20, giving
                        // 40. A page-1 response from a refresh or from onResume replaces the whole
                        // list.
                        if (page > 1) {
                            // 加载更多时，追加数据
                            allMembers.addAll(memberList);
                        } else {
                            // 刷新或第一页，替换数据
                            allMembers.clear();
                            allMembers.addAll(memberList);
                        }
                        // For managers, updateDisplayList immediately swaps the adapter to
                        // displayMembers; for other users the adapter keeps allMembers.
                        memberAdapter.setNewData(allMembers);
                        updateDisplayList();
                        memberAdapter.loadMoreComplete();

                    } else {
                        // 没有更多数据
                        if (page == 1) {
                            // 如果是第一页就没有数据，清空列表
                            allMembers.clear();
                            memberAdapter.setNewData(allMembers);
                            updateDisplayList();
                        }
                        // Any empty page ends load-more, whatever the page number; only an empty
                        // page 1 also clears the list.
                        memberAdapter.loadMoreEnd(true); // true表示隐藏加载更多按钮
                    }
                }
            }
        } else {
            v.refreshLayout.finishRefresh();
            memberAdapter.loadMoreComplete();
        }
    }


    /**
     * The page and the page size are sent as strings, and the first argument is always empty here.
     */
    private void loadMembers() {
        vm.searchGroupMembers("", "" + groupId, "" + page, "" + pageSize);
    }


    private void initRecyclerView() {


        // The adapter starts with null data; onMembersLoaded fills it later through setNewData.
        v.memberList.setLayoutManager(new GridLayoutManager(this, 5));
        memberAdapter = new MemberListAdapter(null);
        v.memberList.setAdapter(memberAdapter);

        v.refreshLayout.setOnRefreshListener(this);
        // 添加加载更多监听
        memberAdapter.setOnLoadMoreListener(MemberListActivity.this, v.memberList);
        // The adapter reports an int for each tap, and onActionItemClick compares it with 2 and 3.
        memberAdapter.setClickListener((location) -> onActionItemClick(location));

    }

    /**
     * The int group id is stored as a string extra because initData reads it with getStringExtra.
     */
    public static void actionStart(Context context, int groupId, boolean isManager) {

        Intent it = new Intent(context, MemberListActivity.class);
        it.putExtra("groupId", "" + groupId);
        it.putExtra("isManager", isManager);
        context.startActivity(it);
    }

    private boolean isManager = false;

    private void navigateToSelector(String type, String action) {

        // Opens the contact selector with an empty filter and a limit of 10000, passing the group
        // id, type and action so the selector knows which member operation to perform.
        XKitRouter.withKey("imkit://contact/selector.page").withParam(
                        "selector_filter",
                        new ArrayList<>()
                ).withParam(

                        "contact_maxCount", 10000
                ).withParam(
                        "contact_select_final_check_count_enable", true
                ).withParam("groupId", "" + groupId).withParam("type", type).withParam("action", action)
                .withContext(MemberListActivity.this).navigate();

    }

    private void dealList(String type, String action) {
        // Navigation is handed to NetworkChecker.runIfNetworkAvailable instead of being started
        // directly.
        NetworkChecker.runIfNetworkAvailable(this, () -> navigateToSelector(type, action));
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        // This is the only place isSearching goes back to false, so it is also the only way to
        // re-enable paging after a search.
        isSearching = false; // 重置搜索状态
        page = 1;
        loadMembers();
    }

    @Override
    public void onLoadMoreRequested() {
        // While searching, the request is ignored, so the page does not advance against a filtered
        // list.
        if (!isSearching) {
            page++;
            loadMembers();
        }
    }

    private void updateDisplayList() {
        if (!isSearching) {
            // Runs only for managers and only when no search is active. Entries of type 2 and 3
            // are inserted at indexes 0 and 1 ahead of the members, and displayMembers is rebuilt
            // from allMembers each time.
            if (isManager) {
                //如果是管理员，添加移除成员和添加成员功能
                displayMembers.clear();
                displayMembers.addAll(allMembers);
                GroupUserListBean.DataDTO itemm = new GroupUserListBean.DataDTO();
                itemm.type = 2;
                displayMembers.add(0, itemm);
                GroupUserListBean.DataDTO addItem = new GroupUserListBean.DataDTO();
                addItem.type = 3;
                displayMembers.add(1, addItem);
                memberAdapter.setNewData(displayMembers);
            }
        }
    }

    //点击回调
    private void onActionItemClick(int position) {
        Log.e("sasa", " == " + position);

        // A value of 2 opens the selector with action "1", a value of 3 with action "2"; any other
        // value is only logged.
        if (position == 2) {
            //添加成员
            dealList("member", "1");

        } else if (position == 3) {
            //移除成员
            dealList("member", "2");
        }
    }

    private void initEdit() {
        v.ivBack.setOnClickListener((v) -> onBackClick(v));
        v.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString().trim();
                filterMembers(str);
            }

            private void filterMembers(String str) {
                // Every text change, including clearing the box, sets searching mode, so load-more
                // stays off afterwards.
                isSearching = true; // 设置为搜索状态

                if (!str.equals("")) {
                    searchResults.clear();
                    for (int i = 0; i < allMembers.size(); i++) {
                        GroupUserListBean.DataDTO item = allMembers.get(i);
                        // Matching is a case-sensitive substring test on already-loaded members
                        // only. For example, "an" matches "Dan" but not "AN".
                        if (item.getNickname().contains(str)) {
                            searchResults.add(item);
                        }
                    }
                    memberAdapter.setNewData(searchResults);

                } else {
                    // An empty query shows the unfiltered list again: displayMembers for managers,
                    // allMembers otherwise.
                    memberAdapter.setNewData(isManager ? displayMembers : allMembers);
                }
                // 搜索时禁用加载更多
                memberAdapter.loadMoreEnd(true);

            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面恢复时重新加载数据
        page = 1;
        // Resetting to page 1 makes the reload replace the list. isSearching is left as it is, so
        // an active search still blocks paging.
        loadMembers();
    }
}
