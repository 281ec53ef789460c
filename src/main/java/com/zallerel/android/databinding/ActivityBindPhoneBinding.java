/*
 * Holds typed references to the views of the activity_bind_phone layout, plus the LangViewModel
 * variable. The views are the included top bar binding, two EditTexts, an ImageView, a
 * LinearLayout and three TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_bind_phone, and bind wraps a view already inflated from that layout. A
 * subclass supplies the views through the protected constructor and implements setLangModel;
 * getLangModel only reads mLangModel.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout, not a plain view.
     */
    @NonNull
    public final TopBarLayoutBinding bar;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout linPhone;

    @NonNull
    public final TextView sendCode;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvCountryNum;

    /**
     * Protected so the subclass setter can assign it directly; it stays null until set.
     */
    @Bindable
    protected LangViewModel mLangModel;

    /**
     * The arguments are positional. etCode and etPhone share a type, as do the three TextViews, so
     * a wrong order compiles but wires the wrong views.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopBarLayoutBinding bar, EditText etCode, EditText etPhone, ImageView ivClose,
            LinearLayout linPhone, TextView sendCode, TextView tvBtn, TextView tvCountryNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivClose = ivClose;
        this.linPhone = linPhone;
        this.sendCode = sendCode;
        this.tvBtn = tvBtn;
        this.tvCountryNum = tvCountryNum;
    }

    public abstract void setLangModel(@Nullable LangViewModel langModel);

    @Nullable
    public LangViewModel getLangModel() {
        return mLangModel;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed and nothing is attached, so the returned binding's root is detached.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }

    /**
     * Uses the default binding component.
     */
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for R.layout.activity_bind_phone on the given view and casts it to
        // this type.
        return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
    }
}
