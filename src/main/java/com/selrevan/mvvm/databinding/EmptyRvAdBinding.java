/*
 * Declares the langModel variable of the empty_rv_ad layout and the static factories that build
 * its binding. The inflate overloads create the views from R.layout.empty_rv_ad, and bind wraps
 * views already inflated. Every overload without a component argument passes DataBindingUtil's
 * default component. EmptyRvAdBindingImpl supplies setLangModel.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Binding for empty_rv_ad, the "no data" view lists show; callers use only its root.
 */
public abstract class EmptyRvAdBinding extends ViewDataBinding {
  @Bindable
  protected LangViewModel mLangModel;

  protected EmptyRvAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static EmptyRvAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyRvAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // the layout params.
    return (EmptyRvAdBinding)inflateInternal(inflater, R.layout.empty_rv_ad, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyRvAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyRvAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout params declared on the XML root are not applied against any
    // container.
    return (EmptyRvAdBinding)inflateInternal(inflater, R.layout.empty_rv_ad, null, false, component);
  }

  public static EmptyRvAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyRvAdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated empty_rv_ad layout for the cast to hold.
    return (EmptyRvAdBinding)bind(component, view, R.layout.empty_rv_ad);
  }
}
