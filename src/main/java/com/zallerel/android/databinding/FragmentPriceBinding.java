/*
 * Holds typed references to the three views of the fragment_price layout, a MagicIndicator, an
 * ImageView and a ViewPager, plus a bindable LangViewModel variable. The inflate overloads create
 * a new tree from the layout and the bind overloads wrap an existing one, each going through base
 * class helpers and casting to this type. The model is stored by a subclass through setLangModel
 * and read back with getLangModel.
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

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentPriceBinding extends ViewDataBinding {
  @Bindable
  protected LangViewModel mLangModel;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores each view exactly once; the subclass must pass them in this order.
   */
  protected FragmentPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ImageView ivSearch, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.vp = vp;
  }

  public static FragmentPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No body here; a subclass must assign mLangModel for getLangModel to return it.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // Null until a model is set.
    return mLangModel;
  }

  @Deprecated
  public static FragmentPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_price.
    return (FragmentPriceBinding)bind(component, view, R.layout.fragment_price);
  }

  @Deprecated
  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPriceBinding)inflateInternal(inflater, R.layout.fragment_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false keeps the inflated tree detached until the caller adds it to a
    // parent.
    return (FragmentPriceBinding)inflateInternal(inflater, R.layout.fragment_price, null, false, component);
  }
}
