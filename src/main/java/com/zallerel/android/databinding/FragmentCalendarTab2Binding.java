/*
 * Declares the typed handle to the fragment_calendar_tab2 layout: each view with an id is exposed
 * as a final field, and a LangViewModel slot is declared for a subclass to fill. Callers get an
 * instance through the static inflate or bind methods. Each of these ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_calendar_tab2 resource, so the data
 * binding runtime picks the concrete binding, not this class. The non-deprecated overloads only
 * add the default binding component before delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.selrevan.mvvm.widget.ClassicsFooter;
import com.finance.newsapp.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCalendarTab2Binding extends ViewDataBinding {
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
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The views are stored in the order given, so a subclass must pass them in exactly this
   * parameter order.
   */
  protected FragmentCalendarTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btjt, CalendarLayout calendarLayout, CalendarView calendarView,
      TextView currentDay, ClassicsFooter footer, ImageView ivSwitch, TextView jin,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btjt = btjt;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.currentDay = currentDay;
    this.footer = footer;
    this.ivSwitch = ivSwitch;
    this.jin = jin;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static FragmentCalendarTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; with attachToRoot true the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarTab2Binding bind(@NonNull View view) {
    // The view must be the root of a fragment_calendar_tab2 layout, since the two-argument bind
    // looks it up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarTab2Binding>inflateInternal(inflater, R.layout.fragment_calendar_tab2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarTab2Binding>inflateInternal(inflater, R.layout.fragment_calendar_tab2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarTab2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime maps this layout id to a subclass of this type.
    return (FragmentCalendarTab2Binding)bind(component, view, R.layout.fragment_calendar_tab2);
  }
}
