/*
 * Abstract typed handle for R.layout.item_home_bottom, exposing two TextViews, p and t, and a
 * bindable LangViewModel. Callers build it with the static inflate overloads or attach it to an
 * existing view with bind. All of these forward the layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is supplied. A subclass provides setLangModel and
 * passes the resolved views to the protected constructor.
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
 * Typed handle to the views of R.layout.item_home_bottom.
 */
public abstract class ItemHomeBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView p;

  @NonNull
  public final TextView t;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Both views are required and stored as final fields, so they cannot be swapped after
   * construction.
   */
  protected ItemHomeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView p,
      TextView t) {
    super(_bindingComponent, _root, _localFieldCount);
    this.p = p;
    this.t = t;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  /**
   * The usual overload for list items: give the parent and false so the parent's layout params
   * apply without adding the view.
   */
  @NonNull
  public static ItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the component is passed through to inflateInternal untouched.
   */
  @Deprecated
  @NonNull
  public static ItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBottomBinding>inflateInternal(inflater, R.layout.item_home_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view is built detached and without parent-derived layout params.
   */
  @Deprecated
  @NonNull
  public static ItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBottomBinding>inflateInternal(inflater, R.layout.item_home_bottom, null, false, component);
  }

  /**
   * Works only on a view whose layout is item_home_bottom, since that layout id is what bind
   * passes on.
   */
  public static ItemHomeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBottomBinding)bind(component, view, R.layout.item_home_bottom);
  }
}
