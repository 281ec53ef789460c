/*
 * Exposes the views of the activity_main layout as final fields: a frame container, a web view, a
 * RecyclerView, an unread-count label and seven numbered tabs, each with a LinearLayout, an
 * ImageView and a TextView. It also keeps a LangViewModel. The static factories inflate or bind
 * R.layout.activity_main, and the default-component variants forward to the deprecated ones.
 * ActivityMainBindingImpl in this package is the subclass that fills every field from its slot
 * array and writes the tab labels from the model's translations.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.zallerel.android.view.RichWebView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The tablayout, imgMainTab and tvMainTab fields come in trios sharing a suffix from 1 to 7. The
   * subclass looks up each member by its own id or slot, so the trios are not linked by anything
   * but the number.
   */
  @NonNull
  public final ImageView imgMainTab1;

  @NonNull
  public final ImageView imgMainTab2;

  @NonNull
  public final ImageView imgMainTab3;

  @NonNull
  public final ImageView imgMainTab4;

  @NonNull
  public final ImageView imgMainTab5;

  @NonNull
  public final ImageView imgMainTab6;

  @NonNull
  public final ImageView imgMainTab7;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View navBar;

  @NonNull
  public final RecyclerView tabRV;

  @NonNull
  public final LinearLayout tablayout1;

  @NonNull
  public final LinearLayout tablayout2;

  @NonNull
  public final LinearLayout tablayout3;

  @NonNull
  public final LinearLayout tablayout4;

  @NonNull
  public final LinearLayout tablayout5;

  @NonNull
  public final LinearLayout tablayout6;

  @NonNull
  public final LinearLayout tablayout7;

  /**
   * The seven tvMainTab labels are the only fields here whose text the subclass sets during
   * binding; the others are filled once and left to callers.
   */
  @NonNull
  public final TextView tvMainTab1;

  @NonNull
  public final TextView tvMainTab2;

  @NonNull
  public final TextView tvMainTab3;

  @NonNull
  public final TextView tvMainTab4;

  @NonNull
  public final TextView tvMainTab5;

  @NonNull
  public final TextView tvMainTab6;

  @NonNull
  public final TextView tvMainTab7;

  @NonNull
  public final TextView unReadCount;

  @NonNull
  public final RichWebView web;

  /**
   * Null until setLangModel stores a model. In ActivityMainBindingImpl, setting it marks the
   * binding dirty and schedules a rebind of the tab labels.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The long argument list is positional: ActivityMainBindingImpl passes slots in exactly this
   * order, so reordering a parameter here means reordering that call.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imgMainTab1, ImageView imgMainTab2, ImageView imgMainTab3,
      ImageView imgMainTab4, ImageView imgMainTab5, ImageView imgMainTab6, ImageView imgMainTab7,
      View navBar, RecyclerView tabRV, LinearLayout tablayout1, LinearLayout tablayout2,
      LinearLayout tablayout3, LinearLayout tablayout4, LinearLayout tablayout5,
      LinearLayout tablayout6, LinearLayout tablayout7, TextView tvMainTab1, TextView tvMainTab2,
      TextView tvMainTab3, TextView tvMainTab4, TextView tvMainTab5, TextView tvMainTab6,
      TextView tvMainTab7, TextView unReadCount, RichWebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgMainTab1 = imgMainTab1;
    this.imgMainTab2 = imgMainTab2;
    this.imgMainTab3 = imgMainTab3;
    this.imgMainTab4 = imgMainTab4;
    this.imgMainTab5 = imgMainTab5;
    this.imgMainTab6 = imgMainTab6;
    this.imgMainTab7 = imgMainTab7;
    this.navBar = navBar;
    this.tabRV = tabRV;
    this.tablayout1 = tablayout1;
    this.tablayout2 = tablayout2;
    this.tablayout3 = tablayout3;
    this.tablayout4 = tablayout4;
    this.tablayout5 = tablayout5;
    this.tablayout6 = tablayout6;
    this.tablayout7 = tablayout7;
    this.tvMainTab1 = tvMainTab1;
    this.tvMainTab2 = tvMainTab2;
    this.tvMainTab3 = tvMainTab3;
    this.tvMainTab4 = tvMainTab4;
    this.tvMainTab5 = tvMainTab5;
    this.tvMainTab6 = tvMainTab6;
    this.tvMainTab7 = tvMainTab7;
    this.unReadCount = unReadCount;
    this.web = web;
  }

  /**
   * Implemented by ActivityMainBindingImpl, which stores the model, notifies id 1 and requests a
   * rebind.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // Null before setLangModel runs, and again after setLangModel(null).
    return mLangModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component. attachToRoot
    // decides whether root gets the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view already inflated from activity_main. The lookup is keyed to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding from ViewDataBinding.bind, looked up for activity_main, to this
    // type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
