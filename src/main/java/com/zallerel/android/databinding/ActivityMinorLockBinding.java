/*
 * Exposes the views of the activity_minor_lock layout (a NumberLockLayout and three TextViews) and
 * the bindable LangViewModel, and builds instances by inflating or binding that layout.
 * ActivityMinorLockBindingImpl in this package extends it and implements setLangModel. In the code
 * shown, that subclass writes text only to tvForgot, taking it from the model's translations.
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

import com.selrevan.mvvm.lang.LangViewModel;
import com.selrevan.mvvm.widget.NumberLockLayout;
import com.finance.newsapp.R;

public abstract class ActivityMinorLockBinding extends ViewDataBinding {
  @NonNull
  public final NumberLockLayout numTxt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setLangModel, whose body in the subclass also marks the binding dirty and
   * notifies property id 1.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected ActivityMinorLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberLockLayout numTxt, TextView tvContent, TextView tvForgot, TextView tvTitle) {
    // The subclass passes 1 for _localFieldCount, matching its single observed LiveData slot, and
    // must pass the views in this exact parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.numTxt = numTxt;
    this.tvContent = tvContent;
    this.tvForgot = tvForgot;
    this.tvTitle = tvTitle;
  }

  /**
   * ActivityMinorLockBindingImpl stores the model, sets dirty bit 0x2 and requests a rebind, so
   * the text changes on the next binding pass and not at once.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityMinorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMinorLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMinorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_minor_lock and returns the binding created for its root view.
    return ViewDataBinding.<ActivityMinorLockBinding>inflateInternal(inflater, R.layout.activity_minor_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMinorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityMinorLockBinding>inflateInternal(inflater, R.layout.activity_minor_lock, null, false, component);
  }

  public static ActivityMinorLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinorLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_minor_lock layout for the cast to hold.
    return (ActivityMinorLockBinding)bind(component, view, R.layout.activity_minor_lock);
  }
}
