/*
 * Gives typed access to the views of the fragment_headline_tab layout: two included bindings
 * (iError and titleLayout), a MagicIndicator and a ViewPager, plus a bindable LangViewModel. Each
 * static factory inflates or binds R.layout.fragment_headline_tab and returns the concrete
 * subclass. That subclass's setLangModel records the model and schedules it to be passed on to
 * both included layouts. Callers reach every view through the public final fields.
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
import androidx.viewpager.widget.ViewPager;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHeadlineTabBinding extends ViewDataBinding {
    @NonNull
    public final IncludeErrorBinding iError;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final TopBarTitleSearchBinding titleLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Holds the model last given to setLangModel. It is null before the first call, and
     * getLangModel returns it as is.
     */
    @Bindable
    protected LangViewModel mLangModel;

    /**
     * Takes views already found by the subclass. _localFieldCount is the number of observable
     * local fields the subclass routes through onFieldChange.
     */
    protected FragmentHeadlineTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeErrorBinding iError, MagicIndicator indicator, TopBarTitleSearchBinding titleLayout,
        ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iError = iError;
        this.indicator = indicator;
        this.titleLayout = titleLayout;
        this.viewpager = viewpager;
    }

    public abstract void setLangModel(@Nullable LangViewModel langModel);

    @Nullable
    public LangViewModel getLangModel() {
        return mLangModel;
    }

    @NonNull
    public static FragmentHeadlineTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent. With attachToRoot true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeadlineTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentHeadlineTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_headline_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeadlineTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeadlineTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the result is unattached and the caller must add
        // getRoot() itself.
        return (FragmentHeadlineTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_headline_tab, null, false, component);
    }

    public static FragmentHeadlineTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHeadlineTabBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only on a view inflated from R.layout.fragment_headline_tab. The cast relies on
        // the base class returning this binding type for that layout id.
        return (FragmentHeadlineTabBinding)bind(component, view, R.layout.fragment_headline_tab);
    }
}
