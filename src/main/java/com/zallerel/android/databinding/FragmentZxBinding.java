/*
 * Declares typed, non-null references to the views of the fragment_zx layout, the bindable
 * langModel variable, and the static ways to build an instance. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.fragment_zx through inflateInternal or wrap an already inflated view. The instance is
 * of a subclass, which must implement setLangModel and store the model in mLangModel, the field
 * getLangModel returns.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentZxBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout hasDataLayout;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rv2;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAdd2;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRefresh;
    /**
     * Stays null until a model is set, so getLangModel can return null.
     */
    @Bindable
    protected LangViewModel mLangModel;

    protected FragmentZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout hasDataLayout, LinearLayout llLogin, LinearLayout noDataLayout,
        SmartRefreshLayout refreshLayout, RecyclerView rv, RecyclerView rv2, TextView tvAdd,
        TextView tvAdd2, TextView tvLogin, TextView tvRefresh) {
        // Each view field is final and set once here, so it points at the same view for the life
        // of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.hasDataLayout = hasDataLayout;
        this.llLogin = llLogin;
        this.noDataLayout = noDataLayout;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.rv2 = rv2;
        this.tvAdd = tvAdd;
        this.tvAdd2 = tvAdd2;
        this.tvLogin = tvLogin;
        this.tvRefresh = tvRefresh;
    }

    public abstract void setLangModel(@Nullable LangViewModel langModel);

    @Nullable
    public LangViewModel getLangModel() {
        return mLangModel;
    }

    @NonNull
    public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and gets no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentZxBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_zx instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentZxBinding>inflateInternal(inflater, R.layout.fragment_zx, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentZxBinding>inflateInternal(inflater, R.layout.fragment_zx, null, false, component);
    }

    @Deprecated
    public static FragmentZxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the base bind returns.
        return (FragmentZxBinding)bind(component, view, R.layout.fragment_zx);
    }
}
