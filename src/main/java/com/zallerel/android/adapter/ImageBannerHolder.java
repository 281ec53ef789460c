/*
 * Lets a banner widget show one image per page, loaded from a String source with Glide. createView
 * builds and keeps the ImageView and bindView loads into it, so createView must run first on each
 * instance.
 */
package com.zallerel.android.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.widget.ViewDelegate;

public class ImageBannerHolder implements ViewDelegate<String> {
    //设置图片拉伸类型
    ImageView.ScaleType scaleType=ImageView.ScaleType.CENTER_CROP;
    Handler handler=new Handler();
    private ImageView imageView;
    @Override
    public void bindView(Context context, int position, String data) {
        // Loads into the view kept from the latest createView call; one instance serves just one
        // page view.
        Glide.with(context).load(data).into(imageView);
    }

    @Override
    public View createView(Context context) {
        //这里返回的是显示的图片的控件
        imageView=new ImageView(context);
        imageView.setScaleType(scaleType);
        return imageView;
    }
}
