/*
 * Shows another user's profile and lets a friend edit the remark, block or unblock, delete, chat,
 * call or file a complaint. initData reads the intent extras, checks friendship through the NIM
 * FriendService, hides the friend-only controls for non-friends and requests the profile. Results
 * return through four ChatVM LiveData observers registered in initVM. showUserInfo stores the
 * server id in userId, which the save, block and delete requests send. Chat, call and the deletion
 * event use friendAccountId from the intent instead, so the server actions send an empty id until
 * a profile response has arrived.
 */
package com.zallerel.android.chat;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

import com.selrevan.mvvm.bean.IMBean;
import com.selrevan.mvvm.bean.UserInfoBean;
import com.selrevan.mvvm.model.ChatVM;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.ToastUtils;
import com.finance.newsapp.R;
import com.zallerel.android.activity.ComplainActivity;
import com.zallerel.android.databinding.ActivityUserInfoBinding;
import com.zallerel.android.util.DebugLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import model.NumberFormatUtils;


import dialog.TipsDialog;

public class UserInfoActivity extends BaseActivity<ChatVM, ActivityUserInfoBinding> {

    private TipsDialog deleteDialog;
    private String chatAccountId = "";
    /**
     * The IM account from the Constants.userIdExtra extra. It drives the friendship check, chat,
     * call and the event posted after deletion.
     */
    private String friendAccountId = "";
    /**
     * The server-side user id taken from the profile response. It stays empty until showUserInfo
     * succeeds.
     */
    private String userId = "";
    private boolean isFriend = false;

    private void onEditRemarkClick(View view) {
        // Only friends can edit. The selection puts the cursor after the existing remark.
        if (isFriend) {
            v.remarkTxt.setVisibility(View.GONE);
            v.remarkEdit.setVisibility(View.VISIBLE);
            AppUtils.showKeyboard(v.remarkEdit);
            v.remarkEdit.setSelection(v.remarkEdit.getText().length());
        }
    }

    private void onComplainClick(View view) {
        ComplainActivity.actionStart(mContext);
    }

    /**
     * On code 0 it toasts the server message, closes the screen and posts a NumberFormatUtils
     * event carrying the deleted friend's account id.
     */
    private void onDeleteFriendResult(IMBean bean) {
        if (bean != null && bean.getCode() == 0) {
            ToastUtils.INSTANCE.showShortToast(bean.getMsg() + "");
            finish();
            EventBus.getDefault().post(new NumberFormatUtils(friendAccountId));
        }
    }

    private void onRemarkSaved(UserInfoBean bean) {
        if (bean != null && bean.getCode() == 0) {
            // The label is updated only after the server accepts the remark, using the same
            // trimmed text that saveRemark sent.
            v.remarkTxt.setText(v.remarkEdit.getText().toString().trim() + "");
            ToastUtils.INSTANCE.showShortToast(bean.getMsg() + "");
            finish();
        }
    }

    private void onBlackResult(IMBean bean) {
        if (bean != null && bean.getCode() == 0) {
            // The switch flips only on a code-0 response, so it follows the server's state rather
            // than the tap.
            v.blackSwitch.setChecked(!v.blackSwitch.isChecked());
        }
    }

    private void onBlackClick(View view) {
        if (AppUtils.isValidClick()) {
            // A checked switch means the user is blocked, so a tap sends unblock. An unchecked
            // switch sends block.
            if (v.blackSwitch.isChecked()) {
                vm.unblockUser(userId);
            } else {
                vm.blockUser(userId);
            }
        }
    }

    private void onDeleteClick(View view) {
        // Requires initVM to have created the dialog. Confirming it calls deleteFriend.
        deleteDialog.show();
    }

