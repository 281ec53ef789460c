/*
 * Declares the typed view fields for the select-manage layout, which are a SwipeRecyclerView and
 * an included top bar binding, plus the bindable langModel slot and the static factories that
 * create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_select_manage, passing DataBindingUtil's default component when none is given.
 * bind wraps a view that is already inflated. Subclasses pass the views in through the protected
 * constructor and implement setLangModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.finance.newsapp.R;
import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.activity_select_manage.
 */
public abstract class ActivitySelectManageBinding extends ViewDataBinding {
  @NonNull
  public final com.selrevan.mvvm.bg.SwipeRecyclerView recyclerView;

  /**
   * Binding of the included top bar, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final TopBarLayoutBinding titlerLayout;

  /**
   * Read through getLangModel and written only by the subclass's setLangModel.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed straight to
   * ViewDataBinding.
   */
  protected ActivitySelectManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selrevan.mvvm.bg.SwipeRecyclerView recyclerView,
      TopBarLayoutBinding titlerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titlerLayout = titlerLayout;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivitySelectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectManageBinding>inflateInternal(inflater, R.layout.activity_select_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivitySelectManageBinding>inflateInternal(inflater, R.layout.activity_select_manage, null, false, component);
  }

  public static ActivitySelectManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_select_manage, cast to this
    // type.
    return (ActivitySelectManageBinding)bind(component, view, R.layout.activity_select_manage);
  }
}
