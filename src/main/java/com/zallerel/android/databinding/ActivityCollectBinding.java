/*
 * Declares the collect layout's six bound views and its langModel variable, and leaves
 * setLangModel to the concrete subclass. The views come from the subclass constructor in a fixed
 * parameter order and are final afterwards. Every static inflate and bind method routes to
 * ViewDataBinding with R.layout.activity_collect, and the overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handle to the views of R.layout.activity_collect.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final ImageView ivBarX;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Read by getLangModel and written only by the subclass's setLangModel.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The parameter order must match the order in which the subclass maps its slots, or views land
   * in the wrong fields.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator,
      ImageView ivBarLeft,
      ImageView ivBarX,
      TextView tvBarRight,
      TextView tvBarTitle,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBarLeft = ivBarLeft;
    this.ivBarX = ivBarX;
    this.tvBarRight = tvBarRight;
    this.tvBarTitle = tvBarTitle;
    this.vp = vp;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout params from a container are not applied and the view is not attached.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