    private void showUserInfo(UserInfoBean bean) {
        if (bean != null && bean.getCode() == 0) {
            UserInfoBean.DataDTO data = bean.getData();
            userId = data.getId();
            AppUtils.loadImageCached(this, data.getAvatar(), v.img);
            v.nickName.setText(data.getNickname() + "");
            v.idNum.setText(data.getUser_id() + "");
            // A null remark is treated as empty and shows the hint.
            String remark = data.getRemark() == null ? "" : data.getRemark();
            v.remarkTxt.setText(remark.equals("") ? getString(R.string.tjbzm) : remark);
            v.remarkEdit.setText(remark);
            v.desc.setText(data.getDesc() == null ? "" : data.getDesc());
            if (!isFriend) {
                // For non-friends, the remark and description rows are hidden when their value is
                // empty.
                v.bzLayout.setVisibility(("" + data.getRemark()).equals("") ? View.GONE : View.VISIBLE);
                v.msLayout.setVisibility(("" + data.getDesc()).equals("") ? View.GONE : View.VISIBLE);
            }
            String isBlock = data.getIs_blocked();
            // The switch is checked only when is_blocked equals "1".
            v.blackSwitch.setChecked(isBlock.equals("1"));
        }
    }

    @Override
    public void initClick() {
        v.ivBack.setOnClickListener(this::onBackPressedClick);
        v.editImg.setOnClickListener(this::onEditRemarkClick);
        v.save.setOnClickListener(this::onSaveClick);
        v.fxxLayout.setOnClickListener(this::onChatClick);
        v.fypLayout.setOnClickListener(this::onCallClick);
        v.blackLayout.setOnClickListener(this::onBlackClick);
        v.deleteLayout.setOnClickListener(this::onDeleteClick);
        v.tv.setOnClickListener(this::onComplainClick);
    }

    @Override
    public void initData() {
        chatAccountId = getIntent().getStringExtra("chat_account_id");
        friendAccountId = getIntent().getStringExtra(Constants.userIdExtra);
        // Asks the NIM SDK whether this account is a friend. A non-friend gets a toast and keeps
        // isFriend false.
        if (NIMClient.getService(FriendService.class).isMyFriend(friendAccountId)) {
            isFriend = true;
        } else {
            ToastUtils.INSTANCE.showShortToast(getString(R.string.他不是您的好友建议删除会话));
        }
        // Hides the chat, save, block and delete controls for non-friends. onEditRemarkClick and
        // onSaveClick also check isFriend.
        v.chatLayout.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        v.save.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        v.blackLayout.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        v.deleteLayout.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        loadFriendInfo();
    }

    private void loadFriendInfo() {
        vm.getFriendInfo(friendAccountId + "");
    }

    private void onBackPressedClick(View view) {
        finish();
    }

    private void openChat() {
        XKitRouter.withKey("imkit://chat/p2pChat.page")
                .withParam("chat_account_id", friendAccountId)
                .withContext(this)
                .navigate();
    }

    private void startCall() {
        DebugLog.log("voicetest", " ===  " + friendAccountId);
        ChatUtils.startAudioCall(UserInfoActivity.this, friendAccountId);
    }

    private void onSaveClick(View view) {
        // Switches back to the read-only label before sending. The label text itself changes only
        // in onRemarkSaved.
        if (AppUtils.isValidClick() && isFriend) {
            v.remarkTxt.setVisibility(View.VISIBLE);
            v.remarkEdit.setVisibility(View.GONE);
            saveRemark();
            AppUtils.hideKeyboard(v.remarkEdit);
        }
    }

    private void onChatClick(View view) {
        if (AppUtils.isValidClick()) {
            openChat();
        }
    }

    private void saveRemark() {
        // Sends the description currently shown, so saving a remark also resends the existing
        // description unchanged.
        vm.setFriendInfo(userId + "",
                v.remarkEdit.getText().toString().trim() + "",
                v.desc.getText().toString().trim() + "");
    }

    private void deleteFriend() {
        vm.deleteFriend(userId);
    }

    private void onCallClick(View view) {
        if (AppUtils.isValidClick()) {
            startCall();
        }
    }

    @Override
    public void initVM() {
        vm.getBlockLiveData().observe(this, this::onBlackResult);
        vm.getFriendInfoLiveData().observe(this, this::showUserInfo);
        vm.getSetFriendInfoLiveData().observe(this, this::onRemarkSaved);
        vm.getDelFriendLiveData().observe(this, this::onDeleteFriendResult);

        // The dialog and its listener are created here, so initVM must run before any delete tap.
        deleteDialog = new TipsDialog(this);
        deleteDialog.setTexts(getString(R.string.提示), getString(R.string.是否删除该好友), getString(R.string.删除));
        deleteDialog.setListener(this::deleteFriend);
    }
}
