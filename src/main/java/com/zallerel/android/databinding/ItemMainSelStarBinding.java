/*
 * Declares the binding type for the item_main_sel_star layout, keeping five ImageViews, two
 * LinearLayouts and a TextView as final fields set by the protected constructor. Overloads without
 * a component fetch the default component from DataBindingUtil and forward to the deprecated ones.
 * Those pass this layout id to ViewDataBinding's bind or inflateInternal and cast the returned
 * binding to this type.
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

public abstract class ItemMainSelStarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final TextView tv;

  /**
   * Views must be passed in declared order; iv1 to iv5 share one type, as do ll and ll0, so a
   * swapped pair compiles and binds the wrong view to a field.
   */
  protected ItemMainSelStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, LinearLayout ll,
      LinearLayout ll0, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ll = ll;
    this.ll0 = ll0;
    this.tv = tv;
  }

  public static ItemMainSelStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainSelStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainSelStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ItemMainSelStarBinding)bind(component, view, R.layout.item_main_sel_star);
  }

  @Deprecated
  @NonNull
  public static ItemMainSelStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; when true, the inflated tree is added to root.
    return (ItemMainSelStarBinding)inflateInternal(inflater, R.layout.item_main_sel_star, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainSelStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSelStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMainSelStarBinding)inflateInternal(inflater, R.layout.item_main_sel_star, null, false, component);
  }
}
