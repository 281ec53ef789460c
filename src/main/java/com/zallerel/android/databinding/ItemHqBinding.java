/*
 * Holds the ll, name and price views of item_hq as public final fields, plus a bindable
 * LangViewModel that the subclass fills in through setLangModel. The three-argument inflate, the
 * one-argument inflate and bind look up the default component and forward to their deprecated
 * twins. Those twins call ViewDataBinding with R.layout.item_hq.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.item_hq.
 */
public abstract class ItemHqBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Null until the subclass's setLangModel stores a model; getLangModel reads it back unchanged.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Views are stored in parameter order exactly as passed; _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  protected ItemHqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll,
      TextView name,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.name = name;
    this.price = price;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemHqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root gets layout params from the parent but is not
    // added to it.
    return ViewDataBinding.<ItemHqBinding>inflateInternal(inflater, R.layout.item_hq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root carries no layout params from a container.
    return ViewDataBinding.<ItemHqBinding>inflateInternal(inflater, R.layout.item_hq, null, false, component);
  }

  public static ItemHqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.item_hq being an ItemHqBinding.
    return (ItemHqBinding)bind(component, view, R.layout.item_hq);
  }
}
