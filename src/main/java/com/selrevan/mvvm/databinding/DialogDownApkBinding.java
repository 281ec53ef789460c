/*
 * Declares the data-binding holder for dialog_down_apk. It holds title and content TextViews, yes
 * and no TextViews, a ProgressBar and a LangViewModel variable. getLangModel returns whatever a
 * concrete subclass's setLangModel stored in mLangModel, and null before that. Every bind and
 * inflate overload ends in ViewDataBinding's bind or inflateInternal, uses DataBindingUtil's
 * default component when none is passed, and casts the result to this type.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;

public abstract class DialogDownApkBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView no;

  @NonNull
  public final ProgressBar pbDialog;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yes;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The views arrive already resolved.
   */
  protected DialogDownApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView no, ProgressBar pbDialog, TextView titleText, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.no = no;
    this.pbDialog = pbDialog;
    this.titleText = titleText;
    this.yes = yes;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public static DialogDownApkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownApkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view through component as the dialog_down_apk layout.
    return (DialogDownApkBinding)bind(component, view, R.layout.dialog_down_apk);
  }

  @NonNull
  public static DialogDownApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, then binds the inflated view.
    return (DialogDownApkBinding)inflateInternal(inflater, R.layout.dialog_down_apk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDownApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, XML layout params on the root are not applied.
    return (DialogDownApkBinding)inflateInternal(inflater, R.layout.dialog_down_apk, null, false, component);
  }
}
