// Stand-in for the XKit contact kit selector page: shows the list the view model posts, lets the user pick
// friends (a tap toggles one), keeps the picked ones in the selected strip, and on commit puts their
// accounts in the result ("selected_friends") and their user ids in user_ids.
package com.netease.yunxin.kit.contactkit.ui.selector;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseContactSelectorActivity extends AppCompatActivity {
    protected ContactListView contactListView;
    protected TextView addTxt;
    protected View emptyGroup;
    protected RecyclerView rvSelected;
    protected BackTitleBar titleBar;
    protected AppCompatRadioButton rbSelector;
    protected ContactSelectorViewModel viewModel;
    protected BaseSelectedListAdapter<? extends ViewBinding> selectedListAdapter;
    protected final List<ContactFriendBean> contactFriendBeanList = new ArrayList<>();
    /** The server records the list was made from. */
    protected List<?> dealListData;
    protected boolean isAll;
    protected String user_ids = "";

    protected abstract View initViewAndGetRootView(Bundle savedInstanceState);

    protected abstract BaseSelectedListAdapter<? extends ViewBinding> getSelectedListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ContactSelectorViewModel.class);
        setContentView(initViewAndGetRootView(savedInstanceState));
        selectedListAdapter = getSelectedListAdapter();
        selectedListAdapter.setItemClickListener(this::unselect);
        rvSelected.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvSelected.setAdapter(selectedListAdapter);
        contactListView.setItemClickListener(bean -> {
            if (!(bean instanceof ContactFriendBean)) {
                return;
            }
            ContactFriendBean friend = (ContactFriendBean) bean;
            if (friend.isSelected) {
                unselect(friend);
            } else {
                friend.isSelected = true;
                selectedListAdapter.addFriend(friend);
                refreshList();
            }
        });
        addTxt.setOnClickListener(v -> commitPeopleList());
        rbSelector.setOnClickListener(v -> allAdd());
        viewModel.contactLiveData.observe(this, result -> {
            contactListView.clearContactData();
            if (result != null && result.isSuccess() && result.getData() != null) {
                contactListView.addContactData(result.getData());
            }
            boolean empty = result == null || result.getData() == null || result.getData().isEmpty();
            if (emptyGroup != null) {
                emptyGroup.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
        getFriendData();
    }

    private void unselect(ContactFriendBean friend) {
        friend.isSelected = false;
        selectedListAdapter.removeFriend(friend);
        refreshList();
    }

    private void refreshList() {
        List<ContactFriendBean> shown = new ArrayList<>(contactFriendBeanList);
        contactListView.clearContactData();
        contactListView.addContactData(shown);
    }

    /** Loads the friends to choose from; the subclass posts them to viewModel.contactLiveData. */
    protected void getFriendData() {
    }

    /** Select all / none; the subclass does it. */
    protected void allAdd() {
    }

    protected void commitPeopleList() {
        ArrayList<String> accounts = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (ContactFriendBean friend : selectedListAdapter.getSelectedFriends()) {
            accounts.add(friend.data.getAccount());
            if (friend.userId != null) {
                ids.add(friend.userId);
            }
        }
        user_ids = TextUtils.join(",", ids);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("selected_friends", accounts));
    }
}
