/*
 * Declares the typed handle for the start layout, whose only view field is the included error
 * binding iError, plus the bindable langModel slot. The inflate overloads build views from
 * R.layout.activity_start via ViewDataBinding.inflateInternal, using DataBindingUtil's default
 * component when none is given. bind wraps a view that is already inflated. A subclass supplies
 * iError through the protected constructor and implements setLangModel.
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

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.activity_start.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final IncludeErrorBinding iError;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeErrorBinding iError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iError = iError;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_start, cast to this type.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
