/*
 * Gives typed access to the views of R.layout.fragment_wh: the RecyclerViews listTop and
 * listBottom and the SmartRefreshLayout refreshLayout. It also holds a bindable LangViewModel that
 * a subclass stores. Instances come from inflate, which creates the layout, or bind, which wraps
 * an existing view. Both routes go through ViewDataBinding, which builds a subclass that fills
 * these final fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.fragment_wh.
 */
public abstract class FragmentWhBinding extends ViewDataBinding {
  /**
   * listBottom and listTop have the same type, so their order in the constructor alone decides
   * which view each field gets.
   */
  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final RecyclerView listTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Argument order is listBottom, listTop, refreshLayout, matching the order in which the subclass
   * reads slots 1, 2 and 3.
   */
  protected FragmentWhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listBottom,
      RecyclerView listTop,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBottom = listBottom;
    this.listTop = listTop;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static FragmentWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed to ViewDataBinding untouched, and the other overloads fill
    // it with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentWhBinding>inflateInternal(inflater, R.layout.fragment_wh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhBinding>inflateInternal(inflater, R.layout.fragment_wh, null, false, component);
  }

  public static FragmentWhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from R.layout.fragment_wh, since the base bind
    // chooses the binding class by layout id.
    return (FragmentWhBinding)bind(component, view, R.layout.fragment_wh);
  }
}
