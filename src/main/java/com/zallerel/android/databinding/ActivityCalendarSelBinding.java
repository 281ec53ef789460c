/*
 * Declares the calendar-selection layout's bound views and its langModel variable, and leaves
 * setLangModel to the concrete subclass. Every static inflate and bind method routes to
 * ViewDataBinding with R.layout.activity_calendar_sel. The overloads without a component argument
 * pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.finance.newsapp.R;
import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Typed handle to the views of R.layout.activity_calendar_sel.
 */
public abstract class ActivityCalendarSelBinding extends ViewDataBinding {
  /**
   * Binding of the included top bar rather than a plain view; the subclass rebinds it together
   * with this one.
   */
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvStar;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Views arrive in the subclass's slot order; _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  protected ActivityCalendarSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding bar,
      ImageView img,
      RecyclerView rvCountry,
      RecyclerView rvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.img = img;
    this.rvCountry = rvCountry;
    this.rvStar = rvStar;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityCalendarSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCalendarSelBinding>inflateInternal(inflater, R.layout.activity_calendar_sel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout params from a container are not applied and the view is not attached.
    return ViewDataBinding.<ActivityCalendarSelBinding>inflateInternal(inflater, R.layout.activity_calendar_sel, null, false, component);
  }

  public static ActivityCalendarSelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarSelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityCalendarSelBinding)bind(component, view, R.layout.activity_calendar_sel);
  }
}
