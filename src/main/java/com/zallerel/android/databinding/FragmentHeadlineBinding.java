/*
 * Gives typed access to the views of the fragment_headline layout: an included empty-state
 * binding, a news RecyclerView and a SmartRefreshLayout, plus a bindable LangViewModel. Every
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_headline. The object returned is the concrete subclass that implements
 * setLangModel. Callers keep this abstract type and reach each view through its public final
 * fields.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.databinding.EmptyRvAdBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHeadlineBinding extends ViewDataBinding {
    @NonNull
    public final EmptyRvAdBinding emptyView;

    @NonNull
    public final RecyclerView newsList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stays null until setLangModel runs, and getLangModel hands back whatever value was last
     * stored.
     */
    @Bindable
    protected LangViewModel mLangModel;

    /**
     * Receives views that have already been located. _localFieldCount tells the base class how
     * many observable local fields the subclass tracks in onFieldChange.
     */
    protected FragmentHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyRvAdBinding emptyView, RecyclerView newsList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.newsList = newsList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setLangModel(@Nullable LangViewModel langModel);

    @Nullable
    public LangViewModel getLangModel() {
        return mLangModel;
    }

    @NonNull
    public static FragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent. When attachToRoot is true, the inflated
        // tree is added to root as well as parented by it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentHeadlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_headline, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add getRoot() to a container
        // itself.
        return (FragmentHeadlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_headline, null, false, component);
    }

    public static FragmentHeadlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHeadlineBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from R.layout.fragment_headline. The cast relies on the base
        // class returning a binding of this type for that layout id.
        return (FragmentHeadlineBinding)bind(component, view, R.layout.fragment_headline);
    }
}
