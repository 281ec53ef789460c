/*
 * Abstract holder for fragment_calendar_tab1, which combines calendar widgets with a list and a
 * pull-to-refresh container. The list is a GroupRecyclerView inside a SmartRefreshLayout with a
 * ClassicsFooter. It exposes nine final view fields and a bindable LangViewModel. The inflate
 * overloads inflate the layout via ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing root via ViewDataBinding.bind. Both return the subclass registered for
 * R.layout.fragment_calendar_tab1. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what the subclass passes in.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.group.GroupRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrevan.mvvm.lang.LangViewModel;
import com.selrevan.mvvm.widget.ClassicsFooter;

/**
 * Typed handle to the views of R.layout.fragment_calendar_tab1.
 */
public abstract class FragmentCalendarTab1Binding extends ViewDataBinding {
  /**
   * Views are exposed as public final fields, so callers reach them directly rather than through
   * findViewById.
   */
  @NonNull
  public final ImageView btjt;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView jin;

  @NonNull
  public final GroupRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * getLangModel reads this field and the abstract setLangModel writes it; it starts out null.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected FragmentCalendarTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btjt,
      CalendarLayout calendarLayout,
      CalendarView calendarView,
      TextView currentDay,
      ClassicsFooter footer,
      ImageView ivSwitch,
      TextView jin,
      GroupRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // The local field count passed up is whatever the subclass gives. With 0, no observable fields
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btjt = btjt;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.currentDay = currentDay;
    this.footer = footer;
    this.ivSwitch = ivSwitch;
    this.jin = jin;
    this.recyclerView = recyclerView;
    // The fields are assigned with no null check, so each holds exactly what the subclass passed.
    this.refreshLayout = refreshLayout;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static FragmentCalendarTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root, but the returned binding still wraps
    // the inflated layout, not root.
    return ViewDataBinding.<FragmentCalendarTab1Binding>inflateInternal(inflater, R.layout.fragment_calendar_tab1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false here, so the inflated tree comes back detached.
    return ViewDataBinding.<FragmentCalendarTab1Binding>inflateInternal(inflater, R.layout.fragment_calendar_tab1, null, false, component);
  }

  public static FragmentCalendarTab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarTab1Binding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type; view must be the root of an inflated fragment_calendar_tab1 layout.
    return (FragmentCalendarTab1Binding)bind(component, view, R.layout.fragment_calendar_tab1);
  }
}
