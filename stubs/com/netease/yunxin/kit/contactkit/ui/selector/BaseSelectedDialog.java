// Stand-in for the XKit contact kit dialog listing the selected friends.
package com.netease.yunxin.kit.contactkit.ui.selector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public abstract class BaseSelectedDialog extends DialogFragment {
    protected RecyclerView recyclerView;
    protected BackTitleBar titleBar;
    protected BaseSelectedListAdapter<?> selectedAdapter;

    @Nullable
    protected abstract View getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void setAdapter();

    protected abstract int getDialogHeight();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = getRootView(inflater, container);
        setAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(selectedAdapter);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight());
        }
    }
}
