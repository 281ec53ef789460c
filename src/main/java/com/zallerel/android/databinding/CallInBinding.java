/*
 * Declares the five views of the call_in layout and the static methods that create or attach its
 * binding. Overloads without a component fetch the default one and forward to deprecated
 * overloads, which pass R.layout.call_in to the ViewDataBinding helpers and cast the result.
 * Fields are final and set once, so they always refer to the views bound at construction.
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

import com.zallerel.android.view.RoundImageView;
import com.finance.newsapp.R;

public abstract class CallInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView call;

  /**
   * Typed as the app's own RoundImageView rather than ImageView, so callers can use that class's
   * API directly.
   */
  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView reject;

  @NonNull
  public final TextView userName;

  /**
   * Views are assigned by position, so arguments must arrive in exactly this order.
   */
  protected CallInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bg, ImageView call, RoundImageView img, ImageView reject, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.call = call;
    this.img = img;
    this.reject = reject;
    this.userName = userName;
  }

  /**
   * Binds a view that is already inflated; it is expected to be the root of call_in.
   */
  public static CallInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallInBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallInBinding)bind(component, view, R.layout.call_in);
  }

  @Deprecated
  @NonNull
  public static CallInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CallInBinding)inflateInternal(inflater, R.layout.call_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return (CallInBinding)inflateInternal(inflater, R.layout.call_in, null, false, component);
  }
}
