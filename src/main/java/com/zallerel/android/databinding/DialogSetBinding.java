/*
 * Exposes the views of the dialog_set layout as final fields and holds the LangViewModel that the
 * layout binds to. The static inflate and bind methods create an instance, either by inflating
 * R.layout.dialog_set or by wrapping a view that already holds that layout. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated variants, which do
 * the work through ViewDataBinding. Setting the model is left to the subclass, which turns it into
 * label text.
 */
package com.zallerel.android.databinding;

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

import com.selrevan.mvvm.bg.SwipeRecyclerView;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barImg1;

  @NonNull
  public final ImageView barImg2;

  @NonNull
  public final ImageView barImg3;

  @NonNull
  public final ImageView barImg4;

  @NonNull
  public final RelativeLayout barLayout1;

  @NonNull
  public final RelativeLayout barLayout2;

  @NonNull
  public final RelativeLayout barLayout3;

  @NonNull
  public final RelativeLayout barLayout4;

  /**
   * The subclass fills barTxt1 to barTxt4 with translated labels, in that order; the matching
   * images and layouts get no binding and are left for the owner to set up.
   */
  @NonNull
  public final TextView barTxt1;

  @NonNull
  public final TextView barTxt2;

  @NonNull
  public final TextView barTxt3;

  @NonNull
  public final TextView barTxt4;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout pdszLayout;

  @NonNull
  public final LinearLayout phszLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvBack;

  /**
   * Null until the subclass's setLangModel assigns it; getLangModel returns it as is.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Stores the views that the subclass has already located; _localFieldCount tells the base class
   * how many observable slots the subclass will register.
   */
  protected DialogSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barImg1, ImageView barImg2, ImageView barImg3, ImageView barImg4,
      RelativeLayout barLayout1, RelativeLayout barLayout2, RelativeLayout barLayout3,
      RelativeLayout barLayout4, TextView barTxt1, TextView barTxt2, TextView barTxt3,
      TextView barTxt4, MagicIndicator indicator, ImageView ivClose, LinearLayout pdszLayout,
      LinearLayout phszLayout, SwipeRecyclerView recyclerView, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barImg1 = barImg1;
    this.barImg2 = barImg2;
    this.barImg3 = barImg3;
    this.barImg4 = barImg4;
    this.barLayout1 = barLayout1;
    this.barLayout2 = barLayout2;
    this.barLayout3 = barLayout3;
    this.barLayout4 = barLayout4;
    this.barTxt1 = barTxt1;
    this.barTxt2 = barTxt2;
    this.barTxt3 = barTxt3;
    this.barTxt4 = barTxt4;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.pdszLayout = pdszLayout;
    this.phszLayout = phszLayout;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_set and attaches it to root only when attachToRoot is true; otherwise
   * root only shapes the layout parameters. The component is handed to the binding.
   */
  @Deprecated
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetBinding>inflateInternal(inflater, R.layout.dialog_set, root, attachToRoot, component);
  }

  /**
   * Same as above but with no parent, so the returned root view is not attached anywhere.
   */
  @Deprecated
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSetBinding>inflateInternal(inflater, R.layout.dialog_set, null, false, component);
  }

  /**
   * Wraps a view that was inflated from dialog_set; the cast holds only because bind is asked for
   * that layout id.
   */
  @Deprecated
  public static DialogSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetBinding)bind(component, view, R.layout.dialog_set);
  }
}
