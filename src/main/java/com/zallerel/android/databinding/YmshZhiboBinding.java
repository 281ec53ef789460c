/*
 * Declares the abstract binding for the ymsh_zhibo layout, holding the three views the layout
 * gives ids to and a LangViewModel variable. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ymsh_zhibo. The one-argument bind goes through
 * bind with the default component. In every case the binding that callers get back is the concrete
 * subclass supplied by the data binding runtime.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.lang.LangViewModel;
import com.selrevan.mvvm.widget.RoundLayoutNew;
import com.selrevan.mvvm.widget.banner.CBLoopViewPager;
import com.finance.newsapp.R;

public abstract class YmshZhiboBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setLangModel, whose implementation stores the value here so
   * that getLangModel can return it.
   */
  @Bindable
  protected LangViewModel mLangModel;

  @NonNull
  public final CBLoopViewPager cbLoopViewPager;

  @NonNull
  public final LinearLayout loPageTurningPoint;

  @NonNull
  public final RoundLayoutNew roundview;

  /**
   * The subclass looks up the views before passing them in, and the fields are final, so each view
   * reference is fixed for the life of the binding.
   */
  protected YmshZhiboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CBLoopViewPager cbLoopViewPager, LinearLayout loPageTurningPoint,
      RoundLayoutNew roundview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLoopViewPager = cbLoopViewPager;
    this.loPageTurningPoint = loPageTurningPoint;
    this.roundview = roundview;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static YmshZhiboBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on the default DataBindingComponent, and that overload inflates with a null parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YmshZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YmshZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated inflate overloads funnel into inflateInternal, differing only in whether a
    // parent and the attach choice are supplied.
    return ViewDataBinding.<YmshZhiboBinding>inflateInternal(inflater, R.layout.ymsh_zhibo, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static YmshZhiboBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<YmshZhiboBinding>inflateInternal(inflater, R.layout.ymsh_zhibo, null, false, component);
  }

  public static YmshZhiboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YmshZhiboBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which ties an already inflated view tree to this layout
    // id.
    return (YmshZhiboBinding)bind(component, view, R.layout.ymsh_zhibo);
  }
}
