/*
 * Fetches a card message for the key_im_id extra through ChatVM.getCard and shows its text with a
 * copy button. An empty or null value instead shows an expired notice in struck-through gray with
 * no copy button. The single observer registered in initVM feeds showMessage.
 */
package com.zallerel.android.chat;

import android.graphics.Paint;
import android.view.View;

import com.selrevan.mvvm.bean.CardSetBean;
import com.selrevan.mvvm.model.ChatVM;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.utils.AppUtils;
import com.finance.newsapp.R;
import com.zallerel.android.databinding.ActivityUserInfoShowBinding;

public class UserInfoShowActivity extends BaseActivity<ChatVM, ActivityUserInfoShowBinding> {
    /**
     * Holds the last shown value. The copy button copies it and is visible only when it is
     * non-empty.
     */
    private String messageText = "";

    private void onCopyClick(View view) {
        AppUtils.copyToClipboard(this, messageText + "");
    }

    private void showMessage(CardSetBean bean) {
        // A nonzero code or missing data leaves the screen as it was.
        if (bean.getCode() == 0 && bean.data != null) {
            // A null value is taken as the empty text, so a null or empty value reaches the expired
            // branch.
            messageText = bean.data.value == null ? "" : bean.data.value + "";
            if (messageText == null || messageText.equals("")) {
                v.msgDetail.setText(getString(R.string.消息已过期失效));
                v.copyBtn.setVisibility(View.GONE);
                Paint paint = new Paint();
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // OR-ing keeps the view's existing paint flags and adds strike-through.
                v.msgDetail.setPaintFlags(v.msgDetail.getPaintFlags() | paint.getFlags());
                v.msgDetail.setTextColor(getResources().getColor(R.color.black40));
            } else {
                v.msgDetail.setText(messageText);
                v.copyBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initClick() {
        v.btnBack.setOnClickListener(this::onBackClick);
        v.copyBtn.setOnClickListener(this::onCopyClick);
    }

    @Override
    public void initData() {
        String im_id = getIntent().getStringExtra("key_im_id");
        getIntent().getStringExtra("accid");
        // Concatenating with an empty string sends a missing extra as the text "null".
        vm.getCard(im_id + "");
    }

    @Override
    public void initVM() {
        vm.getCardGetLiveData().observe(this, this::showMessage);
    }
}
