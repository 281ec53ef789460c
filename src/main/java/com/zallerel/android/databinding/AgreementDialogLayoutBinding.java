/*
 * Gives typed access to the agreement_dialog_layout views: a bold title, the content text, a link,
 * and yes and no texts. Every inflate overload ends in inflateInternal with that layout resource,
 * and every bind overload wraps a view tree that is already inflated. The overloads without a
 * component argument supply DataBindingUtil's default component. A concrete subclass finds the
 * views and passes them to the protected constructor, which keeps them in final fields for the
 * dialog code.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.widget.BoldTextView;
import com.finance.newsapp.R;

public abstract class AgreementDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView no;

  /**
   * Unlike the other fields, which are plain TextViews, this one is typed as BoldTextView.
   */
  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final TextView yes;

  /**
   * The views arrive in the order the subclass takes them from its mapped view array.
   */
  protected AgreementDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView link, TextView no, BoldTextView titleText, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.link = link;
    this.no = no;
    this.titleText = titleText;
    this.yes = yes;
  }

  @NonNull
  public static AgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false uses root only for layout parameters.
    return ViewDataBinding.<AgreementDialogLayoutBinding>inflateInternal(inflater, R.layout.agreement_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout parameters until it is attached.
    return ViewDataBinding.<AgreementDialogLayoutBinding>inflateInternal(inflater, R.layout.agreement_dialog_layout, null, false, component);
  }

  public static AgreementDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an agreement_dialog_layout tree.
    return (AgreementDialogLayoutBinding)bind(component, view, R.layout.agreement_dialog_layout);
  }
}
