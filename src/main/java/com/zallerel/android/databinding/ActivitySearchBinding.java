/*
 * Gives typed access to the search screen's two RecyclerViews and to the included top search bar,
 * which is exposed as its own binding object, plus a bindable language model. All static inflate
 * and bind factories resolve against R.layout.activity_search through ViewDataBinding, using the
 * default binding component unless one is passed. Views inside the included bar are reached
 * through titlerLayout rather than through fields here.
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

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hotArticleList;

  @NonNull
  public final RecyclerView hotSearchList;

  /**
   * Nested binding for the included search bar; ActivitySearchBindingImpl forwards the language
   * model, lifecycle owner, invalidation and rebinds to it.
   */
  @NonNull
  public final TopSearchBarLayoutBinding titlerLayout;

  /**
   * Null until setLangModel stores a model; getLangModel reads it back.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hotArticleList, RecyclerView hotSearchList,
      TopSearchBarLayoutBinding titlerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotArticleList = hotArticleList;
    this.hotSearchList = hotSearchList;
    this.titlerLayout = titlerLayout;
  }

  /**
   * Implemented by ActivitySearchBindingImpl, which stores the model, marks it dirty and schedules
   * a rebind.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a detached tree: no parent and attachToRoot false.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_search layout, because the lookup is keyed
   * by that layout id.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
