/*
 * Declares the binding type for the item_main_tab layout, holding an ImageView, a LinearLayout and
 * a TextView as final fields assigned by the protected constructor. The bind and inflate methods
 * without a component obtain DataBindingUtil's default component and forward to the
 * component-taking overloads. Those pass this layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public abstract class ItemMainTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final LinearLayout tablayout;

  @NonNull
  public final TextView tvTab;

  protected ItemMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab, LinearLayout tablayout, TextView tvTab) {
    // The local field count is handed to ViewDataBinding unchanged, and the three views are stored
    // only after the superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
    this.tablayout = tablayout;
    this.tvTab = tvTab;
  }

  public static ItemMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainTabBinding)bind(component, view, R.layout.item_main_tab);
  }

  @Deprecated
  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMainTabBinding)inflateInternal(inflater, R.layout.item_main_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMainTabBinding)inflateInternal(inflater, R.layout.item_main_tab, null, false, component);
  }
}
