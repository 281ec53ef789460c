/*
 * Abstract binding for the activity_fast_reply layout. It exposes a background view, a FrameLayout
 * container, an image and a centered title text. It declares no bindable variable, so it has no
 * setLangModel or getter. Instances come from the static inflate and bind methods. The
 * component-free overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which give R.layout.activity_fast_reply to ViewDataBinding.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public abstract class ActivityFastReplyBinding extends ViewDataBinding {
  @NonNull
  public final View bgLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView fdImg;

  @NonNull
  public final TextView titleBarTitleCenterTv;

  /**
   * bgLayout is typed as a plain View, so callers get no widget-specific methods on it; the other
   * three keep their concrete types.
   */
  protected ActivityFastReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgLayout, FrameLayout container, ImageView fdImg, TextView titleBarTitleCenterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.container = container;
    this.fdImg = fdImg;
    this.titleBarTitleCenterTv = titleBarTitleCenterTv;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityFastReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFastReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that already exists, with the default component.
   */
  public static ActivityFastReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFastReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFastReplyBinding>inflateInternal(inflater, R.layout.activity_fast_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFastReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates detached, without parent layout parameters.
    return ViewDataBinding.<ActivityFastReplyBinding>inflateInternal(inflater, R.layout.activity_fast_reply, null, false, component);
  }

  @Deprecated
  public static ActivityFastReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFastReplyBinding)bind(component, view, R.layout.activity_fast_reply);
  }
}
