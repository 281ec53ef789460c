/*
 * Gives the dialog_invite_code layout a binding class. Five of its views are public final fields,
 * set once by the constructor. A bindable LangViewModel field is read by getLangModel and written
 * through a subclass's setLangModel. The static methods obtain an instance, either by binding a
 * view inflated earlier or by inflating the layout now; when no component is given, each uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class DialogInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView tvBtn;

  @Bindable
  protected LangViewModel mLangModel;

  protected DialogInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, ImageView ivClose, LinearLayout ll, TextView t, TextView tvBtn) {
    // The field count and root go to the superclass before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.ll = ll;
    this.t = t;
    this.tvBtn = tvBtn;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public static DialogInviteCodeBinding bind(@NonNull View view) {
    // Takes the default component held by DataBindingUtil, then binds through the deprecated
    // two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogInviteCodeBinding)bind(component, view, R.layout.dialog_invite_code);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogInviteCodeBinding)inflateInternal(inflater, R.layout.dialog_invite_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachToRoot, so the returned root view is not added
    // to any parent and the caller must place it.
    return (DialogInviteCodeBinding)inflateInternal(inflater, R.layout.dialog_invite_code, null, false, component);
  }
}
