/*
 * Declares the typed view fields for the first-fragment layout and the static entry points that
 * inflate it or attach to an existing view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_first. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor receives views already
 * looked up and cast by the concrete subclass, in a fixed argument order, and the subclass's
 * setLangModel stores the bindable language model.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handle to the views of R.layout.fragment_first.
 */
public abstract class FragmentFirstBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * This field holds an included layout's binding rather than a View. The subclass registers it as
   * a contained binding, so its pending work runs together with this one.
   */
  @NonNull
  public final IncludeErrorBinding iError;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ConstraintLayout viewOne1;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until setLangModel is called; getLangModel returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected FragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogLayout,
      IncludeErrorBinding iError,
      RecyclerView iconList,
      MagicIndicator indicator,
      ImageView ivMsg,
      ImageView ivSearch,
      RelativeLayout rlBottom,
      RecyclerView rv,
      LinearLayout searchLayout,
      ConstraintLayout viewOne1,
      ViewPager viewpager) {
    // _localFieldCount sizes the observed-field slots in the base class; the subclass passes 1,
    // for the included error binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.iError = iError;
    this.iconList = iconList;
    this.indicator = indicator;
    this.ivMsg = ivMsg;
    this.ivSearch = ivSearch;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.searchLayout = searchLayout;
    this.viewOne1 = viewOne1;
    this.viewpager = viewpager;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout parameters apply to the inflated root even if attachToRoot
    // is false.
    return ViewDataBinding.<FragmentFirstBinding>inflateInternal(inflater, R.layout.fragment_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentFirstBinding>inflateInternal(inflater, R.layout.fragment_first, null, false, component);
  }

  public static FragmentFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a fragment_first inflation.
    return (FragmentFirstBinding)bind(component, view, R.layout.fragment_first);
  }
}
