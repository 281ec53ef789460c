/*
 * Builds banner pages for live entries from a view-binding layout with an image and a start time.
 * createView inflates the layout and keeps its two views, which bindView then fills, so createView
 * must run first on each instance.
 */
package com.zallerel.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.widget.ViewDelegate;
import com.zallerel.android.bean.ZhiBoBean;
import com.zallerel.android.databinding.ItemZhiboBannerBinding;

public class ZhiBoBannerHolder implements ViewDelegate<ZhiBoBean.DataDTO.BannerDTO> {
    private ImageView imageView;
    private TextView startTimeView;

    @Override
    public void bindView(Context context, int position, ZhiBoBean.DataDTO.BannerDTO data) {
        // A null start time shows as empty text instead of "null".
        startTimeView.setText(data.start_time == null ? "" : data.start_time);
        // Uses the application context, so the Glide request is tied to the app's lifetime rather
        // than to one screen's.
        Glide.with(context.getApplicationContext())
                .load(data.image)
                .into(imageView);
    }

    @Override
    public View createView(Context context) {
        // Inflates with no parent and without attaching; the banner widget attaches the returned
        // root itself.
        ItemZhiboBannerBinding viewBinding = ItemZhiboBannerBinding.inflate(LayoutInflater.from(context), null, false);
        imageView = viewBinding.iv;
        startTimeView = viewBinding.startTime;
        return viewBinding.getRoot();
    }
}
