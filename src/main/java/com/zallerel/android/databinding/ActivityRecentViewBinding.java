/*
 * Abstract binding for the activity_recent_view layout. It exposes the included top-bar and
 * empty-state bindings, the data container, the refresh wrapper and the list, plus a bindable
 * language model that subclasses read. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_recent_view, and fill in
 * the default binding component when none is given.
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

import com.selrevan.mvvm.databinding.EmptyRvAdBinding;
import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRecentViewBinding extends ViewDataBinding {
  /**
   * Included empty-state binding, held as a binding so it can be invalidated and rebound together
   * with this one.
   */
  @NonNull
  public final EmptyRvAdBinding emptyView;

  /**
   * Container view that a subclass takes from the bindings array by position rather than by id.
   */
  @NonNull
  public final LinearLayout hasDataLayout;

  /**
   * Pull-to-refresh wrapper from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv2;

  /**
   * Binding of the included top bar, which a subclass invalidates and rebinds together with this
   * binding.
   */
  @NonNull
  public final TopBarLayoutBinding titlerLayout;

  /**
   * getLangModel returns this value and subclasses read it when rebinding; it is null until set.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected ActivityRecentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRvAdBinding emptyView, LinearLayout hasDataLayout, SmartRefreshLayout refreshLayout,
      RecyclerView rv2, TopBarLayoutBinding titlerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.hasDataLayout = hasDataLayout;
    this.refreshLayout = refreshLayout;
    this.rv2 = rv2;
    this.titlerLayout = titlerLayout;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_recent_view, using the default binding component.
   */
  public static ActivityRecentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentViewBinding>inflateInternal(inflater, R.layout.activity_recent_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached.
    return ViewDataBinding.<ActivityRecentViewBinding>inflateInternal(inflater, R.layout.activity_recent_view, null, false, component);
  }

  @Deprecated
  public static ActivityRecentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecentViewBinding)bind(component, view, R.layout.activity_recent_view);
  }
}
