/*
 * Shows the friend list. initVM installs a row factory and observes the view model's contacts
 * LiveData, and onResume asks the view model to fetch. Each result reaches showContacts, which
 * wraps every record in a Friend row. A tap on a row goes through openProfile to the router key
 * that the row reports, carrying the friend's account id, and the title bar's add button opens the
 * add-friend page. The Friend wrapper is the only link between the list widget and the server
 * records, so both the row binder and openProfile cast back to it.
 */
package com.zallerel.android.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrevan.mvvm.bean.ContactBean;
import com.selrevan.mvvm.model.ChatVM;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.finance.newsapp.R;
import com.zallerel.android.databinding.BaseListActivityLayout2Binding;
import com.netease.yunxin.kit.contactkit.ui.databinding.FriendContactViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.IViewTypeConstant;
import com.netease.yunxin.kit.contactkit.ui.normal.view.ContactViewHolderFactory;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Contacts (router "imkit://contact/contactList.page"): lists the friends from chat/contacts, by
 * remark or nickname; a tap opens the friend's profile, and the title bar's add button leads to
 * adding a friend.
 */
public class ContactsActivity extends BaseActivity<ChatVM, BaseListActivityLayout2Binding> {

    /** One friend of the list. */
    private static class Friend extends BaseContactBean {
        /**
         * Server record behind the row: the row binder reads the name and avatar from it, and
         * openProfile reads the account id.
         */
        final ContactBean.DataDTO data;

        Friend(ContactBean.DataDTO data) {
            this.data = data;
            // Every row built here carries the friend row type from IViewTypeConstant.
            this.viewType = IViewTypeConstant.CONTACT_FRIEND;
        }

        @Override
        public boolean isShowDivision() {
            return true;
        }

        @Override
        public String getTarget() {
            // openProfile uses this as the router key, so every row opens the same page and only
            // the user id parameter differs.
            return Constants.chatSettingPagePath;
        }
    }

    private void showContacts(ContactBean bean) {
        // Any non-zero code is treated like an empty list, so a failed request shows the empty
        // layout rather than an error.
        List<ContactBean.DataDTO> list = bean.getCode() == 0 ? bean.getData() : null;
        // Cleared before the empty check, so rows from the previous load never stay behind the
        // empty layout.
        v.contactListView.clearContactData();
        if (EmptyChecker.isListEmpty(list)) {
            v.contactListView.setVisibility(View.GONE);
            v.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        v.contactListView.setVisibility(View.VISIBLE);
        v.emptyLayout.getRoot().setVisibility(View.GONE);
        // One Friend per record, in server order; for example, three records give three rows.
        List<Friend> friends = new ArrayList<>();
        for (ContactBean.DataDTO item : list) {
            friends.add(new Friend(item));
        }
        v.contactListView.addContactData(friends);
    }

    /** Opens the friend's profile, as the other member lists do. */
    private void openProfile(BaseContactBean bean) {
        // The cast holds because showContacts only ever adds Friend rows.
        XKitRouter.withKey(bean.getTarget())
                .withParam(Constants.userIdExtra, ((Friend) bean).data.getAccid())
                .withContext(this)
                .navigate();
    }

    @Override
    public void initClick() {
        // the shared list layout's title, add button and (unused here) search box
        v.title.setTitle(R.string.contact_list_title);
        v.addFriendImg.setVisibility(View.VISIBLE);
        v.linearLayout.setVisibility(View.GONE);
        // The back arrow simply finishes the screen.
        v.titleBarHeadImg.setOnClickListener(view -> finish());
        v.addFriendImg.setOnClickListener(view ->
                XKitRouter.withKey("imkit://contact/addFriend.page").withContext(this).navigate());
        v.contactListView.setItemClickListener(this::openProfile);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        // Chained first, so the base activity finishes its resume work before the fetch is
        // requested.
        super.onResume();
        // loaded on each return, so a friend removed or renamed on the profile shows
        vm.fetchContacts();
    }

    @Override
    public void initVM() {
        v.contactListView.setViewHolderFactory(new ContactViewHolderFactory() {
            @Override
            protected BaseContactViewHolder getCustomViewHolder(ViewGroup parent, int viewType) {
                FriendContactViewHolderBinding row =
                        FriendContactViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Hides the selection control, since this list is not for picking.
                row.rbSelector.setVisibility(View.GONE);
                return new BaseContactViewHolder(row.getRoot()) {
                    @Override
                    public void onBind(BaseContactBean bean, int position) {
                        ContactBean.DataDTO data = ((Friend) bean).data;
                        String remark = data.getRemark();
                        // The remark wins when it is non-empty; with an empty remark and the
                        // nickname "Ann", the row reads "Ann".
                        row.tvName.setText(EmptyChecker.isEmpty(remark) ? data.getNickname() : remark);
                        AppUtils.loadImageCached(row.getRoot().getContext(), data.getAvatar(), row.avatarView);
                    }
                };
            }
        });
        // Every fetch result, whatever its code, goes through showContacts.
        vm.getContactsLiveData().observe(this, this::showContacts);
    }
}
