/*
 * Wraps the views of the activity_login_pwd layout, including a PasswordEditText field, together
 * with the LangViewModel bound to them. It exposes factories that inflate the layout or attach to
 * an existing view. The factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, and those overloads all name R.layout.activity_login_pwd.
 * Storing the model is left to the subclass's setLangModel; this class keeps the field, the getter
 * and the final view references.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.lang.LangViewModel;
import com.selrevan.mvvm.widget.PasswordEditText;
import com.finance.newsapp.R;

public abstract class ActivityLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as the library's PasswordEditText rather than a plain EditText, so callers can use that
   * widget's own methods without a cast.
   */
  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout linBotLook;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final TextView tvCountryNum;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisYinsi;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Views arrive in a fixed order that must match the subclass's call, because every one of them
   * is a view of the same type family and a swapped argument would still compile.
   */
  protected ActivityLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText etPhone, PasswordEditText etPwd, ImageView ivClose,
      RelativeLayout linBotLook, LinearLayout linPhone, TextView tvCountryNum, TextView tvForgot,
      TextView tvLogin, TextView tvRegisYinsi, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.linBotLook = linBotLook;
    this.linPhone = linPhone;
    this.tvCountryNum = tvCountryNum;
    this.tvForgot = tvForgot;
    this.tvLogin = tvLogin;
    this.tvRegisYinsi = tvRegisYinsi;
    this.tvRegister = tvRegister;
  }

  /**
   * Supplied by a subclass. getLangModel returns the value that implementation left in mLangModel.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // Returns null before any model has been set.
    return mLangModel;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component. With
    // attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginPwdBinding bind(@NonNull View view) {
    // Works only for a view inflated from activity_login_pwd, since the lookup is keyed to that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, null, false, component);
  }

  @Deprecated
  public static ActivityLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned by ViewDataBinding.bind to this type for the
    // activity_login_pwd layout.
    return (ActivityLoginPwdBinding)bind(component, view, R.layout.activity_login_pwd);
  }
}
