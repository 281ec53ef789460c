/*
 * Provides typed access to fragment_price_sub: an included error layout's binding, an indicator,
 * two image views and a pager, along with the bindable language model. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the component-taking
 * versions, which alone name R.layout.fragment_price_sub. The concrete subclass supplies the
 * views, already cast, through the constructor.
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
 * Typed handle to the views of R.layout.fragment_price_sub.
 */
public abstract class FragmentPriceSubBinding extends ViewDataBinding {
  /**
   * A binding, not a View. The subclass registers it so that its pending work and lifecycle owner
   * follow this binding.
   */
  @NonNull
  public final IncludeErrorBinding iError;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected LangViewModel mLangModel;

  protected FragmentPriceSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeErrorBinding iError,
      MagicIndicator indicator,
      ImageView iv,
      ImageView ivSearch,
      ViewPager vp) {
    // The subclass passes 1 here; the one observed field is iError.
    super(_bindingComponent, _root, _localFieldCount);
    this.iError = iError;
    this.indicator = indicator;
    this.iv = iv;
    this.ivSearch = ivSearch;
    this.vp = vp;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // Returns the last model stored by setLangModel, or null before any call.
    return mLangModel;
  }

  @NonNull
  public static FragmentPriceSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated root its layout parameters; attachToRoot decides whether
    // the view is also added to root.
    return ViewDataBinding.<FragmentPriceSubBinding>inflateInternal(inflater, R.layout.fragment_price_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPriceSubBinding>inflateInternal(inflater, R.layout.fragment_price_sub, null, false, component);
  }

  public static FragmentPriceSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be a fragment_price_sub root.
    return (FragmentPriceSubBinding)bind(component, view, R.layout.fragment_price_sub);
  }
}
