package com.zallerel.android.chat;

import android.view.View;

import com.selrevan.mvvm.bean.ContactBean;
import com.selrevan.mvvm.model.ChatVM;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.zallerel.android.databinding.BaseListActivityLayout2Binding;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

/**
 * Contacts (router "imkit://contact/contactList.page"): loads chat/contacts; the title bar's add
 * button leads to adding a friend.
 */
public class ContactsActivity extends BaseActivity<ChatVM, BaseListActivityLayout2Binding> {

    private void showContacts(ContactBean bean) {
        // ContactBean carries no entries in the tree, so the list stays empty.
        v.contactListView.setVisibility(View.GONE);
        v.emptyLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void initClick() {
        v.titleBarHeadImg.setOnClickListener(view -> finish());
        v.addFriendImg.setOnClickListener(view ->
                XKitRouter.withKey("imkit://contact/addFriend.page").withContext(this).navigate());
    }

    @Override
    public void initData() {
        vm.fetchContacts();
    }

    @Override
    public void initVM() {
        vm.getContactsLiveData().observe(this, this::showContacts);
    }
}
