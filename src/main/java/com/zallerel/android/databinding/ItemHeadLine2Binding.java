/*
 * Abstract typed handle for R.layout.item_head_line2 that exposes its ConvenientBanner, its
 * ScaleLayout and a bindable LangViewModel. Callers get an instance through the static inflate
 * methods or, for an already inflated view, through bind. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id. When no component is given,
 * DataBindingUtil's default component is used. Subclasses fill the view fields through the
 * protected constructor and supply setLangModel.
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

import com.finance.newsapp.R;
import com.zallerel.android.view.ScaleLayout;
import com.selrevan.mvvm.lang.LangViewModel;
import com.selrevan.mvvm.widget.banner.ConvenientBanner;

/**
 * Typed handle to the views of R.layout.item_head_line2.
 */
public abstract class ItemHeadLine2Binding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ScaleLayout bannerLayout;

  /**
   * Written only by the subclass's setLangModel and read back unchanged by getLangModel.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The view fields are final and assigned once here, from the views the subclass resolved out of
   * the inflated layout.
   */
  protected ItemHeadLine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner banner,
      ScaleLayout bannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerLayout = bannerLayout;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  /**
   * With attachToRoot false, the view comes back unattached, but its layout params are still built
   * against root.
   */
  @NonNull
  public static ItemHeadLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadLine2Binding>inflateInternal(inflater, R.layout.item_head_line2, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the view comes back detached and the layout_ attributes on its root
   * have no parent to resolve against.
   */
  @NonNull
  public static ItemHeadLine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeadLine2Binding>inflateInternal(inflater, R.layout.item_head_line2, null, false, component);
  }

  public static ItemHeadLine2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadLine2Binding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the binding machinery so it builds the binding for this layout from
    // the existing view tree.
    return (ItemHeadLine2Binding)bind(component, view, R.layout.item_head_line2);
  }
}
