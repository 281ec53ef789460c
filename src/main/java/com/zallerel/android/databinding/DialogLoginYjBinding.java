/*
 * Represents the dialog_login_yj layout as typed fields: a CheckBox, an ImageView and four
 * TextViews, each assigned once in the constructor. It also holds a bindable LangViewModel that a
 * subclass sets through setLangModel. Callers get an instance from bind, which wraps a view
 * already inflated from the layout, or from inflate, which inflates it. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * which pass the layout id to the superclass.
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

public abstract class DialogLoginYjBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView dlgClose;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegisYinsi;

  @Bindable
  protected LangViewModel mLangModel;

  protected DialogLoginYjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView dlgClose, TextView tvLogin, TextView tvOther, TextView tvPhone,
      TextView tvRegisYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.dlgClose = dlgClose;
    this.tvLogin = tvLogin;
    this.tvOther = tvOther;
    this.tvPhone = tvPhone;
    this.tvRegisYinsi = tvRegisYinsi;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public static DialogLoginYjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginYjBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to the superclass's bind and casts the returned binding to this type.
    return (DialogLoginYjBinding)bind(component, view, R.layout.dialog_login_yj);
  }

  @NonNull
  public static DialogLoginYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginYjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation: when attachToRoot is true, the new view is
    // added to root.
    return (DialogLoginYjBinding)inflateInternal(inflater, R.layout.dialog_login_yj, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoginYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLoginYjBinding)inflateInternal(inflater, R.layout.dialog_login_yj, null, false, component);
  }
}
