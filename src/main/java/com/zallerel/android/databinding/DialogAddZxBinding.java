/*
 * Holds typed references to the five views of the dialog_add_zx layout, together with a bindable
 * LangViewModel, and offers static factories that create an instance. The bind overloads wrap a
 * view already inflated from that layout, while the inflate overloads inflate it first. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones,
 * which carry the layout id. setLangModel is abstract, so the concrete subclass decides how the
 * model is stored and rebound.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DialogAddZxBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView title;

  @Bindable
  protected LangViewModel mLangModel;

  protected DialogAddZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, TextView cancel, ImageView ivDel, LinearLayout llAdd, TextView title) {
    // The view arguments are kept as public final fields, so callers reach each view directly
    // without a lookup by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.cancel = cancel;
    this.ivDel = ivDel;
    this.llAdd = llAdd;
    this.title = title;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public static DialogAddZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddZxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAddZxBinding)bind(component, view, R.layout.dialog_add_zx);
  }

  @NonNull
  public static DialogAddZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes its layout parameters from it; attachToRoot
    // decides whether the view is also added to root.
    return (DialogAddZxBinding)inflateInternal(inflater, R.layout.dialog_add_zx, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAddZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAddZxBinding)inflateInternal(inflater, R.layout.dialog_add_zx, null, false, component);
  }
}
