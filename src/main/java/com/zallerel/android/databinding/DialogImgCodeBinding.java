/*
 * Exposes the eight views of the dialog_img_code layout as public final fields and holds a
 * bindable LangViewModel whose setter a subclass must supply. The static bind methods wrap a view
 * already inflated from that layout, and the inflate methods create it from a LayoutInflater. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to a
 * deprecated overload. Only those deprecated overloads name R.layout.dialog_img_code, so pointing
 * the class at another layout means changing just them.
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

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class DialogImgCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout imgCodeLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView tvBtn;

  @Bindable
  protected LangViewModel mLangModel;

  protected DialogImgCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, LinearLayout imgCodeLayout, ImageView ivClose, ImageView ivCode,
      ImageView ivRefresh, LinearLayout ll, TextView t, TextView tvBtn) {
    // The superclass is set up first with the component, root and local field count; then each
    // view argument is stored once in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.imgCodeLayout = imgCodeLayout;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivRefresh = ivRefresh;
    this.ll = ll;
    this.t = t;
    this.tvBtn = tvBtn;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // Returns null until a subclass setter stores a model.
    return mLangModel;
  }

  public static DialogImgCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImgCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogImgCodeBinding)bind(component, view, R.layout.dialog_img_code);
  }

  @NonNull
  public static DialogImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the superclass result to this type for the dialog_img_code layout.
    return (DialogImgCodeBinding)inflateInternal(inflater, R.layout.dialog_img_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogImgCodeBinding)inflateInternal(inflater, R.layout.dialog_img_code, null, false, component);
  }
}
