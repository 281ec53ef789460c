/*
 * Declares the item_price_zx binding: five views exposed as final fields (tvCode, tvName, tvPrice,
 * tvRate and tvRight) plus a bindable language model. The constructor takes the views from the
 * subclass, which pulls them out of its binding slots, and stores each one once. The static
 * inflate and bind overloads all resolve to R.layout.item_price_zx and use DataBindingUtil's
 * default component when none is given.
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

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;
import com.selrevan.mvvm.widget.AutoFitTextView;

/**
 * Typed handle to the views of R.layout.item_price_zx.
 */
public abstract class ItemPriceZxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as AutoFitTextView, so the view with id tvPrice in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AutoFitTextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRight;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Parameters come in slot order, with tvCode through tvRight matching slots 1 to 5 in the
   * subclass. Adding a view therefore means extending both this parameter list and the subclass's
   * slot map.
   */
  protected ItemPriceZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode,
      TextView tvName,
      AutoFitTextView tvPrice,
      TextView tvRate,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvRight = tvRight;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemPriceZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is also added to root. When it is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriceZxBinding>inflateInternal(inflater, R.layout.item_price_zx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the root is returned unattached and its layout parameters
    // from the layout are not applied.
    return ViewDataBinding.<ItemPriceZxBinding>inflateInternal(inflater, R.layout.item_price_zx, null, false, component);
  }

  public static ItemPriceZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceZxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPriceZxBinding)bind(component, view, R.layout.item_price_zx);
  }
}
