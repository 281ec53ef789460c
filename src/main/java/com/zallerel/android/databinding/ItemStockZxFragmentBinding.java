/*
 * Gives typed access to item_stock_zx_fragment and exposes its three TextViews, pushTime, source
 * and title, as final fields. The concrete subclass pulls those views out of the mapped slots and
 * passes them in through the constructor. The inflate and bind overloads resolve through
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * given. The LangViewModel is kept in mLangModel.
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
 * Typed handle to the views of R.layout.item_stock_zx_fragment.
 */
public abstract class ItemStockZxFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView pushTime;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  /**
   * Null until setLangModel stores a model, and exposed as a bindable property.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected ItemStockZxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pushTime,
      TextView source,
      TextView title) {
    // The views must be assigned after super returns. Because they are final, the constructor is
    // the only place they can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.pushTime = pushTime;
    this.source = source;
    this.title = title;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemStockZxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only if attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockZxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockZxFragmentBinding>inflateInternal(inflater, R.layout.item_stock_zx_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockZxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockZxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it gets no parent layout parameters.
    return ViewDataBinding.<ItemStockZxFragmentBinding>inflateInternal(inflater, R.layout.item_stock_zx_fragment, null, false, component);
  }

  public static ItemStockZxFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockZxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if view is bound to a different binding class.
    return (ItemStockZxFragmentBinding)bind(component, view, R.layout.item_stock_zx_fragment);
  }
}
