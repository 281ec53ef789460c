/*
 * Exposes the dot, line, tv and version views of item_mine, where line is a plain View, plus a
 * bindable LangViewModel slot that the subclass writes. Code either inflates item_mine through the
 * inflate overloads, with or without a parent, or wraps an existing view with bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding.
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
 * Typed handle to the views of R.layout.item_mine.
 */
public abstract class ItemMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dot;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView version;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Fields are assigned in parameter order after super(), so the subclass must pass the views in
   * that same order.
   */
  protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dot,
      View line,
      TextView tv,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.line = line;
    this.tv = tv;
    this.version = version;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  /**
   * Returns whatever the last setLangModel stored, or null if none was.
   */
  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; attachToRoot decides whether the root is also added to
    // it.
    return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root has no layout params until a container adds it.
    return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, null, false, component);
  }

  public static ItemMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineBinding)bind(component, view, R.layout.item_mine);
  }
}
