/*
 * Declares typed references to the include_error layout's error container, refresh container and
 * empty-state text. It also holds the bindable langModel variable and the static ways to obtain an
 * instance. Short overloads supply DataBindingUtil's default component to the deprecated ones,
 * which inflate R.layout.include_error through inflateInternal or bind a view already inflated
 * from it. A subclass must implement setLangModel so that it stores the model in mLangModel.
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

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class IncludeErrorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayout refresh;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Null until a model is set; getLangModel returns it as is.
     */
    @Bindable
    protected LangViewModel mLangModel;

    protected IncludeErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llError, LinearLayout refresh, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llError = llError;
        this.refresh = refresh;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setLangModel(@Nullable LangViewModel langModel);

    @Nullable
    public LangViewModel getLangModel() {
        return mLangModel;
    }

    @NonNull
    public static IncludeErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeErrorBinding bind(@NonNull View view) {
        // Binds an existing include_error view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeErrorBinding>inflateInternal(inflater, R.layout.include_error, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<IncludeErrorBinding>inflateInternal(inflater, R.layout.include_error, null, false, component);
    }

    @Deprecated
    public static IncludeErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding from the base bind to this type.
        return (IncludeErrorBinding)bind(component, view, R.layout.include_error);
    }
}
