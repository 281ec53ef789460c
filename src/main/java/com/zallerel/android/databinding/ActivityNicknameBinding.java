/*
 * Abstract binding for the nickname layout that holds the included top bar, a TextView and an
 * EditText as final fields plus a bindable language model. The inflate and bind factories all
 * resolve to R.layout.activity_nickname through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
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
import com.finance.newsapp.R;

public abstract class ActivityNicknameBinding extends ViewDataBinding {
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText et;

  /**
   * Null until a subclass's setLangModel stores a model; getLangModel reads it back.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The subclass supplies the views already cast, in the order bar, btn, et, together with its
   * count of observed fields.
   */
  protected ActivityNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding bar, TextView btn, EditText et) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btn = btn;
    this.et = et;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNicknameBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_nickname; the component overload casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, R.layout.activity_nickname, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, R.layout.activity_nickname, null, false, component);
  }

  @Deprecated
  public static ActivityNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNicknameBinding)bind(component, view, R.layout.activity_nickname);
  }
}
