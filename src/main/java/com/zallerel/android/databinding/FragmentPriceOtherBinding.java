/*
 * Exposes the nineteen id-bearing views of fragment_price_other as public final fields, together
 * with the bindable language model and the static inflate and bind entry points. The constructor
 * sets those fields once, from arguments the concrete subclass has already cast, so the argument
 * order here must match the subclass's slot order. Inflation and binding all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrevan.mvvm.lang.LangViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handle to the views of R.layout.fragment_price_other.
 */
public abstract class FragmentPriceOtherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dpfxRv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MagicIndicator indicatorTwo;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  /**
   * Same type as the other LinearLayout fields, written with its package name.
   */
  @NonNull
  public final android.widget.LinearLayout jgqTurningPoint1;

  /**
   * lineDown, lineFlat and lineUp are typed only as View, so callers get no subclass methods
   * without a cast.
   */
  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineFlat;

  @NonNull
  public final View lineUp;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llFlat;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final RecyclerView qqzsRv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from slot 18 in the subclass table, looked up by the resource id skeleton_layout.
   */
  @NonNull
  public final LinearLayout skeletonLayout;

  @NonNull
  public final TextView tvR;

  @Bindable
  protected LangViewModel mLangModel;

  protected FragmentPriceOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dpfxRv,
      MagicIndicator indicator,
      MagicIndicator indicatorTwo,
      ImageView ivDown,
      ImageView ivUp,
      android.widget.LinearLayout jgqTurningPoint1,
      View lineDown,
      View lineFlat,
      View lineUp,
      LinearLayout llAnalysis,
      LinearLayout llDown,
      LinearLayout llFlat,
      LinearLayout llLine,
      LinearLayout llUp,
      RecyclerView qqzsRv,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      LinearLayout skeletonLayout,
      TextView tvR) {
    // Stores each view. Argument k corresponds to bindings[k] in the subclass; for example, dpfxRv
    // is bindings[1] and tvR is bindings[19].
    super(_bindingComponent, _root, _localFieldCount);
    this.dpfxRv = dpfxRv;
    this.indicator = indicator;
    this.indicatorTwo = indicatorTwo;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.jgqTurningPoint1 = jgqTurningPoint1;
    this.lineDown = lineDown;
    this.lineFlat = lineFlat;
    this.lineUp = lineUp;
    this.llAnalysis = llAnalysis;
    this.llDown = llDown;
    this.llFlat = llFlat;
    this.llLine = llLine;
    this.llUp = llUp;
    this.qqzsRv = qqzsRv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.skeletonLayout = skeletonLayout;
    this.tvR = tvR;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // Null until the subclass's setLangModel stores a model.
    return mLangModel;
  }

  @NonNull
  public static FragmentPriceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters for the inflated root, whether or not
    // the view is attached.
    return ViewDataBinding.<FragmentPriceOtherBinding>inflateInternal(inflater, R.layout.fragment_price_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated unattached and with no parent.
    return ViewDataBinding.<FragmentPriceOtherBinding>inflateInternal(inflater, R.layout.fragment_price_other, null, false, component);
  }

  public static FragmentPriceOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be a fragment_price_other root.
    return (FragmentPriceOtherBinding)bind(component, view, R.layout.fragment_price_other);
  }
}
