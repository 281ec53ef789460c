/*
 * Abstract binding for the activity_forgot_pwd layout. It exposes the included top bar plus phone,
 * code, image-code and two password fields, country number and register texts, a send-code text,
 * close and code images, and the image-code and phone rows. It also keeps a bindable
 * LangViewModel. A subclass implements setLangModel and supplies all thirteen views through the
 * protected constructor. The static inflate and bind methods build instances. The short overloads
 * take DataBindingUtil's default component and delegate to the deprecated ones, which name
 * R.layout.activity_forgot_pwd.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityForgotPwdBinding extends ViewDataBinding {
  /**
   * Held as the nested TopBarLayoutBinding, so the bar's own views are reached through it.
   */
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Both password fields are typed as PasswordEditText, so callers get that widget's own methods
   * without casting.
   */
  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final PasswordEditText etPwdRe;

  /**
   * The image-code row is exposed as a LinearLayout, so code can change the whole row, not only
   * the field inside it.
   */
  @NonNull
  public final LinearLayout imgCodeLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView tvCountryNum;

  @NonNull
  public final TextView tvRegister;

  /**
   * Bindable lang model, set through the subclass and returned by getLangModel; it is null until
   * set.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The parameter order must match the subclass's call argument for argument. Several parameters
   * share a type, such as four TextViews and two LinearLayouts, so a swap would compile and
   * silently bind the wrong view.
   */
  protected ActivityForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding bar, EditText etCode, EditText etImgCode, EditText etPhone,
      PasswordEditText etPwd, PasswordEditText etPwdRe, LinearLayout imgCodeLayout, ImageView ivClose,
      ImageView ivCode, LinearLayout linPhone, TextView sendCode, TextView tvCountryNum,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etCode = etCode;
    this.etImgCode = etImgCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdRe = etPwdRe;
    this.imgCodeLayout = imgCodeLayout;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.linPhone = linPhone;
    this.sendCode = sendCode;
    this.tvCountryNum = tvCountryNum;
    this.tvRegister = tvRegister;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgotPwdBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, null, false, component);
  }

  @Deprecated
  public static ActivityForgotPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the forgot-password layout id, so the view must come from that layout for
    // the cast to hold.
    return (ActivityForgotPwdBinding)bind(component, view, R.layout.activity_forgot_pwd);
  }
}
