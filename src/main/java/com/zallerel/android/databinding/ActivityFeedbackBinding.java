/*
 * Abstract binding for the activity_feedback layout. It exposes the included top bar's own
 * binding, a MagicIndicator and a ViewPager, and keeps a bindable LangViewModel. A subclass
 * implements setLangModel and passes the views to the protected constructor. Static inflate and
 * bind methods create instances. The short forms supply DataBindingUtil's default component and
 * delegate to the deprecated forms, which name R.layout.activity_feedback.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * The top bar field holds a nested TopBarLayoutBinding rather than a View, so its views are
   * reached through that binding.
   */
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager vp;

  /**
   * Bindable lang model, set by the subclass and returned by getLangModel; it is null until set.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * feedback implementation passes 1 for the bar.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding bar, MagicIndicator indicator, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.indicator = indicator;
    this.vp = vp;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
