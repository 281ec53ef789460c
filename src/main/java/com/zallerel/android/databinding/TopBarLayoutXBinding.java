/*
 * Declares the data-binding contract for the top_bar_layout_x layout. It exposes four view
 * references that callers use directly and one LangViewModel variable. The static inflate and bind
 * methods give the layout id to ViewDataBinding, which creates the concrete subclass and fills the
 * view fields through the protected constructor. The inflate and bind forms without a component
 * argument pass DataBindingUtil's default binding component; the deprecated forms let a caller
 * supply its own.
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
import com.finance.newsapp.R;

public abstract class TopBarLayoutXBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final ImageView ivBarRight;

  @NonNull
  public final View navBar;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Bindable, so property-change notifications can refer to it. The subclass's setLangModel writes
   * it, and it stays null until that is called.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected TopBarLayoutXBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBarLeft, ImageView ivBarRight, View navBar, TextView tvBarTitle) {
    // The base class has to be set up before the view fields are assigned. _localFieldCount tells
    // it how many observer slots to reserve for LiveData or observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarLeft = ivBarLeft;
    this.ivBarRight = ivBarRight;
    this.navBar = navBar;
    this.tvBarTitle = tvBarTitle;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static TopBarLayoutXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarLayoutXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarLayoutXBinding>inflateInternal(inflater, R.layout.top_bar_layout_x, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarLayoutXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarLayoutXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<TopBarLayoutXBinding>inflateInternal(inflater, R.layout.top_bar_layout_x, null, false, component);
  }

  public static TopBarLayoutXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarLayoutXBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from top_bar_layout_x, since this layout id is
    // what ViewDataBinding matches it against before the cast.
    return (TopBarLayoutXBinding)bind(component, view, R.layout.top_bar_layout_x);
  }
}
