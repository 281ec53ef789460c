/*
 * Binds live-stream list rows: a cached thumbnail, the title, an optional start time, a status
 * badge and the media name. Taps on a row are forwarded to a LiveClickListener with the item's id
 * and live_status, so the host screen decides what to do. The adapter is built with null data and
 * filled later.
 */
package com.zallerel.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.finance.newsapp.R;
import com.zallerel.android.bean.LiveListBean;

public class ZhiboAdapter extends BaseQuickAdapter<LiveListBean.DataBean, BaseViewHolder> {
    private LiveClickListener listener;

    public interface LiveClickListener{
        void onLiveClick(int item_id, int live_status);
    }

    public void setListener(LiveClickListener listener) {
        this.listener = listener;
    }

    public ZhiboAdapter() {
        super(R.layout.item_zhibo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean.DataBean data) {
        ImageView imageView = helper.getView(R.id.iv);
        AppUtils.loadImageCached(mContext, data.thumb_url, imageView);
        helper.setText(R.id.title,data.title);
        helper.setText(R.id.start_time,data.start_time_text);
        // The start time is hidden when its text is empty or null.
        helper.setVisible(R.id.start_time,!EmptyChecker.isEmpty(data.start_time_text));
        // live_status 2 hides the badge; 1 shows "直播中" on the pink background; any other value
        // shows "待开播" on orange.
        if (data.live_status==2){
            helper.setVisible(R.id.status,false);
        }else {
            helper.setVisible(R.id.status,true);
            helper.setText(R.id.status, LangKt.translate(data.live_status==1?"直播中":"待开播"));
            helper.setBackgroundRes(R.id.status, data.live_status==1? R.drawable.bg_zhibo_pink : R.drawable.bg_zhibo_orange);
        }
        // A null media still sets empty text, so a recycled row does not show another item's name.
        if (data.media==null){
            helper.setText(R.id.media,"");
        }else {
            helper.setText(R.id.media,data.media.name);
        }
        // The click listener is reattached on each bind so it captures this row's current data.
        helper.itemView.setOnClickListener(v -> onItemClick(data, v));
    }


    private void onItemClick(LiveListBean.DataBean data, View v) {
        listener.onLiveClick(data.id,data.live_status);
    }
}
