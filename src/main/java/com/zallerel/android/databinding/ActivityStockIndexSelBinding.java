/*
 * Gives typed access to the views of the activity_stock_index_sel layout, a screen with a
 * WheelView plus cancel and confirm text views, along with a bindable language model. The static
 * inflate and bind factories resolve to ViewDataBinding calls keyed by that layout id. A concrete
 * subclass passes in the views and implements setLangModel so that changing the model can refresh
 * the bound text.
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

import com.contrarywind.view.WheelView;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class ActivityStockIndexSelBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final TextView keys;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView sure;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView values;

  /**
   * Third-party wheel picker view; this class only keeps the reference, and any item adapter or
   * selection listener has to be attached by the caller.
   */
  @NonNull
  public final WheelView wheel;

  /**
   * Stays null until the subclass's setLangModel stores a model; getLangModel just returns it.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Each argument is stored in the field of the same name; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityStockIndexSelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bar, TextView cancel, ImageView ivBarLeft, TextView keys,
      RelativeLayout llTitle, RelativeLayout rl, TextView sure, LinearLayout titleBarLayout,
      TextView tvTitle, TextView values, WheelView wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.cancel = cancel;
    this.ivBarLeft = ivBarLeft;
    this.keys = keys;
    this.llTitle = llTitle;
    this.rl = rl;
    this.sure = sure;
    this.titleBarLayout = titleBarLayout;
    this.tvTitle = tvTitle;
    this.values = values;
    this.wheel = wheel;
  }

  /**
   * Left abstract because storing the model must also schedule a rebind, which only the subclass
   * knows how to do.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityStockIndexSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers without a custom component can use it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStockIndexSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockIndexSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both go through inflateInternal with this layout id; the returned
    // binding is the subclass instance.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_stock_index_sel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStockIndexSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a container are applied to the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_stock_index_sel, null, false, component);
  }

  public static ActivityStockIndexSelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockIndexSelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_stock_index_sel, since the lookup is keyed by
    // that layout id.
    return (ActivityStockIndexSelBinding)bind(component, view, R.layout.activity_stock_index_sel);
  }
}
