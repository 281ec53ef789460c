/*
 * Declares the views of the quick_view_load_more layout, namely three containers named for
 * loading, load-fail and load-end states, a progress bar and two texts, together with a language
 * model. The class is abstract: QuickViewLoadMoreBindingImpl supplies setLangModel and writes
 * translated strings into the texts. The static factories all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.quick_view_load_more. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;

public abstract class QuickViewLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Null until setLangModel runs; the subclass stores the model here before scheduling a rebind,
   * and getLangModel returns it as is.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The subclass passes views out of its bindings array, so this parameter order must match the
   * indices it casts, or fields would point to the wrong views.
   */
  protected QuickViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadMoreLoadEndView, FrameLayout loadMoreLoadFailView,
      LinearLayout loadMoreLoadingView, ProgressBar loadingProgress, TextView loadingText,
      TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QuickViewLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quick_view_load_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces an unattached root with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quick_view_load_more, null, false, component);
  }

  @Deprecated
  public static QuickViewLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view; the result is cast to
    // this abstract type.
    return (QuickViewLoadMoreBinding)bind(component, view, R.layout.quick_view_load_more);
  }
}
