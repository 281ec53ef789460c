/*
 * Declares the data-binding contract for top_search_bar_layout, a search bar with a clearable edit
 * field, a left icon, a nav bar view and a right-hand text. The subclass binds one LangViewModel
 * variable, which drives the edit field's action label and the right text. Static inflate and bind
 * methods hand the layout id to ViewDataBinding to obtain the concrete binding. The forms without
 * a component use DataBindingUtil's default component.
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

import com.selrevan.mvvm.lang.LangViewModel;
import com.selrevan.mvvm.widget.ClearEditText;
import com.finance.newsapp.R;

public abstract class TopSearchBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edit;

  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final View navBar;

  @NonNull
  public final TextView tvRight;

  /**
   * Bindable. The subclass's setLangModel assigns it, marks it dirty and announces the change. It
   * is null until then.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected TopSearchBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edit, ImageView ivBarLeft, View navBar, TextView tvRight) {
    // _localFieldCount is 1 for this layout's subclass, which reserves the observer slot used for
    // the translations LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ivBarLeft = ivBarLeft;
    this.navBar = navBar;
    this.tvRight = tvRight;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static TopSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the caller attaches
    // the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopSearchBarLayoutBinding>inflateInternal(inflater, R.layout.top_search_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<TopSearchBarLayoutBinding>inflateInternal(inflater, R.layout.top_search_bar_layout, null, false, component);
  }

  public static TopSearchBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopSearchBarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for the top_search_bar_layout id; the view is expected to be that
    // layout's root.
    return (TopSearchBarLayoutBinding)bind(component, view, R.layout.top_search_bar_layout);
  }
}
