/*
 * Binds FriendBean.DataDTO rows into item_no_speak cells that show avatar and nickname. Taps on
 * jiejinTxt go to the NoSpeakListener given through setNoSpeakListener, together with the row's
 * accid and position.
 */
package com.selrevan.mvvm.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.R;
import com.selrevan.mvvm.bean.FriendBean;

import java.util.List;

public class NoSpeakAdapter extends BaseQuickAdapter<FriendBean.DataDTO, BaseViewHolder> {
    public NoSpeakAdapter(@Nullable List<FriendBean.DataDTO> data) {
        super(R.layout.item_no_speak, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FriendBean.DataDTO dataDTO) {
        ImageView img = baseViewHolder.getView(R.id.img);
        Glide.with(mContext)
                .load(dataDTO.getAvatar() + "")
                .into(img);
        baseViewHolder.setText(R.id.name, dataDTO.getNickname() + "");
        baseViewHolder.setOnClickListener(R.id.jiejinTxt, view -> onUnmuteClick(dataDTO, baseViewHolder, view));
    }

    private void onUnmuteClick(FriendBean.DataDTO dataDTO, BaseViewHolder holder, View view) {
        // The position is read at tap time rather than captured at bind time, so it matches the
        // row's current place after earlier rows are inserted or removed. A null accid arrives as
        // the string "null".
        noSpeakListener.onUnmute(dataDTO.getAccid() + "", holder.getLayoutPosition());
    }

    private NoSpeakListener noSpeakListener;

    public void setNoSpeakListener(NoSpeakListener noSpeakListener) {
        this.noSpeakListener = noSpeakListener;
    }

    public interface NoSpeakListener {
        void onUnmute(String accId, int position);
    }
}
