/*
 * Holds typed references to a screen made of a search field, a left bar image, a navigation bar
 * view, a RecyclerView and a bar title, plus a bindable language model. Every static factory
 * resolves against R.layout.activity_select_black through ViewDataBinding, using the default
 * binding component when none is given. navBar is typed as a plain View, so anything beyond View
 * methods needs a cast.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class ActivitySelectBlackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final View navBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBarTitle;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Subclasses pass the mapped views in this order once the layout has been mapped.
   */
  protected ActivitySelectBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBarLeft, View navBar, RecyclerView rv, TextView tvBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBarLeft = ivBarLeft;
    this.navBar = navBar;
    this.rv = rv;
    this.tvBarTitle = tvBarTitle;
  }

  /**
   * Subclasses implement this to store the model and refresh the bound views.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a detached tree with no parent.
   */
  @NonNull
  public static ActivitySelectBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, using the component given by the caller.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBlackBinding>inflateInternal(inflater, R.layout.activity_select_black, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBlackBinding>inflateInternal(inflater, R.layout.activity_select_black, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_select_black layout, because the lookup is
   * keyed by that layout id.
   */
  public static ActivitySelectBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBlackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectBlackBinding)bind(component, view, R.layout.activity_select_black);
  }
}
