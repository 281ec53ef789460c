/*
 * Abstract typed handle for R.layout.item_home_zx_footer, with no exposed child views and a
 * bindable LangViewModel. Instances come from the static inflate overloads or from bind on an
 * existing view. Each overload forwards this layout id to ViewDataBinding, filling in
 * DataBindingUtil's default component when none is passed. The concrete subclass implements
 * setLangModel and calls the protected constructor.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.item_home_zx_footer.
 */
public abstract class ItemHomeZxFooterBinding extends ViewDataBinding {
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Takes only the base-class arguments, because the footer layout exposes no child views here.
   */
  protected ItemHomeZxFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  /**
   * Delegates with the default component. The parent supplies layout params whether or not
   * attachToRoot adds the view to it.
   */
  @NonNull
  public static ItemHomeZxFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeZxFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeZxFooterBinding>inflateInternal(inflater, R.layout.item_home_zx_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeZxFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the root view comes back on its own.
   */
  @Deprecated
  @NonNull
  public static ItemHomeZxFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeZxFooterBinding>inflateInternal(inflater, R.layout.item_home_zx_footer, null, false, component);
  }

  /**
   * Forwards to the deprecated overload with DataBindingUtil's default component and this layout's
   * id.
   */
  public static ItemHomeZxFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeZxFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeZxFooterBinding)bind(component, view, R.layout.item_home_zx_footer);
  }
}
