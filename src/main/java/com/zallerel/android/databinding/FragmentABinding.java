/*
 * Abstract holder for the four views of fragment_a (a TextView, a SmartRefreshLayout, a
 * RecyclerView and a plain View) plus a bindable LangViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_a, and every bind overload ends in
 * ViewDataBinding.bind. Each returns the concrete subclass the library creates for that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass hands the
 * views to the constructor and implements setLangModel; this class only exposes them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.fragment_a.
 */
public abstract class FragmentABinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View update;

  /**
   * getLangModel reads this field, and only the subclass setter writes it, so it stays null until
   * setLangModel is called.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected FragmentABinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn,
      SmartRefreshLayout refreshLayout,
      RecyclerView rv,
      View update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.update = update;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static FragmentABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentABinding>inflateInternal(inflater, R.layout.fragment_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached. Its XML
    // layout params are not resolved against any parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentABinding>inflateInternal(inflater, R.layout.fragment_a, null, false, component);
  }

  public static FragmentABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentABinding bind(@NonNull View view, @Nullable Object component) {
    // The library call is cast to this type, so view is expected to be the root of an inflated
    // fragment_a layout.
    return (FragmentABinding)bind(component, view, R.layout.fragment_a);
  }
}
