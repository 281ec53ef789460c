/*
 * Exposes the three views of the loading_dialog2 layout (a container, an image and a tip text) as
 * final fields, and holds a language view model for a concrete subclass to bind. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.loading_dialog2. The
 * overloads without a component supply DataBindingUtil's default one and forward to the
 * component-taking forms.
 */
package com.selrevan.mvvm.databinding;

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

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;

public abstract class LoadingDialog2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tipTextView;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The subclass passes views out of its own lookup, and the argument order here must match the
   * fields, or each field would hold the wrong view.
   */
  protected LoadingDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogView, ImageView img, TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
    this.img = img;
    this.tipTextView = tipTextView;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static LoadingDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the inflated view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.loading_dialog2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoadingDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no parent layout params until the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.loading_dialog2, null, false, component);
  }

  @Deprecated
  public static LoadingDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingDialog2Binding)bind(component, view, R.layout.loading_dialog2);
  }
}
