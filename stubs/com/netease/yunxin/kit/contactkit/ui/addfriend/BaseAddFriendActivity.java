// Stand-in for the XKit contact kit add-friend page: the account box (search on the keyboard's search key,
// a clear button) and a back button; the search goes to the app's chat view model.
package com.netease.yunxin.kit.contactkit.ui.addfriend;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrevan.mvvm.model.ChatVM;

public abstract class BaseAddFriendActivity extends AppCompatActivity {
    protected EditText etAddFriendAccount;
    protected ImageView ivAddFriendBack;
    protected ImageView ivFriendClear;
    protected View addFriendEmptyLayout;
    protected ChatVM chatVM;

    protected abstract View initViewAndGetRootView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initViewAndGetRootView(savedInstanceState));
        ivAddFriendBack.setOnClickListener(v -> finish());
        ivFriendClear.setOnClickListener(v -> etAddFriendAccount.setText(""));
        etAddFriendAccount.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            String account = etAddFriendAccount.getText().toString().trim();
            if (!account.isEmpty()) {
                chatVM.searchUser(account);
            }
            return true;
        });
    }
}
