/*
 * Exposes the SmartRefreshLayout and RecyclerView of the fragement_ipo_sub layout and keeps the
 * LangViewModel that the layout binds to. The static factories either inflate
 * R.layout.fragement_ipo_sub or wrap a view that already holds it. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and defer to the deprecated variants.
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

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragementIpoSubBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Null until a subclass's setLangModel sets it; getLangModel returns it as is.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Stores both views after the base class has recorded the root and the size of its
   * observed-field table.
   */
  protected FragementIpoSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public static FragementIpoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragementIpoSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragementIpoSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true.
   */
  @Deprecated
  public static FragementIpoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragementIpoSubBinding>inflateInternal(inflater, R.layout.fragement_ipo_sub, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated view has no parent.
   */
  @Deprecated
  public static FragementIpoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragementIpoSubBinding>inflateInternal(inflater, R.layout.fragement_ipo_sub, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from fragement_ipo_sub.
   */
  @Deprecated
  public static FragementIpoSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragementIpoSubBinding)bind(component, view, R.layout.fragement_ipo_sub);
  }
}
