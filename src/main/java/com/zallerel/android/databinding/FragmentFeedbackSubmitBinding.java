/*
 * Abstract holder for fragment_feedback_submit, which holds two EditTexts, two TextViews, two
 * RecyclerViews and a SmartRefreshLayout, plus a bindable LangViewModel. The static inflate
 * overloads build the layout via ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * already inflated root via ViewDataBinding.bind. Both return the concrete subclass the library
 * maps to R.layout.fragment_feedback_submit. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.fragment_feedback_submit.
 */
public abstract class FragmentFeedbackSubmitBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView picCount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * null until the subclass setLangModel assigns it; getLangModel returns it.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected FragmentFeedbackSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn,
      EditText etContent,
      EditText etEmail,
      TextView picCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rv,
      RecyclerView rvImg) {
    // The local field count comes from the subclass and is forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.picCount = picCount;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    // rv and rvImg share a type, so the subclass must pass them in this parameter order or the two
    // fields will be swapped.
    this.rvImg = rvImg;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static FragmentFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent. The returned
    // binding still wraps the inflated layout.
    return ViewDataBinding.<FragmentFeedbackSubmitBinding>inflateInternal(inflater, R.layout.fragment_feedback_submit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentFeedbackSubmitBinding>inflateInternal(inflater, R.layout.fragment_feedback_submit, null, false, component);
  }

  public static FragmentFeedbackSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated
    // fragment_feedback_submit layout.
    return (FragmentFeedbackSubmitBinding)bind(component, view, R.layout.fragment_feedback_submit);
  }
}
