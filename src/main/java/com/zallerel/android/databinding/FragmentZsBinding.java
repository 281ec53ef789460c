/*
 * Gives typed access to four views of R.layout.fragment_zs: an AppBarLayout, the LinearLayout
 * llTop, a SmartRefreshLayout and the RecyclerView rv. It also holds a bindable LangViewModel that
 * a subclass stores through setLangModel. Instances come from inflate, which creates the layout,
 * or from bind, which wraps an existing view. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the component versions, which call
 * ViewDataBinding with R.layout.fragment_zs.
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.fragment_zs.
 */
public abstract class FragmentZsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned in the constructor, so it stays tied to the views of
   * one inflated layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * A subclass must pass the four views in the order appBarLayout, llTop, refreshLayout, rv; a
   * different order would store a view in a field of the wrong type, or fail earlier at the
   * subclass's cast.
   */
  protected FragmentZsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      LinearLayout llTop,
      SmartRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // May return null: the field starts null and holds only what a subclass stored through
    // setLangModel.
    return mLangModel;
  }

  @NonNull
  public static FragmentZsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root at once; false only borrows root to resolve
    // layout_ attributes.
    return ViewDataBinding.<FragmentZsBinding>inflateInternal(inflater, R.layout.fragment_zs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is not attached anywhere until the caller adds it.
    return ViewDataBinding.<FragmentZsBinding>inflateInternal(inflater, R.layout.fragment_zs, null, false, component);
  }

  public static FragmentZsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returned a binding for R.layout.fragment_zs.
    return (FragmentZsBinding)bind(component, view, R.layout.fragment_zs);
  }
}
