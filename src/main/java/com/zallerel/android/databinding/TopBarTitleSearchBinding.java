/*
 * Declares the data-binding contract for the top_bar_title_search layout. It has three view
 * references: a right icon, a left title and a centre title, plus one LangViewModel variable. Its
 * static inflate and bind methods resolve the layout id through ViewDataBinding, which builds the
 * concrete subclass and passes the views to the protected constructor. Callers that don't pass a
 * binding component get DataBindingUtil's default component.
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

public abstract class TopBarTitleSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBarRight;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Read through getLangModel. It is assigned by the subclass's setLangModel and is null before
   * that.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected TopBarTitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBarRight, TextView leftTitle, TextView tvBarTitle) {
    // The base setup runs first; the view fields are final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarRight = ivBarRight;
    this.leftTitle = leftTitle;
    this.tvBarTitle = tvBarTitle;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static TopBarTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; passing false leaves attaching
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarTitleSearchBinding>inflateInternal(inflater, R.layout.top_bar_title_search, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view receives no parent layout parameters.
    return ViewDataBinding.<TopBarTitleSearchBinding>inflateInternal(inflater, R.layout.top_bar_title_search, null, false, component);
  }

  public static TopBarTitleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarTitleSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the view up against the top_bar_title_search layout id and casts the binding returned
    // for it.
    return (TopBarTitleSearchBinding)bind(component, view, R.layout.top_bar_title_search);
  }
}
