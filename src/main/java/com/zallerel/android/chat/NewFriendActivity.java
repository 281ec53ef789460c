/*
 * Shows the new-friend list. initVM sets up the adapter and observes the view model's result
 * LiveData, initData loads with an empty keyword, and every edit of the search box reloads with
 * the trimmed text. Each result goes through showFriends, which swaps between the list and the
 * empty layout.
 */
package com.zallerel.android.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevan.mvvm.bean.NewFriendListBean;
import com.selrevan.mvvm.model.ChatVM;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.zallerel.android.adapter.NewFriendAdapter;
import com.zallerel.android.databinding.BaseListActivityLayout3Binding;

import java.util.List;

/**
 * New friends (router Constants.newFriendPath): chat/newFriendList by the search box's keyword; a
 * tap on a row opens the chat with that friend.
 */
public class NewFriendActivity extends BaseActivity<ChatVM, BaseListActivityLayout3Binding> {
    private NewFriendAdapter adapter;

    private void showFriends(NewFriendListBean bean) {
        // A non-zero code counts as no data, and that null still goes to the adapter below.
        List<NewFriendListBean.DataDTO> list = bean.getCode() == 0 ? bean.getData() : null;
        if (EmptyChecker.isListEmpty(list)) {
            v.contactListView.setVisibility(View.GONE);
            v.emptyLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            v.contactListView.setVisibility(View.VISIBLE);
            v.emptyLayout.getRoot().setVisibility(View.GONE);
        }
        // Passed on even when empty, so the adapter always holds the latest result.
        adapter.setNewData(list);
    }

    @Override
    public void initClick() {
        v.titleBarHeadImg.setOnClickListener(view -> finish());
        v.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit; trimming makes a box of spaces search with the same empty
                // keyword as the first load.
                vm.searchNewFriends(s.toString().trim());
            }
        });
    }

    @Override
    public void initData() {
        // Empty keyword, the same one a cleared search box sends.
        vm.searchNewFriends("");
    }

    @Override
    public void initVM() {
        v.contactListView.setLayoutManager(new LinearLayoutManager(this));
        // Created here, before the observer is registered, so showFriends always has an adapter.
        adapter = new NewFriendAdapter();
        v.contactListView.setAdapter(adapter);
        vm.getNewFriendListLiveData().observe(this, this::showFriends);
    }
}
