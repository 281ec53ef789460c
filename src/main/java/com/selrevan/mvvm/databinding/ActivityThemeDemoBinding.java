/*
 * Abstract data binding for activity_theme_demo, holding three TextViews as final fields plus a
 * bindable language model. The inflate and bind overloads all pass the activity_theme_demo layout
 * ID to ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component when
 * none is given. A concrete subclass locates the views, implements setLangModel and performs the
 * actual binding; getLangModel returns whatever that setter last stored, or null.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Layout file activity_theme_demo attached.
 */
@SuppressWarnings("all")
public abstract class ActivityThemeDemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDay;

  @NonNull
  public final TextView btnDefault;

  @NonNull
  public final TextView btnNight;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes the
   * number of LiveData sources it watches.
   */
  protected ActivityThemeDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDay, TextView btnDefault, TextView btnNight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDay = btnDay;
    this.btnDefault = btnDefault;
    this.btnNight = btnNight;
  }

  @NonNull
  public static ActivityThemeDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeDemoBinding>inflateInternal(inflater, R.layout.activity_theme_demo, null, false, component);
  }

  @NonNull
  public static ActivityThemeDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeDemoBinding>inflateInternal(inflater, R.layout.activity_theme_demo, root, attachToRoot, component);
  }

  public static ActivityThemeDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, so view must be the root of an activity_theme_demo
    // tree.
    return (ActivityThemeDemoBinding)bind(component, view, R.layout.activity_theme_demo);
  }

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);
}
