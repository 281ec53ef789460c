/*
 * Gives typed access to R.layout.item_price_wh_bottom: two LinearLayouts (contentLayout,
 * titleLayout), a RecyclerView rvItem and a nullable LangViewModel variable. The concrete subclass
 * finds these views once by id and passes them to the protected constructor, which stores them in
 * final fields. The static inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads wrap a view that is already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.item_price_wh_bottom.
 */
public abstract class ItemPriceWhBottomBinding extends ViewDataBinding {
  /**
   * contentLayout, rvItem and titleLayout are final and assigned once in the constructor, so they
   * refer to the same views for the binding's whole life.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Exposes the list view itself; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final LinearLayout titleLayout;

  @Bindable
  protected LangViewModel mLangModel;

  protected ItemPriceWhBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      RecyclerView rvItem,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rvItem = rvItem;
    this.titleLayout = titleLayout;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // Null until setLangModel stores a model.
    return mLangModel;
  }

  @NonNull
  public static ItemPriceWhBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the inflated root joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceWhBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriceWhBottomBinding>inflateInternal(inflater, R.layout.item_price_wh_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceWhBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceWhBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPriceWhBottomBinding>inflateInternal(inflater, R.layout.item_price_wh_bottom, null, false, component);
  }

  public static ItemPriceWhBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceWhBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from R.layout.item_price_wh_bottom.
    return (ItemPriceWhBottomBinding)bind(component, view, R.layout.item_price_wh_bottom);
  }
}
