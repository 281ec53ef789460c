/*
 * Abstract data binding for the activity_image layout, exposing its six views as final fields plus
 * a bindable language model. Each inflate and bind overload funnels into the ViewDataBinding
 * helpers with the activity_image layout ID, substituting DataBindingUtil's default component when
 * the caller gives none. The concrete subclass supplies setLangModel and decides how the model
 * reaches the views; getLangModel only reads the protected field that setter writes, which is null
 * until it is first set.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Layout file activity_image attached.
 */
@SuppressWarnings("all")
public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout formImage;

  @NonNull
  public final ImageView img;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final ImageView ivImageClose;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView tipTextView;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Called only by the subclass with views it has already located; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout formImage, ImageView img, PhotoView ivImage, ImageView ivImageClose,
      LinearLayout loading, TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formImage = formImage;
    this.img = img;
    this.ivImage = ivImage;
    this.ivImageClose = ivImageClose;
    this.loading = loading;
    this.tipTextView = tipTextView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachment is off, so the returned root is detached and the caller
    // must add it to a window or view itself.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
  }

  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout ID and returns the general type; the cast narrows it, so
    // view must be the root of an activity_image tree.
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);
}
