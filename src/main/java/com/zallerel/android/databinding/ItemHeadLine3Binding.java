/*
 * Abstract typed handle for R.layout.item_head_line3 that exposes a RecyclerView called list, a
 * title TextView and a bindable LangViewModel. The static inflate overloads and the bind overloads
 * are the only ways to build one: each passes this layout id to ViewDataBinding, directly or
 * through DataBindingUtil's default component. The concrete subclass resolves the views and hands
 * them to the protected constructor.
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
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.item_head_line3.
 */
public abstract class ItemHeadLine3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass can store into it from setLangModel; getLangModel returns it as is.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for change
   * notifications.
   */
  protected ItemHeadLine3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemHeadLine3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component as a plain Object and inflates the layout with
   * the given parent and attach flag.
   */
  @Deprecated
  @NonNull
  public static ItemHeadLine3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadLine3Binding>inflateInternal(inflater, R.layout.item_head_line3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadLine3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with no parent and attachToRoot false, so the returned root view is never added
   * to any group.
   */
  @Deprecated
  @NonNull
  public static ItemHeadLine3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeadLine3Binding>inflateInternal(inflater, R.layout.item_head_line3, null, false, component);
  }

  /**
   * For a view already inflated from item_head_line3, this wraps it using the default component.
   */
  public static ItemHeadLine3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadLine3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeadLine3Binding)bind(component, view, R.layout.item_head_line3);
  }
}
