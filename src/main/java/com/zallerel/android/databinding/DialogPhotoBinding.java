/*
 * Binds the dialog_photo layout: one plain View and three TextViews become public final fields. A
 * bindable LangViewModel field is kept for a subclass to set through the abstract setLangModel.
 * The static bind overloads attach to a view inflated earlier from this layout, and the inflate
 * overloads inflate it. Each short overload adds DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload that supplies R.layout.dialog_photo.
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

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class DialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView paizhao;

  @NonNull
  public final TextView quxiao;

  @NonNull
  public final TextView xiangce;

  @Bindable
  protected LangViewModel mLangModel;

  protected DialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, TextView paizhao, TextView quxiao, TextView xiangce) {
    // The superclass is initialised first; each view reference is then stored once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.paizhao = paizhao;
    this.quxiao = quxiao;
    this.xiangce = xiangce;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public static DialogPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPhotoBinding)inflateInternal(inflater, R.layout.dialog_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned view has no layout parameters
    // from a container.
    return (DialogPhotoBinding)inflateInternal(inflater, R.layout.dialog_photo, null, false, component);
  }
}
