/*
 * Gives typed access to the activity_webview layout: a root LinearLayout, a WebView, and the
 * binding of an included top bar layout. It also holds the langModel variable that the layout
 * declares. Every inflate overload ends in inflateInternal with that layout resource, and every
 * bind overload wraps a view tree that is already inflated. setLangModel is left abstract so the
 * concrete subclass decides what a new model sets off.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * This field is the binding object of an included layout, not a view, so the top bar's own views
   * are reached through it.
   */
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final WebView wv;

  /**
   * The concrete setLangModel writes this field. It stays null until that is called.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The included bar binding is passed in whole, next to the two plain views, in the subclass's
   * slot order.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding bar, LinearLayout ll, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ll = ll;
    this.wv = wv;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false uses root only for layout parameters.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters until it is attached.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_webview layout.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
