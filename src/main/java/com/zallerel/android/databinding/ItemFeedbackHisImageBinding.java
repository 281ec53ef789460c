/*
 * Holds the single ImageView of the feedback history image item plus the langModel variable, both
 * reachable from the same instance. The subclass passes the ImageView to the protected
 * constructor; callers obtain instances through the inflate overloads, which create new views, or
 * the bind overloads, which wrap a view already inflated from item_feedback_his_image.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.item_feedback_his_image.
 */
public abstract class ItemFeedbackHisImageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the field is final, so the same ImageView is returned for the
   * life of the binding.
   */
  @NonNull
  public final ImageView ivItemAddImage;

  @Bindable
  protected LangViewModel mLangModel;

  protected ItemFeedbackHisImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemAddImage = ivItemAddImage;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemFeedbackHisImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHisImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and attach flag unchanged, so attachment follows the usual
    // LayoutInflater meaning of those two arguments.
    return ViewDataBinding.<ItemFeedbackHisImageBinding>inflateInternal(inflater, R.layout.item_feedback_his_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackHisImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHisImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackHisImageBinding>inflateInternal(inflater, R.layout.item_feedback_his_image, null, false, component);
  }

  public static ItemFeedbackHisImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackHisImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for an existing view against this layout id and casts the result to this
    // type.
    return (ItemFeedbackHisImageBinding)bind(component, view, R.layout.item_feedback_his_image);
  }
}
