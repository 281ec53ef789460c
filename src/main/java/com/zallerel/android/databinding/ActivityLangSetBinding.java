/*
 * Declares a typed view holder for the activity_lang_set layout. It exposes the included top bar
 * binding and the RecyclerView as final fields, and holds a LangViewModel variable. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the activity_lang_set layout id, and bind
 * ends in ViewDataBinding.bind. The concrete subclass built there fills the fields and implements
 * setLangModel.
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

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class ActivityLangSetBinding extends ViewDataBinding {
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Backing field for the layout variable. It is null until the subclass's setLangModel stores a
   * model, and getLangModel returns it unchanged.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected ActivityLangSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding bar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rv = rv;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityLangSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and goes through the two-argument overload, which inflates with
    // no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLangSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLangSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLangSetBinding>inflateInternal(inflater, R.layout.activity_lang_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLangSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLangSetBinding>inflateInternal(inflater, R.layout.activity_lang_set, null, false, component);
  }

  public static ActivityLangSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLangSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, so the cast only holds when
    // view is the root of an activity_lang_set layout.
    return (ActivityLangSetBinding)bind(component, view, R.layout.activity_lang_set);
  }
}
