/*
 * Inflates a title-bar layout into this FrameLayout and lets callers attach click listeners to its
 * buttons and images and show or hide some of them. Each constructor builds the binding first, so
 * every setter works once the view exists. refreshTitleBar reads stored preference flags to decide
 * whether the more image and the live button show. setMoreImgVisit changes the same more image, so
 * whichever of the two runs last decides its visibility.
 */
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrevan.mvvm.utils.PreferenceUtils;
import com.netease.yunxin.kit.conversationkit.ui.databinding.CommonTitleBarLayout2Binding;

public class TitleBarView extends FrameLayout {

    /**
     * Set by initView from every constructor, so it is non-null once construction finishes.
     */
    private CommonTitleBarLayout2Binding viewBinding;

    public TitleBarView(@NonNull Context context) {
        super(context);
        initView(null);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(@Nullable AttributeSet attrs) {
        // Passing true attaches the inflated layout as children of this view; the attrs argument
        // is not read.
        viewBinding = CommonTitleBarLayout2Binding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public View getActiveBtn() {
        return viewBinding.activeBtn;
    }

    public void refreshTitleBar() {

        // The value is cast to String, and the default "" hides the view. Concatenating with ""
        // turns a null into "null", which also hides it instead of throwing.
        String add_friend = (String) PreferenceUtils.INSTANCE.getValue("add_friend", "");
        String create_group = (String) PreferenceUtils.INSTANCE.getValue("create_group", "");
        // Either flag is enough: add_friend "0" with create_group "1" still shows the more image.
        if ("1".equals("" + (add_friend)) || "1".equals("" + (create_group))) {
            viewBinding.titleBarMoreImg.setVisibility(VISIBLE);
        } else {
            viewBinding.titleBarMoreImg.setVisibility(GONE);
        }

        // The live button follows the same rule: only exactly "1" shows it.
        String app_live_tab = (String) PreferenceUtils.INSTANCE.getValue("app_live_tab", "");
        if (("" + (app_live_tab)).equals("1")) {
            viewBinding.liveBtn.setVisibility(VISIBLE);
        } else {
            viewBinding.liveBtn.setVisibility(GONE);
        }


    }

    public void setActiveClick(OnClickListener l) {
        viewBinding.activeBtn.setOnClickListener(l);
    }

    public void setLiveClick(OnClickListener l) {
        viewBinding.liveBtn.setOnClickListener(l);
    }

    public void setAddImageClick(OnClickListener l) {
        viewBinding.titleBarMoreImg.setOnClickListener(l);
    }

    public void setSearchClick(OnClickListener l) {
        viewBinding.titleBarSearchImg.setOnClickListener(l);
    }

    /**
     * The listener is dropped; no view gets a back click from here.
     */
    public void setBackClick(OnClickListener l) {
        // Intentionally does nothing.
    }

    public void setMoreImgVisit(boolean visit) {
        viewBinding.titleBarMoreImg.setVisibility(visit ? VISIBLE : GONE);
    }

    public void setTxlClick(View.OnClickListener onClickListener) {
        viewBinding.txlBtn.setOnClickListener(onClickListener);
    }

    public void setContactVisit(boolean visit) {
        viewBinding.contactImg.setVisibility(visit ? VISIBLE : GONE);
    }

    public void setContactClick(View.OnClickListener onClickListener) {
        viewBinding.contactImg.setOnClickListener(onClickListener);
    }

    public void setGroupClick(View.OnClickListener onClickListener) {
        viewBinding.groupImg.setOnClickListener(onClickListener);
    }
}
