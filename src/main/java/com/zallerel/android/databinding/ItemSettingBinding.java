/*
 * Declares the item_setting binding: a RecyclerView inRv and a TextView title as final fields,
 * plus a bindable language model. The subclass passes both views to the constructor, which stores
 * them once. The static inflate and bind overloads all resolve to R.layout.item_setting and fall
 * back to DataBindingUtil's default component.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.item_setting.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
  /**
   * Exposed as a bare view; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView inRv;

  @NonNull
  public final TextView title;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The views arrive as inRv then title, matching slots 1 and 2 in the subclass.
   */
  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inRv,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inRv = inRv;
    this.title = title;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is also added to root. When it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached and without parent-derived layout parameters, because no
    // parent is given.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
