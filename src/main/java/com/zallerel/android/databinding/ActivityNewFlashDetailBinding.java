/*
 * Gives typed access to the activity_new_flash_detail layout, along with the bindable
 * LangViewModel. That layout has title, time and content TextViews, an ImageView, a ScrollView,
 * four LinearLayout rows and an included top-bar binding. The static methods only pick a component
 * and a parent. Each then calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_new_flash_detail and, when no component is given, uses DataBindingUtil's
 * default component. Callers set the model after creation, and the concrete subclass that is
 * returned implements setLangModel.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class ActivityNewFlashDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * copyLayout, saveLayout and the three share layouts are LinearLayout rows; this class attaches
   * no listeners to them.
   */
  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final ImageView qRcode;

  @NonNull
  public final LinearLayout saveLayout;

  /**
   * Typed as ScrollView, so the caller can control scrolling directly, for example to reset the
   * position.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sharePyqLayout;

  @NonNull
  public final LinearLayout shareQqLayout;

  @NonNull
  public final LinearLayout shareWxLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Unlike the other fields, a binding object for the included top-bar layout, so the bar's views
   * are reached through its own fields.
   */
  @NonNull
  public final TopBarLayoutBinding titlerLayout;

  @Bindable
  protected LangViewModel mLangModel;

  protected ActivityNewFlashDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, LinearLayout copyLayout, ImageView qRcode,
      LinearLayout saveLayout, ScrollView scrollView, LinearLayout sharePyqLayout,
      LinearLayout shareQqLayout, LinearLayout shareWxLayout, TextView time, TextView title,
      TopBarLayoutBinding titlerLayout) {
    // Each argument is assigned once to a final field; _localFieldCount goes to the base class for
    // its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.copyLayout = copyLayout;
    this.qRcode = qRcode;
    this.saveLayout = saveLayout;
    this.scrollView = scrollView;
    this.sharePyqLayout = sharePyqLayout;
    this.shareQqLayout = shareQqLayout;
    this.shareWxLayout = shareWxLayout;
    this.time = time;
    this.title = title;
    this.titlerLayout = titlerLayout;
  }

  /**
   * The concrete subclass supplies this; getLangModel returns null before it is called.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityNewFlashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewFlashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewFlashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_new_flash_detail and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityNewFlashDetailBinding>inflateInternal(inflater, R.layout.activity_new_flash_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewFlashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached.
    return ViewDataBinding.<ActivityNewFlashDetailBinding>inflateInternal(inflater, R.layout.activity_new_flash_detail, null, false, component);
  }

  public static ActivityNewFlashDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFlashDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_new_flash_detail layout for this cast to
    // match.
    return (ActivityNewFlashDetailBinding)bind(component, view, R.layout.activity_new_flash_detail);
  }
}
