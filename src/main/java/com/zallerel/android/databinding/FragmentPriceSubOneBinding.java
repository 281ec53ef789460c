/*
 * Gives typed access to the SmartRefreshLayout in R.layout.fragment_price_sub_one and holds a
 * bindable LangViewModel that a subclass stores through setLangModel. Callers get an instance in
 * one of two ways: an inflate overload creates the layout, or bind wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take a component, and those finish in ViewDataBinding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.fragment_price_sub_one.
 */
public abstract class FragmentPriceSubOneBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with R.id.refreshLayout, so it points at the
   * same view for the life of the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields the
   * binding watches.
   */
  protected FragmentPriceSubOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static FragmentPriceSubOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceSubOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPriceSubOneBinding>inflateInternal(inflater, R.layout.fragment_price_sub_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceSubOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceSubOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any view and
    // its layout_ attributes are not resolved against a parent, so the caller must attach the root
    // itself.
    return ViewDataBinding.<FragmentPriceSubOneBinding>inflateInternal(inflater, R.layout.fragment_price_sub_one, null, false, component);
  }

  public static FragmentPriceSubOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceSubOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, so the cast holds only
    // when the view was inflated from R.layout.fragment_price_sub_one.
    return (FragmentPriceSubOneBinding)bind(component, view, R.layout.fragment_price_sub_one);
  }
}
