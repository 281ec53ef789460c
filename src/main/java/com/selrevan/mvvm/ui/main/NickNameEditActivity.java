/*
 * Edits a group nickname in a length-limited text field with a live character counter, then
 * submits it through ChatVM.editGroup. The group id, starting text and limit arrive as intent
 * extras written by actionStart. A code-0 result on the group-edit LiveData shows the server
 * message and closes the screen.
 */
package com.selrevan.mvvm.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.selrevan.mvvm.bean.GroupInfoBean;
import com.selrevan.mvvm.databinding.TeamActivityNicknameEditBinding;
import com.selrevan.mvvm.model.ChatVM;
import com.selrevan.mvvm.ui.base.BaseActivity;

public class NickNameEditActivity extends BaseActivity<ChatVM, TeamActivityNicknameEditBinding> {


    @Override
    public void initClick() {

    }

    private String groupId;

    @Override
    public void initData() {
        //从intent中获取
        groupId = getIntent().getStringExtra("groupId");

    }

    private void onSaveClick(View v) {
        //保存修改后的群组名称
        updateNickname();

    }


    @Override
    public void initVM() {
        //获取传过来的昵称长度限制
        int nickNameCount = getIntent().getIntExtra("nickNameCount", 0);
        // A missing nickNameCount extra gives a limit of 0. The filter also applies to the setText
        // call below, so a starting name longer than the limit is cut down to it.
        v.contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nickNameCount)});
        //群昵称
        String groupName = "" + getIntent().getStringExtra("groupName");
        v.contentEdit.setText("" + groupName);

        // The counter is set once here because the watcher is attached afterwards and does not see
        // the setText call. This first count uses the trimmed text, while the watcher counts the
        // raw text: " ab" shows 2 here but 3 after the next edit.
        v.count.setText(v.contentEdit.getText().toString().trim().length() + "/" + nickNameCount);
        v.ivBack.setOnClickListener((v) -> onBackClick(v));
        v.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = editable.toString();

                v.count.setText(data.length() + "/" + nickNameCount);

            }
        });

        v.save.setOnClickListener((v) -> onSaveClick(v));
        vm.getGroupEditLiveData().observe(this, (context) -> {
            onUpdateResult(context);
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void actionStart(Context context, int groupId, String groupName, int nickNameCount) {

        Intent it = new Intent(context, NickNameEditActivity.class);
        it.putExtra("groupId", "" + groupId);
        it.putExtra("groupName", "" + groupName);
        it.putExtra("nickNameCount", nickNameCount);
        context.startActivity(it);
    }

    private void onUpdateResult(GroupInfoBean context) {
        // Only code 0 is handled; any other code leaves the screen open with no message.
        if (context.getCode() == 0) {
            //成功
            Toast.makeText(this, "" + context.getMsg(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void updateNickname() {
        // The edited text goes in the fourth argument; every field other than the group id is sent
        // as an empty string.
        vm.editGroup("" + groupId, "", "", "" + v.contentEdit.getText().toString(), "", "");
    }


}
