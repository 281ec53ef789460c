/*
 * Typed handle to the fragment_calendar_tab3 layout. It exposes the grouped recycler list and its
 * refresh container as final fields and declares a LangViewModel slot. Every static factory goes
 * through inflateInternal or bind with fragment_calendar_tab3, and the shorter overloads first add
 * the default binding component. The data binding runtime chooses the concrete type returned for
 * that layout.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.haibin.calendarview.group.GroupRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCalendarTab3Binding extends ViewDataBinding {
  @NonNull
  public final GroupRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read back through getLangModel. Whether setting it causes a rebind is decided by setLangModel
   * in the subclass.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The two views are stored in the order given; the subclass maps them out of its bindings array.
   */
  protected FragmentCalendarTab3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GroupRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static FragmentCalendarTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout params, and attachToRoot true also adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarTab3Binding bind(@NonNull View view) {
    // The view must be the root of a fragment_calendar_tab3 layout for the cast in the
    // two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarTab3Binding>inflateInternal(inflater, R.layout.fragment_calendar_tab3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root gets no container layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentCalendarTab3Binding>inflateInternal(inflater, R.layout.fragment_calendar_tab3, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarTab3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalendarTab3Binding)bind(component, view, R.layout.fragment_calendar_tab3);
  }
}
