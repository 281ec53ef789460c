/*
 * Gives typed access to the views of the activity_user_info_show layout and the static factories
 * that create it. Every inflate overload ends in inflateInternal with that layout resource, and
 * every bind overload wraps a view tree that is already inflated. The overloads without a
 * component argument supply DataBindingUtil's default component. A concrete subclass pulls the
 * views out of the tree and passes them to the protected constructor, which keeps them in final
 * fields. Callers then reach the title bar, back button, message text and copy button without
 * looking them up by id.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public abstract class ActivityUserInfoShowBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton copyBtn;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView msgDetail;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the order the subclass takes them from its mapped view array, and
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ActivityUserInfoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, ImageView btnBack, AppCompatButton copyBtn, RelativeLayout llTitle,
      TextView msgDetail, LinearLayout titleBarLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnBack = btnBack;
    this.copyBtn = copyBtn;
    this.llTitle = llTitle;
    this.msgDetail = msgDetail;
    this.titleBarLayout = titleBarLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityUserInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityUserInfoShowBinding>inflateInternal(inflater, R.layout.activity_user_info_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until a caller adds it
    // to a container.
    return ViewDataBinding.<ActivityUserInfoShowBinding>inflateInternal(inflater, R.layout.activity_user_info_show, null, false, component);
  }

  public static ActivityUserInfoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_user_info_show layout, since the
    // lookup goes by that layout id.
    return (ActivityUserInfoShowBinding)bind(component, view, R.layout.activity_user_info_show);
  }
}
