/*
 * Declares the binding type for the item_main_sel_c layout, holding a LinearLayout and a TextView
 * as final fields set by the protected constructor. The bind and inflate methods without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass this layout id to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public abstract class ItemMainSelCBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final TextView tv;

  protected ItemMainSelCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll0, TextView tv) {
    // The local field count goes to ViewDataBinding unchanged; the views are stored only after the
    // superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll0 = ll0;
    this.tv = tv;
  }

  public static ItemMainSelCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainSelCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainSelCBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainSelCBinding)bind(component, view, R.layout.item_main_sel_c);
  }

  @Deprecated
  @NonNull
  public static ItemMainSelCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMainSelCBinding)inflateInternal(inflater, R.layout.item_main_sel_c, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainSelCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSelCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the inflated tree comes back unattached.
    return (ItemMainSelCBinding)inflateInternal(inflater, R.layout.item_main_sel_c, null, false, component);
  }
}
