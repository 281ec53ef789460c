/*
 * Abstract data binding for androido_activity that holds no view fields, only a bindable language
 * model. The inflate and bind overloads pass the androido_activity layout ID to
 * ViewDataBinding.inflateInternal or bind, filling in DataBindingUtil's default component when the
 * caller omits one. The concrete subclass implements setLangModel; getLangModel returns the field
 * that setter writes, which is null until then.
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
 * Layout file androido_activity attached.
 */
@SuppressWarnings("all")
public abstract class AndroidoActivityBinding extends ViewDataBinding {
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; this layout declares
   * no views to pass.
   */
  protected AndroidoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AndroidoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndroidoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AndroidoActivityBinding>inflateInternal(inflater, R.layout.androido_activity, null, false, component);
  }

  @NonNull
  public static AndroidoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndroidoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AndroidoActivityBinding>inflateInternal(inflater, R.layout.androido_activity, root, attachToRoot, component);
  }

  public static AndroidoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndroidoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, so view must be the root of an androido_activity
    // tree.
    return (AndroidoActivityBinding)bind(component, view, R.layout.androido_activity);
  }

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);
}
