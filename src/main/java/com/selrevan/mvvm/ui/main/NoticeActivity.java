/*
 * Edits a group notice in a length-limited field with a live counter, then sends it through
 * ChatVM.editGroup on save. The intent extras written by actionStart supply the group id, the
 * current notice and the limit. No edit result is observed here, so the screen stays open after
 * saving until back is pressed.
 */
package com.selrevan.mvvm.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.selrevan.mvvm.databinding.TeamActivityNoticeBinding;
import com.selrevan.mvvm.model.ChatVM;
import com.selrevan.mvvm.ui.base.BaseActivity;

public class NoticeActivity extends BaseActivity<ChatVM, TeamActivityNoticeBinding> {

    @Override
    public void initClick() {

    }

    private String groupId;

    @Override
    public void initData() {
        //从intent中获取
        groupId = getIntent().getStringExtra("groupId");

    }


    @Override
    public void initVM() {
        //群公告字数限制
        int nickNameCount = getIntent().getIntExtra("noticeCount", 0);
        // A missing noticeCount extra gives a limit of 0. The filter also cuts the initial setText
        // below down to the limit.
        v.contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nickNameCount)});
        //群公告
        String groupName = "" + getIntent().getStringExtra("notice");
        v.contentEdit.setText(groupName);

        // The counter is set here because the watcher is added afterwards. This first count trims
        // the text; the watcher's later counts do not.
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
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void actionStart(Context context, int groupId, String notice, int noticeCount) {

        Intent it = new Intent(context, NoticeActivity.class);
        it.putExtra("groupId", "" + groupId);
        it.putExtra("notice", "" + notice);
        it.putExtra("noticeCount", noticeCount);
        context.startActivity(it);
    }

    private void onSaveClick(View v) {

        submitNotice();
    }

    private void submitNotice() {

        // The same field text is passed as both the second and the third argument; the remaining
        // fields are empty strings.
        vm.editGroup("" + groupId, "" + v.contentEdit.getText().toString(), "" + v.contentEdit.getText().toString(), "", "", "");

    }
}
