// Stand-in for the XKit contact kit block-list page: lists the blocked accounts of the local IM store (kept up
// to date by the user listener); a tap on one unblocks it; accounts picked on the page blackListLauncher
// opens ("selected_friends") are blocked.
package com.netease.yunxin.kit.contactkit.ui.blacklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.IViewTypeConstant;
import com.netease.yunxin.kit.contactkit.ui.normal.view.ContactViewHolderFactory;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;
import com.netease.yunxin.kit.corekit.im2.provider.V2UserInfoProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBlackListActivity extends AppCompatActivity {
    /** The page's views: its title bar and the blocked accounts. */
    public static final class Binding {
        public final LinearLayout root;
        public final BackTitleBar title;
        public final ContactListView contactListView;

        Binding(Activity activity) {
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            title = new BackTitleBar(activity);
            root.addView(title);
            contactListView = new ContactListView(activity);
            root.addView(contactListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    protected Binding binding;
    protected ActivityResultLauncher<Intent> blackListLauncher;

    private final V2NIMUserListener userListener = new V2NIMUserListener() {
        @Override
        public void onUserProfileChanged(List<V2NIMUser> users) {
        }

        @Override
        public void onBlockListAdded(V2NIMUser user) {
            loadBlackList();
        }

        @Override
        public void onBlockListRemoved(String accountId) {
            loadBlackList();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        setContentView(binding.root);
        blackListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != RESULT_OK || result.getData() == null) {
                return;
            }
            ArrayList<String> accounts = result.getData().getStringArrayListExtra("selected_friends");
            if (accounts != null) {
                for (String account : accounts) {
                    V2UserInfoProvider.INSTANCE.addUserToBlockList(account, null);
                }
            }
        });
        initView();
        V2UserInfoProvider.addUserListener(userListener);
        loadBlackList();
    }

    @Override
    protected void onDestroy() {
        V2UserInfoProvider.removeUserListener(userListener);
        super.onDestroy();
    }

    protected void initView() {
        binding.contactListView.setViewHolderFactory(new ContactViewHolderFactory() {
            @Override
            protected BaseContactViewHolder getCustomViewHolder(android.view.ViewGroup parent, int viewType) {
                return null;
            }
        });
        binding.contactListView.setItemClickListener(bean ->
                V2UserInfoProvider.INSTANCE.removeUserFromBlockList(((ContactFriendBean) bean).data.getAccount(), null));
    }

    private void loadBlackList() {
        V2UserInfoProvider.getBlockList(new FetchCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> accounts) {
                V2UserInfoProvider.getUserInfo(accounts == null ? new ArrayList<>() : accounts,
                        new FetchCallback<List<V2NIMUser>>() {
                            @Override
                            public void onSuccess(List<V2NIMUser> users) {
                                List<ContactFriendBean> beans = new ArrayList<>();
                                for (V2NIMUser user : users) {
                                    ContactFriendBean bean = new ContactFriendBean(
                                            new UserWithFriend(user.getAccountId(), null));
                                    bean.viewType = IViewTypeConstant.CONTACT_BLACK_LIST;
                                    beans.add(bean);
                                }
                                binding.contactListView.clearContactData();
                                binding.contactListView.addContactData(beans);
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                            }
                        });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }
}
