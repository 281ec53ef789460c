/*
 * Holds typed references to the views of the activity_account layout, namely the included top bar
 * binding and two TextViews, plus the LangViewModel that supplies their text. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.activity_account, and bind
 * attaches to a view already inflated from that layout. A subclass fills the fields through the
 * protected constructor and implements setLangModel.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class ActivityAccountBinding extends ViewDataBinding {
    @NonNull
    public final TopBarLayoutBinding bar;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView modify;

    @Bindable
    protected LangViewModel mLangModel;

    /**
     * delete and modify are both TextViews passed by position, so swapping them in a subclass call
     * compiles but binds each to the other's view.
     */
    protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopBarLayoutBinding bar, TextView delete, TextView modify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.delete = delete;
        this.modify = modify;
    }

    /**
     * Abstract here; the subclass stores the model and schedules the rebind.
     */
    public abstract void setLangModel(@Nullable LangViewModel langModel);

    @Nullable
    public LangViewModel getLangModel() {
        return mLangModel;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the binding's root is returned
        // detached.
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
    }

    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
    }
}
