/*
 * Declares the data-binding holder for dialog_content_del. It holds five views (cancel and sure
 * TextViews, a message TextView, a line View and a BoldTextView title) plus a LangViewModel
 * variable. A concrete subclass implements setLangModel, and getLangModel reads mLangModel back.
 * The static bind and inflate overloads go through ViewDataBinding with DataBindingUtil's default
 * component unless one is given, and they cast the result to this type.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;
import com.selrevan.mvvm.widget.BoldTextView;

public abstract class DialogContentDelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final View line;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView sure;

  @NonNull
  public final BoldTextView title;

  @Bindable
  protected LangViewModel mLangModel;

  protected DialogContentDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, View line, TextView message, TextView sure, BoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.line = line;
    this.message = message;
    this.sure = sure;
    this.title = title;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public static DialogContentDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentDelBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind and names dialog_content_del as the layout
    // of view.
    return (DialogContentDelBinding)bind(component, view, R.layout.dialog_content_del);
  }

  @NonNull
  public static DialogContentDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContentDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContentDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and binds the
    // result.
    return (DialogContentDelBinding)inflateInternal(inflater, R.layout.dialog_content_del, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogContentDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's XML layout params are not applied.
    return (DialogContentDelBinding)inflateInternal(inflater, R.layout.dialog_content_del, null, false, component);
  }
}
