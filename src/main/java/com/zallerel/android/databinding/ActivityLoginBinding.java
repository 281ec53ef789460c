/*
 * Holds typed references to the views of the activity_login layout plus the LangViewModel bound to
 * it, and offers static factories that either inflate that layout or wrap a view already inflated
 * from it. The short factories fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads pass R.layout.activity_login to ViewDataBinding, so every
 * factory resolves against the same layout id. Subclasses implement setLangModel and the binding
 * work; this class only stores the view references and the model field.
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
import com.finance.newsapp.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout linBotLook;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCountryNum;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisYinsi;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Receives views that the subclass has already looked up. _localFieldCount, the number of
   * observable fields the binding watches, goes straight to ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText etCode, EditText etPhone, ImageView ivClose, ImageView ivQQ,
      ImageView ivWechat, RelativeLayout linBotLook, LinearLayout linPhone, TextView sendCode,
      TextView tv, TextView tvCountryNum, TextView tvLogin, TextView tvRegisYinsi,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivQQ = ivQQ;
    this.ivWechat = ivWechat;
    this.linBotLook = linBotLook;
    this.linPhone = linPhone;
    this.sendCode = sendCode;
    this.tv = tv;
    this.tvCountryNum = tvCountryNum;
    this.tvLogin = tvLogin;
    this.tvRegisYinsi = tvRegisYinsi;
    this.tvRegister = tvRegister;
  }

  /**
   * Implemented by a subclass. getLangModel reads back whatever that implementation stored in
   * mLangModel.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload with the default component. When attachToRoot is
    // true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root view is not attached and
    // takes no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Expects a view whose layout is activity_login, since the lookup below is keyed to that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the cast narrows it. The layout id
    // ties the lookup to activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
