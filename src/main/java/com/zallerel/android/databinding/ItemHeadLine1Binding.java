/*
 * Exposes the head-line item's four views, publishTime, source, thumbImg and title, plus the
 * langModel variable, all on one instance. A subclass finds the views and passes them to the
 * protected constructor in that order, and the final fields then never change. The static inflate
 * overloads build a new view tree from item_head_line1, and bind wraps one that already exists.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.item_head_line1.
 */
public abstract class ItemHeadLine1Binding extends ViewDataBinding {
  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView source;

  @NonNull
  public final ImageView thumbImg;

  @NonNull
  public final TextView title;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Three TextViews and an ImageView are taken by position, so a subclass that swaps publishTime
   * and source would compile but bind the wrong views.
   */
  protected ItemHeadLine1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView publishTime,
      TextView source,
      ImageView thumbImg,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishTime = publishTime;
    this.source = source;
    this.thumbImg = thumbImg;
    this.title = title;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemHeadLine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadLine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemHeadLine1Binding>inflateInternal(inflater, R.layout.item_head_line1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadLine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadLine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemHeadLine1Binding>inflateInternal(inflater, R.layout.item_head_line1, null, false, component);
  }

  public static ItemHeadLine1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadLine1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeadLine1Binding)bind(component, view, R.layout.item_head_line1);
  }
}
