/*
 * Gives typed access to R.layout.item_optional_add: two ImageViews (ivAdd, ivDel), two TextViews
 * (tv, tvAdded) and a nullable LangViewModel variable. The concrete subclass looks up the four
 * views once and passes them to the protected constructor, so callers reach them as final fields
 * without findViewById. The static inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that is
 * already inflated, and the default-component overloads use DataBindingUtil.getDefaultComponent().
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.item_optional_add.
 */
public abstract class ItemOptionalAddBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, so they keep pointing at the
   * same views for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAdded;

  @Bindable
  protected LangViewModel mLangModel;

  protected ItemOptionalAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd,
      ImageView ivDel,
      TextView tv,
      TextView tvAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.tv = tv;
    this.tvAdded = tvAdded;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // Returns null until setLangModel has stored a model.
    return mLangModel;
  }

  @NonNull
  public static ItemOptionalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload, which inflates
    // under root and attaches the result only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionalAddBinding>inflateInternal(inflater, R.layout.item_optional_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionalAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOptionalAddBinding>inflateInternal(inflater, R.layout.item_optional_add, null, false, component);
  }

  public static ItemOptionalAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionalAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_optional_add.
    return (ItemOptionalAddBinding)bind(component, view, R.layout.item_optional_add);
  }
}
