/*
 * Provides entry points for the skeleton_cc layout, which has no typed views and no variables.
 * Each inflate or bind overload forwards to ViewDataBinding with the layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public abstract class SkeletonCcBinding extends ViewDataBinding {
  /**
   * Only base class state is set; _localFieldCount is passed through unchanged, and the subclass
   * passes 0 because nothing is observed.
   */
  protected SkeletonCcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SkeletonCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkeletonCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkeletonCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds as long as the binding the library builds for skeleton_cc is a subclass of
    // this type.
    return ViewDataBinding.<SkeletonCcBinding>inflateInternal(inflater, R.layout.skeleton_cc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkeletonCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonCcBinding>inflateInternal(inflater, R.layout.skeleton_cc, null, false, component);
  }

  public static SkeletonCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonCcBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing skeleton_cc hierarchy without inflating it again.
    return (SkeletonCcBinding)bind(component, view, R.layout.skeleton_cc);
  }
}
