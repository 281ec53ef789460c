/*
 * Binds the activity_login_yj layout: it keeps typed view references and a LangViewModel, and
 * builds instances either by inflating the layout or by wrapping an inflated view. Part of the
 * layout is reached through a nested TopBarLayoutXBinding rather than through direct view fields.
 * The default-component factories forward to the deprecated overloads, which name
 * R.layout.activity_login_yj. Assigning the model is a subclass's job through setLangModel.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class ActivityLoginYjBinding extends ViewDataBinding {
  /**
   * Binding for an included layout. Its views are reached as bar's own fields, not as fields of
   * this class.
   */
  @NonNull
  public final TopBarLayoutXBinding bar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegisYinsi;

  /**
   * Null until a subclass's setLangModel stores a model. Read back through getLangModel.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * bar comes in already built, ahead of the plain views, and is kept as given.
   */
  protected ActivityLoginYjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutXBinding bar, CheckBox checkBox, ImageView ivQQ, ImageView ivWechat,
      TextView tvLogin, TextView tvOther, TextView tvPhone, TextView tvRegisYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.checkBox = checkBox;
    this.ivQQ = ivQQ;
    this.ivWechat = ivWechat;
    this.tvLogin = tvLogin;
    this.tvOther = tvOther;
    this.tvPhone = tvPhone;
    this.tvRegisYinsi = tvRegisYinsi;
  }

  /**
   * Implemented by a subclass. The stored value is what getLangModel returns.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityLoginYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component. attachToRoot decides whether
    // root receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginYjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginYjBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_login_yj, because the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginYjBinding>inflateInternal(inflater, R.layout.activity_login_yj, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginYjBinding>inflateInternal(inflater, R.layout.activity_login_yj, null, false, component);
  }

  @Deprecated
  public static ActivityLoginYjBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind, keyed to activity_login_yj, to this binding
    // type.
    return (ActivityLoginYjBinding)bind(component, view, R.layout.activity_login_yj);
  }
}
