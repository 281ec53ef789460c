/*
 * Presents the feedback history row as four views, three TextViews and a RecyclerView, plus the
 * langModel variable. The subclass resolves the views and hands them to the constructor in the
 * order content, createTime, rvImg, tag; callers reach an instance through inflate for new views
 * or bind for an existing view of item_feedback_history.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.item_feedback_history.
 */
public abstract class ItemFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  /**
   * The nested list of this row; no adapter or layout manager is set by this class, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tag;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The field assignments follow the super call, so the base class never sees these views during
   * its own construction.
   */
  protected ItemFeedbackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView createTime,
      RecyclerView rvImg,
      TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.createTime = createTime;
    this.rvImg = rvImg;
    this.tag = tag;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent-aware and the parent-less inflate paths end in inflateInternal with this
    // layout id.
    return ViewDataBinding.<ItemFeedbackHistoryBinding>inflateInternal(inflater, R.layout.item_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackHistoryBinding>inflateInternal(inflater, R.layout.item_feedback_history, null, false, component);
  }

  public static ItemFeedbackHistoryBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must come from this layout for the cast in
    // the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackHistoryBinding)bind(component, view, R.layout.item_feedback_history);
  }
}
