/*
 * Exposes the name TextView and the sel view of item_market_ind, the latter typed only as View,
 * together with a bindable LangViewModel that the subclass sets. Instances come only from the
 * static factories. inflate builds a new view tree from R.layout.item_market_ind and bind wraps an
 * existing one. Both route through ViewDataBinding with the default component unless one is given.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.item_market_ind.
 */
public abstract class ItemMarketIndBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View sel;

  @Bindable
  protected LangViewModel mLangModel;

  protected ItemMarketIndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      View sel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.sel = sel;
  }

  /**
   * Implemented by the subclass, which stores the value that getLangModel returns.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemMarketIndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketIndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the given parent; false still uses the parent for layout
    // params.
    return ViewDataBinding.<ItemMarketIndBinding>inflateInternal(inflater, R.layout.item_market_ind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketIndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketIndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketIndBinding>inflateInternal(inflater, R.layout.item_market_ind, null, false, component);
  }

  public static ItemMarketIndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketIndBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views; it wraps the given view tree.
    return (ItemMarketIndBinding)bind(component, view, R.layout.item_market_ind);
  }
}
