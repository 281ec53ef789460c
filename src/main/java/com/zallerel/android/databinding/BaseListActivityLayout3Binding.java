/*
 * Declares the views of the base_list_activity_layout3 layout and the static entry points that
 * create or attach a binding for it. Each overload without a component argument fetches the
 * default component and forwards to a deprecated overload. That overload hands the layout id to
 * the ViewDataBinding helpers and casts the result to this type. Here contactListView is typed as
 * a plain RecyclerView, so callers supply their own adapter and layout manager through the
 * standard RecyclerView API.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.databinding.EmptyRvAdBinding;
import com.finance.newsapp.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public abstract class BaseListActivityLayout3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addFriendImg;

  @NonNull
  public final RecyclerView contactListView;

  /**
   * Holds the binding of the included empty layout rather than a view, so its widgets are reached
   * through that binding's fields.
   */
  @NonNull
  public final EmptyRvAdBinding emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final ImageView titleBarHeadImg;

  @NonNull
  public final LinearLayoutCompat titleBarSearchImg;

  @NonNull
  public final TextView titleBarTitleCenterTv;

  @NonNull
  public final TextView tvTips;

  /**
   * Fields are filled by parameter position, so the order of arguments here must match the order
   * used by the subclass. _localFieldCount sizes the base class's table of observed fields.
   */
  protected BaseListActivityLayout3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addFriendImg, RecyclerView contactListView,
      EmptyRvAdBinding emptyLayout, EditText etSearch, ImageView ivClear, LinearLayout linearLayout,
      BackTitleBar title, ImageView titleBarHeadImg, LinearLayoutCompat titleBarSearchImg,
      TextView titleBarTitleCenterTv, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendImg = addFriendImg;
    this.contactListView = contactListView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.linearLayout = linearLayout;
    this.title = title;
    this.titleBarHeadImg = titleBarHeadImg;
    this.titleBarSearchImg = titleBarSearchImg;
    this.titleBarTitleCenterTv = titleBarTitleCenterTv;
    this.tvTips = tvTips;
  }

  /**
   * Binds an existing view tree instead of inflating one. The view is expected to be the root of
   * base_list_activity_layout3.
   */
  public static BaseListActivityLayout3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListActivityLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListActivityLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListActivityLayout3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base helper select the matching binding type before this cast.
    return (BaseListActivityLayout3Binding)bind(component, view, R.layout.base_list_activity_layout3);
  }

  @Deprecated
  @NonNull
  public static BaseListActivityLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseListActivityLayout3Binding)inflateInternal(inflater, R.layout.base_list_activity_layout3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseListActivityLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the new root carries no parent layout
    // parameters until it is added.
    return (BaseListActivityLayout3Binding)inflateInternal(inflater, R.layout.base_list_activity_layout3, null, false, component);
  }
}
