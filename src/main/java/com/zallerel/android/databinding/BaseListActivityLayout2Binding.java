/*
 * Declares the views of the base_list_activity_layout2 layout and the static entry points that
 * create or attach a binding for it. Each overload without a component argument fetches the
 * default component and forwards to its deprecated counterpart. That counterpart passes the layout
 * id to the ViewDataBinding helpers and casts the returned binding to this type. The fields are
 * final and assigned once in the constructor, so they keep pointing at the same view objects for
 * the life of the binding.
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

import com.selrevan.mvvm.databinding.EmptyRvAdBinding;
import com.finance.newsapp.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

public abstract class BaseListActivityLayout2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addFriendImg;

  @NonNull
  public final ContactListView contactListView;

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
   * _localFieldCount tells the base class how many observed slots to reserve. Views are assigned
   * strictly by parameter position, so a caller must pass them in exactly this sequence or fields
   * end up holding the wrong widget.
   */
  protected BaseListActivityLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addFriendImg, ContactListView contactListView,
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
   * Attaches to a view tree that is already inflated instead of inflating a new one. The view is
   * expected to be the root of base_list_activity_layout2.
   */
  public static BaseListActivityLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListActivityLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent is used only to produce layout parameters, and the caller
    // adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListActivityLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListActivityLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base helper pick the binding type that matches this layout
    // before the cast.
    return (BaseListActivityLayout2Binding)bind(component, view, R.layout.base_list_activity_layout2);
  }

  @Deprecated
  @NonNull
  public static BaseListActivityLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseListActivityLayout2Binding)inflateInternal(inflater, R.layout.base_list_activity_layout2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseListActivityLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent until the caller adds it somewhere.
    return (BaseListActivityLayout2Binding)inflateInternal(inflater, R.layout.base_list_activity_layout2, null, false, component);
  }
}
