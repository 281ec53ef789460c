/*
 * Gives typed access to the activity_minor_mode_set layout: a top-bar binding, two
 * PasswordEditText fields, a divider View, two TextViews and the bindable LangViewModel. The
 * static inflate and bind methods are thin wrappers. Each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.activity_minor_mode_set
 * and, when no component is passed, uses DataBindingUtil's default component.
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
import com.selrevan.mvvm.widget.PasswordEditText;
import com.finance.newsapp.R;

public abstract class ActivityMinorModeSetBinding extends ViewDataBinding {
  /**
   * The binding of an included top-bar layout, so the bar's views are reached through it rather
   * than through findViewById.
   */
  @NonNull
  public final TopBarLayoutBinding bar;

  /**
   * etPwd and etPwdRe are separate PasswordEditText instances; this class does nothing to link
   * their contents.
   */
  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final PasswordEditText etPwdRe;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvForgot;

  @Bindable
  protected LangViewModel mLangModel;

  protected ActivityMinorModeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding bar, PasswordEditText etPwd, PasswordEditText etPwdRe, View line,
      TextView tv, TextView tvForgot) {
    // _localFieldCount goes to the base class, which uses it for the number of observable fields
    // the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etPwd = etPwd;
    this.etPwdRe = etPwdRe;
    this.line = line;
    this.tv = tv;
    this.tvForgot = tvForgot;
  }

  /**
   * Left to the concrete subclass; getLangModel returns null until a model is set.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityMinorModeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMinorModeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMinorModeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_minor_mode_set, attaching the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMinorModeSetBinding>inflateInternal(inflater, R.layout.activity_minor_mode_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMinorModeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not added to any container.
    return ViewDataBinding.<ActivityMinorModeSetBinding>inflateInternal(inflater, R.layout.activity_minor_mode_set, null, false, component);
  }

  public static ActivityMinorModeSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinorModeSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must be the root of an inflated activity_minor_mode_set
    // layout.
    return (ActivityMinorModeSetBinding)bind(component, view, R.layout.activity_minor_mode_set);
  }
}
