/*
 * Exposes the views of the activity_modify_pwd layout, which are a top-bar binding, a TextView, a
 * plain EditText and a PasswordEditText, along with the bindable LangViewModel. Instances come
 * from inflating that layout or from binding an existing root. Every factory delegates to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_modify_pwd, and
 * uses DataBindingUtil's default component when none is supplied.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  /**
   * The binding of the included top-bar layout; its children are reached through this object.
   */
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final TextView btn;

  /**
   * A plain EditText, unlike etPwd, so it has only the standard EditText behaviour.
   */
  @NonNull
  public final EditText etOld;

  @NonNull
  public final PasswordEditText etPwd;

  @Bindable
  protected LangViewModel mLangModel;

  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding bar, TextView btn, EditText etOld, PasswordEditText etPwd) {
    // _localFieldCount is passed up so that the base class knows how many observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btn = btn;
    this.etOld = etOld;
    this.etPwd = etPwd;
  }

  /**
   * The concrete subclass implements this, and getLangModel stays null until it is called.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_modify_pwd and returns the binding for its root; the root joins
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
  }

  public static ActivityModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_modify_pwd layout.
    return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
  }
}
