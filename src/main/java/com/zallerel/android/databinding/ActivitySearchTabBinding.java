/*
 * Gives typed access to a tabbed search screen: a MagicIndicator, a ViewPager and the included
 * search bar exposed as its own binding, plus a bindable language model. Every static factory
 * resolves against R.layout.activity_search_tab through ViewDataBinding, using the default binding
 * component when none is given. Nothing in this class connects the indicator to the pager.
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

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySearchTabBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  /**
   * Nested binding for the included search bar; ActivitySearchTabBindingImpl passes the language
   * model and lifecycle owner down to it.
   */
  @NonNull
  public final TopSearchBarLayoutBinding titleLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until setLangModel stores a model, so getLangModel may return null.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Subclasses pass the mapped views in this order after inflation has been mapped.
   */
  protected ActivitySearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, TopSearchBarLayoutBinding titleLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivitySearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchTabBinding>inflateInternal(inflater, R.layout.activity_search_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchTabBinding>inflateInternal(inflater, R.layout.activity_search_tab, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_search_tab layout, since the lookup is keyed
   * by that layout id.
   */
  public static ActivitySearchTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchTabBinding)bind(component, view, R.layout.activity_search_tab);
  }
}
