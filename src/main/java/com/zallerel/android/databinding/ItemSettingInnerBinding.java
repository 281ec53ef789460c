/*
 * Declares the item_setting_inner binding: an ImageView ivSwitch, a LinearLayout ll and two
 * TextViews set and tv as final fields, plus a bindable language model. The subclass extracts the
 * views from its slots and hands them to the constructor, which assigns each one once. Every
 * static inflate and bind overload resolves to R.layout.item_setting_inner, using
 * DataBindingUtil's default component when none is passed.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.item_setting_inner.
 */
public abstract class ItemSettingInnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  /**
   * ll is a separate view from the root LinearLayout, which the subclass keeps privately in slot
   * 0, while ll sits in slot 2.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView set;

  @NonNull
  public final TextView tv;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The views arrive in slot order: ivSwitch 1, ll 2, set 3, tv 4. A new view must be added here
   * and in the subclass's slot map in the same position.
   */
  protected ItemSettingInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch,
      LinearLayout ll,
      TextView set,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.ll = ll;
    this.set = set;
    this.tv = tv;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemSettingInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is also added to root. When it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemSettingInnerBinding>inflateInternal(inflater, R.layout.item_setting_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is returned unattached and its layout parameters from the
    // layout are not applied.
    return ViewDataBinding.<ItemSettingInnerBinding>inflateInternal(inflater, R.layout.item_setting_inner, null, false, component);
  }

  public static ItemSettingInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingInnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingInnerBinding)bind(component, view, R.layout.item_setting_inner);
  }
}
