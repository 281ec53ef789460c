/*
 * Gives code typed access to the three views of item_hot_article and one bindable LangViewModel
 * slot, leaving ItemHotArticleBindingImpl to find the views and implement setLangModel. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.item_hot_article, so callers
 * never construct the class directly. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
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
 * Typed handle to the views of R.layout.item_hot_article.
 */
public abstract class ItemHotArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bq;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass's setLangModel; getLangModel returns null until then.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The views arrive already cast by the subclass, in the same order as the parameters.
   * _localFieldCount goes straight to ViewDataBinding, and ItemHotArticleBindingImpl passes 0.
   */
  protected ItemHotArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bq,
      TextView index,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bq = bq;
    this.index = index;
    this.title = title;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemHotArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the parent to the inflater, so the root gets layout params from it. With attachToRoot
    // true, the root is also added to that parent.
    return ViewDataBinding.<ItemHotArticleBinding>inflateInternal(inflater, R.layout.item_hot_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ItemHotArticleBinding>inflateInternal(inflater, R.layout.item_hot_article, null, false, component);
  }

  public static ItemHotArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotArticleBinding)bind(component, view, R.layout.item_hot_article);
  }
}
