/*
 * Gives typed access to item_stock_trade_new. Both inflate paths and both bind paths pass that
 * layout id to ViewDataBinding, and the one-argument forms pass DataBindingUtil's default
 * component. The returned instance is always the concrete subclass, because the abstract
 * setLangModel must be implemented there. The model lives in mLangModel, and getLangModel returns
 * it unchanged.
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
 * Typed handle to the views of R.layout.item_stock_trade_new.
 */
public abstract class ItemStockTradeNewBinding extends ViewDataBinding {
  @Bindable
  protected LangViewModel mLangModel;

  protected ItemStockTradeNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The concrete subclass supplies 0, so there are no observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemStockTradeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTradeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockTradeNewBinding>inflateInternal(inflater, R.layout.item_stock_trade_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockTradeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTradeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the inflated view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemStockTradeNewBinding>inflateInternal(inflater, R.layout.item_stock_trade_new, null, false, component);
  }

  public static ItemStockTradeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockTradeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast throws ClassCastException when view is bound to a binding of another class.
    return (ItemStockTradeNewBinding)bind(component, view, R.layout.item_stock_trade_new);
  }
}
