/*
 * Exposes the views of the activity_minor_mode layout, an included top-bar binding and one
 * TextView, together with the bindable LangViewModel. It creates instances by inflating that
 * layout or by binding an existing root view. Every factory method resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_minor_mode, and
 * uses DataBindingUtil's default component when none is given.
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

public abstract class ActivityMinorModeBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included top-bar layout, not a View, so the bar's children are
   * reached through its fields.
   */
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final TextView tv;

  @Bindable
  protected LangViewModel mLangModel;

  protected ActivityMinorModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding bar, TextView tv) {
    // _localFieldCount is handed to the base class unchanged and sizes its set of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.tv = tv;
  }

  /**
   * The concrete subclass implements this; until it is called, getLangModel returns null.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityMinorModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMinorModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMinorModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_minor_mode under root and adds the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMinorModeBinding>inflateInternal(inflater, R.layout.activity_minor_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMinorModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, so the caller places the root itself.
    return ViewDataBinding.<ActivityMinorModeBinding>inflateInternal(inflater, R.layout.activity_minor_mode, null, false, component);
  }

  public static ActivityMinorModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinorModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_minor_mode layout.
    return (ActivityMinorModeBinding)bind(component, view, R.layout.activity_minor_mode);
  }
}
