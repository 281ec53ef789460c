/*
 * Fills in the base selected-list dialog. It inflates the dialog layout, hands its RecyclerView
 * and title bar to the base class fields, installs a SelectedListDialogAdapter and sizes the
 * dialog to nearly the full screen height.
 */
package com.netease.yunxin.kit.contactkit.ui.normal.selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.kit.common.utils.ScreenUtils;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.contactkit.ui.databinding.ContactSelectedListDialogViewBinding;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseSelectedDialog;

/**
 * 展示已选中列表的弹出框
 */
public class SelectedListDialog extends BaseSelectedDialog {

    public static final String TAG = "SelectedListDialog";
    ContactSelectedListDialogViewBinding binding;

    @Nullable
    @Override
    protected View getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = ContactSelectedListDialogViewBinding.inflate(inflater, container, false);
        recyclerView = binding.rvSelected;
        titleBar = binding.title;
        return binding.getRoot();
    }

    @Override
    protected void setAdapter() {
        selectedAdapter = new SelectedListDialogAdapter();
    }

    @Override
    protected int getDialogHeight() {
        // The height is the display height minus 10dp. For example, a 2400px display at density 3
        // gives 2400 - 30 = 2370px.
        return ScreenUtils.getDisplayHeight() - SizeUtils.dp2px(10);
    }

}
