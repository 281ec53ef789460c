/*
 * Binds the lay_toast layout to a language view model. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.lay_toast, and the overloads without a
 * component pass DataBindingUtil's default component. A concrete subclass supplies setLangModel
 * and the code that updates the message text.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;

public abstract class LayToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it will track.
   */
  protected LayToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static LayToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lay_toast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params and the caller must add it somewhere itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lay_toast, null, false, component);
  }

  @Deprecated
  public static LayToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for view; the result is then
    // cast back to this type.
    return (LayToastBinding)bind(component, view, R.layout.lay_toast);
  }
}
