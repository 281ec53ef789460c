/*
 * Holds typed references to the views of the activity_mine layout and the LangViewModel variable,
 * and creates instances either by inflating that layout or by binding a view that was already
 * inflated. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_mine, and uses DataBindingUtil's default component when none is passed.
 * setLangModel is abstract, so the binding object actually returned is a subclass that implements
 * it.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.zallerel.android.view.RoundImageView;

public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatar;

  /**
   * A binding object for an included top-bar layout rather than a plain view, so that layout's own
   * views are reached through its fields.
   */
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivYQR;

  @NonNull
  public final LinearLayout llBindYQR;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBindYQR;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvYQM;

  @Bindable
  protected LangViewModel mLangModel;

  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar, TopBarLayoutBinding bar, ImageView ivPhone, ImageView ivYQR,
      LinearLayout llBindYQR, LinearLayout llNick, LinearLayout llPhone, TextView logout,
      TextView nickname, TextView tvAccount, TextView tvBindYQR, TextView tvID, TextView tvPhone,
      TextView tvYQM) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; each
    // view argument is assigned once below, and every field stays fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bar = bar;
    this.ivPhone = ivPhone;
    this.ivYQR = ivYQR;
    this.llBindYQR = llBindYQR;
    this.llNick = llNick;
    this.llPhone = llPhone;
    this.logout = logout;
    this.nickname = nickname;
    this.tvAccount = tvAccount;
    this.tvBindYQR = tvBindYQR;
    this.tvID = tvID;
    this.tvPhone = tvPhone;
    this.tvYQM = tvYQM;
  }

  /**
   * The concrete subclass supplies the body; getLangModel below only reads the stored field and
   * returns null until a model is set.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mine into root (adding it only when attachToRoot
    // is true) and returns the binding made for the new root.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_mine layout; the base bind result is cast
    // to this type.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
