/*
 * Declares the data-binding contract for tsnackbar_layout_include. It exposes the snackbar's
 * message text, a second content text, a rounded image and an action button as public views, and
 * it has no bindable variables. The static inflate and bind methods give this layout id to
 * ViewDataBinding, which builds the concrete subclass and passes the views to the protected
 * constructor. The plain forms use DataBindingUtil's default component, and the deprecated forms
 * accept one explicitly.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallerel.android.view.RoundImageView;
import com.finance.newsapp.R;

public abstract class TsnackbarLayoutIncludeBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final Button snackbarAction;

  /**
   * Text for SnackBar
   */
  @NonNull
  public final TextView snackbarText;

  protected TsnackbarLayoutIncludeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTxt, RoundImageView img, Button snackbarAction,
      TextView snackbarText) {
    // The base class is set up before the final view fields are assigned; they are not reassigned
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTxt = contentTxt;
    this.img = img;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TsnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TsnackbarLayoutIncludeBinding>inflateInternal(inflater, R.layout.tsnackbar_layout_include, root, attachToRoot, component);
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TsnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated views get no parent layout parameters.
    return ViewDataBinding.<TsnackbarLayoutIncludeBinding>inflateInternal(inflater, R.layout.tsnackbar_layout_include, null, false, component);
  }

  public static TsnackbarLayoutIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TsnackbarLayoutIncludeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the view up against the tsnackbar_layout_include id and casts the binding returned for
    // it.
    return (TsnackbarLayoutIncludeBinding)bind(component, view, R.layout.tsnackbar_layout_include);
  }
}
