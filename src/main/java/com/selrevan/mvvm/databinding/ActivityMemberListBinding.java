/*
 * Abstract data binding for activity_member_list, holding six views as final fields: an ImageView,
 * a RecyclerView, a SmartRefreshLayout, an EditText, a LinearLayoutCompat and a TextView. It
 * declares no bindable variables, so it serves only as a typed holder of views. Every inflate and
 * bind overload routes to ViewDataBinding.inflateInternal or bind with the activity_member_list
 * layout ID, filling in DataBindingUtil's default component when none is given. A concrete
 * subclass locates the views and builds the instance.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Layout file activity_member_list attached.
 */
@SuppressWarnings("all")
public abstract class ActivityMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayoutCompat titleBarSearchImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored as given. The subclass casts them from its bindings array, so a wrong
   * slot index shows up as a ClassCastException there rather than here.
   */
  protected ActivityMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView memberList, SmartRefreshLayout refreshLayout,
      EditText searchEdit, LinearLayoutCompat titleBarSearchImg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.memberList = memberList;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.titleBarSearchImg = titleBarSearchImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachment off, no parent layout params are applied to the root and
    // it is returned unattached.
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, null, false, component);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, root, attachToRoot, component);
  }

  public static ActivityMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, so view must be the root of an activity_member_list
    // tree.
    return (ActivityMemberListBinding)bind(component, view, R.layout.activity_member_list);
  }
}
