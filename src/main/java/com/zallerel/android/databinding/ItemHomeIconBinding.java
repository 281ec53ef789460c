/*
 * Abstract typed handle for R.layout.item_home_icon, exposing the ImageView img and a bindable
 * LangViewModel. The inflate overloads turn this layout into a binding through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view of this layout. Both
 * families fall back to DataBindingUtil's default component when given none. The concrete subclass
 * supplies setLangModel and passes the resolved ImageView to the constructor.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.item_home_icon.
 */
public abstract class ItemHomeIconBinding extends ViewDataBinding {
  /**
   * Resolved once at construction and never reassigned.
   */
  @NonNull
  public final ImageView img;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * _localFieldCount sets how many observed fields the base class tracks. The subclass passes 0.
   */
  protected ItemHomeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  /**
   * Inflates item_home_icon under root, adding the view to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts the component as an Object, as ViewDataBinding expects.
   */
  @Deprecated
  @NonNull
  public static ItemHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeIconBinding>inflateInternal(inflater, R.layout.item_home_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeIconBinding>inflateInternal(inflater, R.layout.item_home_icon, null, false, component);
  }

  /**
   * Returns the binding for a view that was inflated from item_home_icon without data binding.
   */
  public static ItemHomeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeIconBinding)bind(component, view, R.layout.item_home_icon);
  }
}
