/*
 * Shows the result of a user search and lets the user add that user or chat with them. Setup
 * inflates the binding, passes its views to the base class, adds observers and then click
 * listeners. The search observer stores the result in mData, and both click handlers read it. The
 * add button sends a friend request only when is_friend is "0". Tapping the result row opens a
 * one-to-one chat only when it is "1". A reply to the add request that carries user data also
 * opens the chat and closes this screen.
 */
package com.netease.yunxin.kit.contactkit.ui.normal.addfriend;

import android.os.Bundle;
import android.view.View;

import com.selrevan.mvvm.bean.SearchUserBean;
import com.selrevan.mvvm.model.ChatVM;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.ToastUtils;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.addfriend.BaseAddFriendActivity;
import com.netease.yunxin.kit.contactkit.ui.databinding.AddFriendActivityBinding;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import error.model.ErrorInfo;

public class AddFriendActivity extends BaseAddFriendActivity {

  private AddFriendActivityBinding viewBinding;
  private SearchUserBean.DataDTO mData;

  @Override
  protected View initViewAndGetRootView(Bundle savedInstanceState) {
    viewBinding = AddFriendActivityBinding.inflate(getLayoutInflater());
    super.etAddFriendAccount = viewBinding.etAddFriendAccount;
    super.ivAddFriendBack = viewBinding.ivAddFriendBack;
    super.ivFriendClear = viewBinding.ivFriendClear;
    super.addFriendEmptyLayout = viewBinding.addFriendEmptyLayout;
    initVM();
    initCLick();
    return viewBinding.getRoot();
  }

  private void initCLick() {
    viewBinding.addBtn.setOnClickListener(
        v -> {
          if (mData != null) {
            // Friend status is compared as a string. Any value other than "0" makes the button do
            // nothing, which matches the gray style set in the search observer.
            if (mData.getIs_friend().equals("0")) {
              chatVM.addFriend("" + mData.getId());
            }
          }
        });

    viewBinding.hasDataLayout.setOnClickListener(
        v -> {
          if (mData != null) {
            // Only "1" opens the chat; with "0" or any other value the tap is ignored.
            if (mData.getIs_friend().equals("1")) {
              XKitRouter.withKey("imkit://chat/p2pChat.page")
                  .withParam("chat_account_id", "" + mData.getAccid())
                  .withContext(AddFriendActivity.this)
                  .navigate();
              finish();
            }
          }
        });
  }

  private void initVM() {
    // The inherited chatVM is created before any observer is attached to its live data.
    chatVM = new ChatVM();
    chatVM
        .getSearchUserLiveData()
        .observe(
            AddFriendActivity.this,
            bean -> {
              SearchUserBean.DataDTO data = bean.getData();
              // A null result leaves mData at its previous value, so only the visibility switch
              // below takes effect.
              if (data != null) {
                mData = data;
                AppUtils.loadImageCached(
                    AddFriendActivity.this, data.getAvatar(), viewBinding.avatar);
                viewBinding.nickname.setText("" + data.getNickname());
                viewBinding.userId.setText("ID:" + data.getId());
                // Only "0" gets the active background and label; every other status gets the gray
                // background and the other label.
                viewBinding.addBtn.setBackgroundResource(
                    data.getIs_friend().equals("0")
                        ? R.drawable.bg_no_speak
                        : R.drawable.bg_corner_gray2);
                viewBinding.addBtn.setText(
                    getString(
                        data.getIs_friend().equals("0") ? R.string.加好友 : R.string.已添加));
              }
              viewBinding.hasDataLayout.setVisibility(data == null ? View.GONE : View.VISIBLE);
              viewBinding.addFriendEmptyLayout.setVisibility(
                  data == null ? View.VISIBLE : View.GONE);
            });

    chatVM
        .getAddFriendLiveData()
        .observe(
            AddFriendActivity.this,
            bean -> {
              SearchUserBean.DataDTO data = bean.getData();
              // The toast, navigation and finish happen only when the reply carries user data; a
              // reply without data is ignored here.
              if (data != null) {
                ToastUtils.INSTANCE.showShortToast(bean.getMsg());
                XKitRouter.withKey("imkit://chat/p2pChat.page")
                    .withParam("chat_account_id", "" + data.getAccid())
                    .withContext(AddFriendActivity.this)
                    .navigate();
                finish();
              }
            });

    chatVM
        .getErrorData()
        .observe(
            AddFriendActivity.this,
            (ErrorInfo errorInfo) -> {
              // Only network errors are shown to the user; other errors are dropped silently.
              if (errorInfo.isNetworkError()) {
                ToastUtils.INSTANCE.showShortToast(errorInfo.getMessage());
              }
            });
  }
}
