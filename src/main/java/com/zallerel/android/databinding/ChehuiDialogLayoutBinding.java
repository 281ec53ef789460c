/*
 * Declares the five views of the chehui_dialog_layout layout and the static methods that inflate
 * or attach its binding. Overloads without a component fetch the default one and forward to
 * deprecated overloads. Those pass R.layout.chehui_dialog_layout to the ViewDataBinding helpers
 * and cast the returned binding to this type. The final fields are assigned once in the
 * constructor and keep referring to those views.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.widget.BoldTextView;
import com.finance.newsapp.R;

public abstract class ChehuiDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView no;

  /**
   * Typed as BoldTextView rather than TextView, so callers can reach that widget's own API without
   * a cast.
   */
  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final TextView yes;

  /**
   * Views are assigned by parameter position, so a subclass must pass them in exactly this order.
   */
  protected ChehuiDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, TextView contentText, TextView no, BoldTextView titleText, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.contentText = contentText;
    this.no = no;
    this.titleText = titleText;
    this.yes = yes;
  }

  /**
   * Binds a view that is already inflated; the view is expected to be the root of
   * chehui_dialog_layout.
   */
  public static ChehuiDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChehuiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChehuiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChehuiDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplying the layout id lets the base helper pick the binding that matches this layout
    // before the cast.
    return (ChehuiDialogLayoutBinding)bind(component, view, R.layout.chehui_dialog_layout);
  }

  @Deprecated
  @NonNull
  public static ChehuiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChehuiDialogLayoutBinding)inflateInternal(inflater, R.layout.chehui_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChehuiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout parameters
    // until it is placed, for example into a dialog.
    return (ChehuiDialogLayoutBinding)inflateInternal(inflater, R.layout.chehui_dialog_layout, null, false, component);
  }
}
