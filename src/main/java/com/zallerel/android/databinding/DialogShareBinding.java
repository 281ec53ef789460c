/*
 * Exposes the views of the dialog_share layout and keeps the LangViewModel that the layout binds
 * to. Instances come from the static inflate methods, which inflate R.layout.dialog_share, or from
 * bind, which wraps a view that already holds that layout. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated variants. setLangModel is left
 * to a subclass, which decides what the model drives.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final LinearLayout sharePyqLayout;

  @NonNull
  public final LinearLayout shareQqLayout;

  @NonNull
  public final LinearLayout shareWxLayout;

  /**
   * Null until a subclass's setLangModel assigns it; getLangModel returns it unchanged.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Stores the views that the subclass located; _localFieldCount sets the size of the base class's
   * table of observed fields.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, LinearLayout copyLayout, LinearLayout ll, LinearLayout saveLayout,
      LinearLayout sharePyqLayout, LinearLayout shareQqLayout, LinearLayout shareWxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.copyLayout = copyLayout;
    this.ll = ll;
    this.saveLayout = saveLayout;
    this.sharePyqLayout = sharePyqLayout;
    this.shareQqLayout = shareQqLayout;
    this.shareWxLayout = shareWxLayout;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
   * binding for it.
   */
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  /**
   * The cast is valid because bind is asked for the dialog_share layout id.
   */
  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
