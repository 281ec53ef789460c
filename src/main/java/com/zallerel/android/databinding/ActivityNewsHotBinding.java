/*
 * Abstract binding for the hot-news layout, exposing the included top bar, a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView as final fields plus a bindable language model. Its
 * inflate and bind factories pass R.layout.activity_news_hot to ViewDataBinding, taking
 * DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNewsHotBinding extends ViewDataBinding {
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Set by the subclass and null until setLangModel is called.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Views arrive already cast by the subclass, in the order bar, ll, refreshLayout, rv.
   */
  protected ActivityNewsHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding bar, LinearLayout ll, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ll = ll;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityNewsHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot set to true attaches
    // the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewsHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsHotBinding>inflateInternal(inflater, R.layout.activity_news_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewsHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsHotBinding>inflateInternal(inflater, R.layout.activity_news_hot, null, false, component);
  }

  @Deprecated
  public static ActivityNewsHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_news_hot.
    return (ActivityNewsHotBinding)bind(component, view, R.layout.activity_news_hot);
  }
}
