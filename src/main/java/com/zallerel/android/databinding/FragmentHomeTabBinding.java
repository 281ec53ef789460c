/*
 * Gives typed access to the views of the fragment_home_tab layout: two RecyclerViews
 * (importNewsList and newsList), a SmartRefreshLayout, an included empty-state binding, day and
 * time text views, an import section with its close image, header and hot sections, a more image,
 * and a bindable LangViewModel. Each static factory inflates or binds R.layout.fragment_home_tab
 * and returns the concrete subclass. That subclass's setLangModel drives a translated heading in
 * the layout. Callers reach each listed view through the public final fields.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public abstract class FragmentHomeTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImport;

    @NonNull
    public final EmptyRvAdBinding emptyView;

    @NonNull
    public final LinearLayout importLayout;

    @NonNull
    public final RecyclerView importNewsList;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final LinearLayout llHot;

    @NonNull
    public final ImageView moreImg;

    @NonNull
    public final RecyclerView newsList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvTime;

    /**
     * Holds the model last passed to setLangModel. It is null until then, and getLangModel returns
     * it unchanged.
     */
    @Bindable
    protected LangViewModel mLangModel;

    /**
     * The eleven views arrive in alphabetical parameter order, not layout order, so the subclass
     * must pass each binding slot to the matching parameter. _localFieldCount is the number of
     * observable local fields the subclass tracks.
     */
    protected FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeImport, EmptyRvAdBinding emptyView, LinearLayout importLayout,
        RecyclerView importNewsList, LinearLayout llHead, LinearLayout llHot,
        ImageView moreImg, RecyclerView newsList, SmartRefreshLayout refreshLayout, TextView tvDay,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImport = closeImport;
        this.emptyView = emptyView;
        this.importLayout = importLayout;
        this.importNewsList = importNewsList;
        this.llHead = llHead;
        this.llHot = llHot;
        this.moreImg = moreImg;
        this.newsList = newsList;
        this.refreshLayout = refreshLayout;
        this.tvDay = tvDay;
        this.tvTime = tvTime;
    }

    public abstract void setLangModel(@Nullable LangViewModel langModel);

    @Nullable
    public LangViewModel getLangModel() {
        return mLangModel;
    }

    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent. With attachToRoot true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentHomeTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place getRoot() into a
        // container itself.
        return (FragmentHomeTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab, null, false, component);
    }

    public static FragmentHomeTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeTabBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from R.layout.fragment_home_tab. The cast relies on the base
        // class returning this binding type for that layout id.
        return (FragmentHomeTabBinding)bind(component, view, R.layout.fragment_home_tab);
    }
}
