/*
 * Provides static entry points for the skeleton_global2 layout, which exposes no typed views or
 * variables. The inflate and bind overloads forward to ViewDataBinding with that layout id and
 * fill in DataBindingUtil's default component when none is passed.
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

public abstract class SkeletonGlobal2Binding extends ViewDataBinding {
  protected SkeletonGlobal2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only base class state is stored; this type declares no fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SkeletonGlobal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkeletonGlobal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkeletonGlobal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the layout id mapping to a subclass of this type in the data binding
    // library.
    return ViewDataBinding.<SkeletonGlobal2Binding>inflateInternal(inflater, R.layout.skeleton_global2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkeletonGlobal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonGlobal2Binding>inflateInternal(inflater, R.layout.skeleton_global2, null, false, component);
  }

  public static SkeletonGlobal2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonGlobal2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from skeleton_global2 instead of inflating a new one.
    return (SkeletonGlobal2Binding)bind(component, view, R.layout.skeleton_global2);
  }
}
