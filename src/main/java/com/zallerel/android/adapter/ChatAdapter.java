/*
 * Binds ChatBean messages into one row layout that holds a left side for direction 0 and a right
 * side for direction 1, showing one side and hiding the other. Message text goes through
 * EmojiSpanHelper and then Linkify, so web addresses become links. Received messages get a
 * different bubble background when flagged as a notice, and sent messages load the sender's avatar
 * with a default image.
 */
package com.zallerel.android.adapter;

import android.text.util.Linkify;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.AppUtils;
import com.zallerel.android.view.RoundImageView;
import com.finance.newsapp.R;
import com.zallerel.android.bean.ChatBean;
import com.zallerel.android.util.EmojiSpanHelper;

import java.util.List;

/**
 * 聊天列表
 */
public class ChatAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

    public ChatAdapter(@LayoutRes int layoutResId, @Nullable List<ChatBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {

        // A direction other than 0 or 1 matches no case, so nothing is set and a recycled row
        // keeps the views from its previous item.
        switch (item.getDirection()) {
            case 0://接受
                helper.setGone(R.id.chatLeftLayout, true);
                helper.setGone(R.id.chatRightLayout, false);
                RoundImageView receiveImg = (RoundImageView) helper.getView(R.id.receiveImg);

                helper.setText(R.id.receiveNickName, "" + item.getNickName());
                TextView tvMessage = helper.getView(R.id.receiveMsg);
                EmojiSpanHelper.setEmojiText(mContext, tvMessage, "" + item.getMessage(),2,0.4f);
                // Linkify runs after the emoji text is set because it adds link spans to the text
                // already in the view; setting the text afterwards would drop them.
                Linkify.addLinks(tvMessage, Linkify.WEB_URLS);
                // Both backgrounds are set explicitly because a recycled row may still carry the
                // notice bubble from an earlier item.
                if (item.isNotice()) {
                    helper.setBackgroundRes(R.id.receiveMsg, R.drawable.chat_left_qipao2);
                } else {
                    helper.setBackgroundRes(R.id.receiveMsg, R.drawable.chat_left_qipao);
                }
                break;
            case 1:
                helper.setGone(R.id.chatLeftLayout, false);
                helper.setGone(R.id.chatRightLayout, true);
                RoundImageView sendImg = (RoundImageView) helper.getView(R.id.sendImg);
                AppUtils.loadUrlImage(mContext, item.getAvatar(), R.mipmap.ic_defaultavatar, sendImg);
                helper.setText(R.id.sendNickName, "" + item.getNickName());
                // Reuses the tvMessage variable declared in case 0, since all switch cases share
                // one scope.
                tvMessage = (TextView) helper.getView(R.id.sendMsg);
                EmojiSpanHelper.setEmojiText(mContext, tvMessage, "" + item.getMessage(),2,0.4f);
                Linkify.addLinks(tvMessage, Linkify.WEB_URLS);
                break;
        }
    }
}
