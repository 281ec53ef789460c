/*
 * Abstract holder for fragment_calendar: a MagicIndicator, an ImageView and a ViewPager, plus a
 * bindable LangViewModel. Callers get an instance only through the static factories. The inflate
 * overloads inflate the layout via ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * already inflated view via ViewDataBinding.bind. In both cases the library returns the concrete
 * subclass for R.layout.fragment_calendar. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handle to the views of R.layout.fragment_calendar.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only the subclass setLangModel writes this field, so getLangModel returns null until that
   * setter runs.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator,
      ImageView ivSel,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivSel = ivSel;
    this.viewpager = viewpager;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true. Even when the layout is
    // attached, the binding's root is the inflated layout, not root.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_calendar layout.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
