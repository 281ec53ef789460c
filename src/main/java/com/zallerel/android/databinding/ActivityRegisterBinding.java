/*
 * Holds typed references to the views of the register layout (phone, code, image-code and password
 * inputs, a checkbox, two images, a layout row and several text views) together with a bindable
 * language model. Every static factory ends in ViewDataBinding.inflateInternal or bind keyed by
 * R.layout.activity_register, filling in the default binding component when the caller gives none.
 * The data binding library picks the concrete subclass that is returned, and that subclass
 * supplies setLangModel.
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final LinearLayout imgCodeLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RelativeLayout linBotLook;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final TextView sendCode;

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
   * A subclass calls this after mapping the inflated hierarchy, passing each view in this fixed
   * order; _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText etCode, EditText etImgCode, EditText etPhone,
      PasswordEditText etPwd, LinearLayout imgCodeLayout, ImageView ivClose, ImageView ivCode,
      RelativeLayout linBotLook, LinearLayout linPhone, TextView sendCode, TextView tvCountryNum,
      TextView tvLogin, TextView tvRegisYinsi, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.etCode = etCode;
    this.etImgCode = etImgCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.imgCodeLayout = imgCodeLayout;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.linBotLook = linBotLook;
    this.linPhone = linPhone;
    this.sendCode = sendCode;
    this.tvCountryNum = tvCountryNum;
    this.tvLogin = tvLogin;
    this.tvRegisYinsi = tvRegisYinsi;
    this.tvRegister = tvRegister;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new tree is detached and gets no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the lookup is keyed by activity_register, so the view
   * must be the root of that layout.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
