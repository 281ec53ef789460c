/*
 * Gives typed access to item_stock_time_tab. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses DataBindingUtil's default
 * component when the caller passes none. The object returned is the concrete subclass, which
 * implements setLangModel. The model is kept in mLangModel and read back through getLangModel.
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
 * Typed handle to the views of R.layout.item_stock_time_tab.
 */
public abstract class ItemStockTimeTabBinding extends ViewDataBinding {
  @Bindable
  protected LangViewModel mLangModel;

  protected ItemStockTimeTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 here, so no observable local fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemStockTimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockTimeTabBinding>inflateInternal(inflater, R.layout.item_stock_time_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockTimeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the root's layout parameters have no parent to be
    // resolved against.
    return ViewDataBinding.<ItemStockTimeTabBinding>inflateInternal(inflater, R.layout.item_stock_time_tab, null, false, component);
  }

  public static ItemStockTimeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockTimeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view belongs to a different
    // type.
    return (ItemStockTimeTabBinding)bind(component, view, R.layout.item_stock_time_tab);
  }
}
