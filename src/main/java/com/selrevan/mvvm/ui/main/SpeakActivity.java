/*
 * Manages a group's muted members: it lists them, unmutes one on tap, opens the contact selector
 * to mute more, and toggles a group-wide switch. onResume reloads the list through
 * getGroupFriends, whose result arrives on the friend LiveData. Unmuting goes through
 * batchMuteMembers and the member-op LiveData; the switch goes through editGroup and the
 * group-edit LiveData. selectedPosition ties each unmute request to the row that is removed when
 * its result comes back.
 */
package com.selrevan.mvvm.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevan.mvvm.adapter.NoSpeakAdapter;
import com.selrevan.mvvm.bean.DealFriendBean;
import com.selrevan.mvvm.bean.FriendBean;
import com.selrevan.mvvm.bean.GroupInfoBean;
import com.selrevan.mvvm.databinding.TeamActivitySpeakBinding;
import com.selrevan.mvvm.model.ChatVM;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.utils.NetworkChecker;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

//禁言列表
public class SpeakActivity extends BaseActivity<ChatVM, TeamActivitySpeakBinding> {

    private NoSpeakAdapter adapter;
    private List<FriendBean.DataDTO> noSpeakList;

    @Override
    public void initClick() {


    }

    private String groupId;
    private String teamId;


    @Override
    public void initData() {
        //从intent中获取
        groupId = getIntent().getStringExtra("groupId");
        teamId = getIntent().getStringExtra("teamId");
        noSpeakState = getIntent().getIntExtra("isNoSpeak", 0);
        // The switch starts checked only when the isNoSpeak extra equals 1; any other value,
        // including the default 0, leaves it unchecked.
        v.swStickTop.setChecked(noSpeakState == 1);

    }

    private int noSpeakState;

    @Override
    public void initVM() {
        v.ivBack.setOnClickListener((v) -> onBackClick(v));
        v.addSpeakLayout.setOnClickListener((v) -> onAddClick(v));
        v.swStickTop.setOnClickListener((v) -> onStickTopClick(v));
        setupList();


        vm.getGroupMemberOpLiveData().observe(this, (context) -> {
            onRemoveResult(context);

        });
        vm.getGroupEditLiveData().observe(this, (context) -> {
            onOperationResult(context);

        });
        vm.getGroupFriendLiveData().observe(this, (context) -> {
            onNoSpeakListLoaded(context);

        });
    }

    private void onNoSpeakListLoaded(FriendBean context) {
        if (context.getCode() == 0) {
            noSpeakList = context.getData();
            adapter.setNewData(noSpeakList);
        }
    }

    /**
     * Holds the row position of the last unmute request until onRemoveResult uses it. It is
     * overwritten by every new tap.
     */
    private int selectedPosition;

    private void onRemoveResult(DealFriendBean context) {
        if (context.getCode() == 0) {
            //成功
            if (noSpeakList != null && noSpeakList.size() > 0) {
                // On code 0 the row is dropped locally instead of the list being reloaded; any
                // other code leaves the list unchanged.
                noSpeakList.remove(selectedPosition);
                adapter.setNewData(noSpeakList);
            }

        }

    }

    private void onStickTopClick(View view) {
        saveStickTop();
    }

    private void saveStickTop() {

        // The switch state after the click is sent as 1 or 0 in the sixth argument, with the other
        // fields empty.
        vm.editGroup("" + groupId, "", "", "", "", "" + (v.swStickTop.isChecked() ? 1 : 0));

    }

    private void onOperationResult(GroupInfoBean context) {

        if (context.getCode() == 0) {
            Toast.makeText(this, "" + context.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    private void onItemClick(String userId, int position) {
        //取消禁言
        cancelNoSpeak(userId, position);
    }


    private void cancelNoSpeak(String userId, int position) {
        // The position is saved before the request so that onRemoveResult knows which row to drop.
        selectedPosition = position;
        vm.batchMuteMembers("" + groupId, "" + userId, "0");
    }

    private void setupList() {

        v.speakList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NoSpeakAdapter(null);
        v.speakList.setAdapter(adapter);
        adapter.setNoSpeakListener((userId, position) -> onItemClick(userId, position));

    }


    private void onBackClick(View v) {
        finish();
    }

    private void onAddClick(View v) {
        //选择要禁言的人
        dealList("speak", "1");


    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面恢复时重新加载数据
        loadNoSpeakList();
    }

    /**
     * This runs from onResume, so the list also refreshes when the user returns from the selector
     * opened by onAddClick.
     */
    private void loadNoSpeakList() {
        //获取禁言列表
        vm.getGroupFriends("", "" + groupId, "speak", "2");
    }

    private void navigateToSelector(String type, String action) {

        //去选择页面
        XKitRouter.withKey("imkit://contact/selector.page").withParam(
                        "selector_filter",
                        new ArrayList<>()
                ).withParam(

                        "contact_maxCount", 10000
                ).withParam(
                        "contact_select_final_check_count_enable", true
                ).withParam("groupId", "" + groupId).withParam("type", type).withParam("action", action)
                .withContext(SpeakActivity.this).navigate();

    }

    private void dealList(String type, String action) {
        // Navigation is handed to NetworkChecker.runIfNetworkAvailable instead of being started
        // directly.
        NetworkChecker.runIfNetworkAvailable(this, () -> navigateToSelector(type, action));
    }

    /**
     * The ids are stored as strings and isNoSpeak as an int, matching how initData reads them
     * back.
     */
    public static void actionStart(Context context, int groupId, String teamId, int isNoSpeak) {


        Intent it = new Intent(context, SpeakActivity.class);
        it.putExtra("groupId", "" + groupId);
        it.putExtra("teamId", "" + teamId);
        it.putExtra("isNoSpeak", isNoSpeak);
        context.startActivity(it);
    }
}
