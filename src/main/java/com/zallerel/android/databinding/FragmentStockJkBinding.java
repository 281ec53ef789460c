/*
 * Gives typed access to three views of R.layout.fragment_stock_jk: the RelativeLayout rl, the
 * RecyclerView rv and the TextView time. It also holds a bindable LangViewModel that only a
 * subclass can set. inflate creates the layout and bind wraps an existing view, and both resolve
 * through ViewDataBinding to a subclass instance that fills these fields.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.fragment_stock_jk.
 */
public abstract class FragmentStockJkBinding extends ViewDataBinding {
  /**
   * The three view fields are final and filled in the constructor, so a binding never switches to
   * different views.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView time;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The order of rl, rv and time here must match the order in which a subclass reads them from its
   * bindings array; otherwise the casts there fail.
   */
  protected FragmentStockJkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl,
      RecyclerView rv,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.rv = rv;
    this.time = time;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static FragmentStockJkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockJkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root straight away; false uses root only to
    // resolve the layout_ attributes.
    return ViewDataBinding.<FragmentStockJkBinding>inflateInternal(inflater, R.layout.fragment_stock_jk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockJkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockJkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockJkBinding>inflateInternal(inflater, R.layout.fragment_stock_jk, null, false, component);
  }

  public static FragmentStockJkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockJkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind produced a binding for R.layout.fragment_stock_jk.
    return (FragmentStockJkBinding)bind(component, view, R.layout.fragment_stock_jk);
  }
}
