/*
 * Declares the typed view handles and a bindable LangViewModel for the fragment_global_item
 * layout, plus static inflate and bind helpers that all route into ViewDataBinding with that
 * layout id. The constructor only stores the eight views that a concrete subclass has resolved and
 * passes in. Setting the model is abstract, so the subclass decides how a new model marks itself
 * dirty and triggers a rebind. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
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
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.lang.LangViewModel;
import com.selrevan.mvvm.widget.AutoFitTextView;
import com.finance.newsapp.R;

public abstract class FragmentGlobalItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llHot;
    @NonNull
    public final LinearLayout llSticky;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final AutoFitTextView tvPrice;
    @NonNull
    public final AutoFitTextView tvRight;
    @NonNull
    public final TextView zsName;
    /**
     * Read back by getLangModel and written only through the subclass's setLangModel.
     */
    @Bindable
    protected LangViewModel mLangModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views must
     * already have been resolved from the inflated tree, because they are stored as final
     * references.
     */
    protected FragmentGlobalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead,
            LinearLayout llHot, LinearLayout llSticky, TextView tvCode,
            TextView tvName, AutoFitTextView tvPrice, AutoFitTextView tvRight,
            TextView zsName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.llHot = llHot;
        this.llSticky = llSticky;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRight = tvRight;
        this.zsName = zsName;
    }

    public abstract void setLangModel(@Nullable LangViewModel langModel);

    @Nullable
    public LangViewModel getLangModel() {
        return mLangModel;
    }

    @NonNull
    public static FragmentGlobalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to root. root may be null only when not
        // attaching.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGlobalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGlobalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGlobalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGlobalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (FragmentGlobalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_item, null, false, component);
    }

    public static FragmentGlobalItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGlobalItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_global_item, so its binding is of
        // this type.
        return (FragmentGlobalItemBinding)bind(component, view, R.layout.fragment_global_item);
    }
}
