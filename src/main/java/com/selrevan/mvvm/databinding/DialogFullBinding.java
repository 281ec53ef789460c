/*
 * Declares the data-binding holder for dialog_full and exposes two LinearLayouts and a
 * LangViewModel variable. The static overloads inflate or wrap the layout through ViewDataBinding,
 * using DataBindingUtil's default component unless one is given. DialogFullBindingImpl is a
 * concrete subclass that implements setLangModel.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;

public abstract class DialogFullBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  /**
   * In DialogFullBindingImpl this is the layout's root view, while ll is a tagged child.
   */
  @NonNull
  public final LinearLayout mainDlg;

  /**
   * Null until setLangModel assigns it.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected DialogFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, LinearLayout mainDlg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.mainDlg = mainDlg;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public static DialogFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view through component as the dialog_full layout and casts the result.
    return (DialogFullBinding)bind(component, view, R.layout.dialog_full);
  }

  @NonNull
  public static DialogFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, then binds.
    return (DialogFullBinding)inflateInternal(inflater, R.layout.dialog_full, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied.
    return (DialogFullBinding)inflateInternal(inflater, R.layout.dialog_full, null, false, component);
  }
}
