/*
 * Wraps the dialog_protocol layout in a typed binding. Four of its views, an ImageView and three
 * TextViews, are public final fields assigned once in the constructor. A bindable LangViewModel is
 * read through getLangModel and set through the abstract setLangModel, which a subclass must
 * provide. The static methods produce instances: bind wraps an inflated view, inflate creates one,
 * and overloads that lack a component use DataBindingUtil.getDefaultComponent().
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class DialogProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dlgClose;

  @NonNull
  public final TextView dlgNo;

  @NonNull
  public final TextView dlgYes;

  @NonNull
  public final TextView dlgYinsi;

  @Bindable
  protected LangViewModel mLangModel;

  protected DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dlgClose, TextView dlgNo, TextView dlgYes, TextView dlgYinsi) {
    // The local field count goes to the superclass unchanged before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dlgClose = dlgClose;
    this.dlgNo = dlgNo;
    this.dlgYes = dlgYes;
    this.dlgYinsi = dlgYinsi;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public static DialogProtocolBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the component taken from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogProtocolBinding)bind(component, view, R.layout.dialog_protocol);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type; root and attachToRoot are passed through
    // unchanged.
    return (DialogProtocolBinding)inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogProtocolBinding)inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
  }
}
