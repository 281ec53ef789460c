/*
 * Declares the typed views of the pop_wheelvew layout, a RelativeLayout holding a WheelView and
 * three TextViews, plus a LangViewModel variable that a subclass binds through setLangModel. Every
 * static factory routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, supplying DataBindingUtil's default component when none is given.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class PopWheelvewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final WheelView wheel;

  @NonNull
  public final TextView wheelCancel;

  @NonNull
  public final TextView wheelSure;

  @NonNull
  public final TextView wheelTitle;

  /**
   * Written through setLangModel and read back by getLangModel; it is null until first set.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The subclass supplies the views after mapping the inflated hierarchy; this constructor only
   * stores them and forwards the observed field count to the base class.
   */
  protected PopWheelvewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl, WheelView wheel, TextView wheelCancel, TextView wheelSure,
      TextView wheelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.wheel = wheel;
    this.wheelCancel = wheelCancel;
    this.wheelSure = wheelSure;
    this.wheelTitle = wheelTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static PopWheelvewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopWheelvewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWheelvewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for pop_wheelvew being a subclass of this type.
    return ViewDataBinding.<PopWheelvewBinding>inflateInternal(inflater, R.layout.pop_wheelvew, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopWheelvewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopWheelvewBinding>inflateInternal(inflater, R.layout.pop_wheelvew, null, false, component);
  }

  public static PopWheelvewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWheelvewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists rather than inflating it again.
    return (PopWheelvewBinding)bind(component, view, R.layout.pop_wheelvew);
  }
}
