/*
 * Gives typed access to the activity_zhibo layout: an app bar, a ConvenientBanner, a
 * MagicIndicator, a ViewPager, and the bindings of two included layouts, a top bar and a
 * title-search bar. It also holds the langModel variable that the layout declares. The concrete
 * subclass passes that variable on to the title-search binding. Every inflate overload ends in
 * inflateInternal with that layout resource, and every bind overload wraps a view tree that is
 * already inflated.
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
import androidx.viewpager.widget.ViewPager;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.selrevan.mvvm.widget.banner.ConvenientBanner;
import com.finance.newsapp.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityZhiboBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final ConvenientBanner banner;

  /**
   * This holds the nested binding of the included top bar, not a view.
   */
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * This holds the nested binding of the included title-search layout, which receives langModel
   * from the subclass on each pass where it is dirty.
   */
  @NonNull
  public final TopBarTitleSearchBinding titleLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written by the subclass's setLangModel. It stays null until set, and a null is passed on to
   * titleLayout unchanged.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The views and the two nested bindings are passed in the order the subclass reads them from its
   * slot array.
   */
  protected ActivityZhiboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout AppBarLayout, ConvenientBanner banner, TopBarLayoutBinding bar,
      MagicIndicator indicator, TopBarTitleSearchBinding titleLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AppBarLayout = AppBarLayout;
    this.banner = banner;
    this.bar = bar;
    this.indicator = indicator;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZhiboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false uses root only for layout parameters.
    return ViewDataBinding.<ActivityZhiboBinding>inflateInternal(inflater, R.layout.activity_zhibo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no layout parameters until it is attached.
    return ViewDataBinding.<ActivityZhiboBinding>inflateInternal(inflater, R.layout.activity_zhibo, null, false, component);
  }

  public static ActivityZhiboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhiboBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_zhibo layout.
    return (ActivityZhiboBinding)bind(component, view, R.layout.activity_zhibo);
  }
}
