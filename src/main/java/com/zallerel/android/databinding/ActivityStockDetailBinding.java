/*
 * Holds typed references to the views of the activity_stock_detail layout and exposes a bindable
 * language model. Callers get an instance from one of the static inflate or bind factories. Each
 * factory ends in a ViewDataBinding call keyed by R.layout.activity_stock_detail, and a concrete
 * subclass supplies the view references through the protected constructor. The language model is
 * written through the abstract setLangModel and read back with getLangModel, so the subclass
 * decides what a new model triggers in the views.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.selrevan.mvvm.widget.BoldTextView;
import com.finance.newsapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the binding's lifetime even when the language model changes.
 */
public abstract class ActivityStockDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView chevron;

  @NonNull
  public final TextView code;

  @NonNull
  public final BoldTextView currency;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout fscjLayout;

  @NonNull
  public final View fscjLine;

  @NonNull
  public final TextView fscjText;

  @NonNull
  public final LinearLayout goListImg;

  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final View lineJK;

  @NonNull
  public final View lineZJ;

  @NonNull
  public final View lineZX;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llJK;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llZIX;

  @NonNull
  public final LinearLayout llZJ;

  @NonNull
  public final LinearLayout llZX;

  @NonNull
  public final RecyclerView maiList1;

  @NonNull
  public final RecyclerView maiList2;

  @NonNull
  public final View navBar;

  @NonNull
  public final LinearLayout pqLayout;

  @NonNull
  public final TextView pqPrice;

  @NonNull
  public final BoldTextView price;

  @NonNull
  public final TextView rase;

  @NonNull
  public final TextView rase0;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFen;

  @NonNull
  public final RecyclerView rvTrends;

  @NonNull
  public final TextView shu;

  /**
   * This is a nested binding for an included layout, not a view, so the chart's own views are
   * reached through stock's fields rather than through this class.
   */
  @NonNull
  public final IncludeStockChartBinding stock;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time0;

  @NonNull
  public final TextView tvJK;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZJ;

  @NonNull
  public final TextView tvZX;

  @NonNull
  public final LinearLayout wdListLayout;

  @NonNull
  public final LinearLayout wdhxLayout;

  @NonNull
  public final View wdhxLine;

  @NonNull
  public final TextView wdhxText;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The subclass locates each view in the inflated tree and passes it here in this fixed parameter
   * order; _localFieldCount tells the base class how many observable slots to track for change
   * listeners.
   */
  protected ActivityStockDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView chevron, TextView code,
      BoldTextView currency, FrameLayout frameLayout, LinearLayout fscjLayout, View fscjLine,
      TextView fscjText, LinearLayout goListImg, ImageView ivBarLeft, ImageView ivFollowStatus,
      ImageView ivSearch, ImageView ivUp, View lineJK, View lineZJ, View lineZX, LinearLayout ll0,
      LinearLayout ll1, LinearLayout llJK, RelativeLayout llTitle, LinearLayout llZIX,
      LinearLayout llZJ, LinearLayout llZX, RecyclerView maiList1, RecyclerView maiList2,
      View navBar, LinearLayout pqLayout, TextView pqPrice, BoldTextView price, TextView rase,
      TextView rase0, SmartRefreshLayout refreshLayout, RecyclerView rvFen, RecyclerView rvTrends,
      TextView shu, IncludeStockChartBinding stock, TextView time, TextView time0, TextView tvJK,
      TextView tvTitle, TextView tvZJ, TextView tvZX, LinearLayout wdListLayout,
      LinearLayout wdhxLayout, View wdhxLine, TextView wdhxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chevron = chevron;
    this.code = code;
    this.currency = currency;
    this.frameLayout = frameLayout;
    this.fscjLayout = fscjLayout;
    this.fscjLine = fscjLine;
    this.fscjText = fscjText;
    this.goListImg = goListImg;
    this.ivBarLeft = ivBarLeft;
    this.ivFollowStatus = ivFollowStatus;
    this.ivSearch = ivSearch;
    this.ivUp = ivUp;
    this.lineJK = lineJK;
    this.lineZJ = lineZJ;
    this.lineZX = lineZX;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.llJK = llJK;
    this.llTitle = llTitle;
    this.llZIX = llZIX;
    this.llZJ = llZJ;
    this.llZX = llZX;
    this.maiList1 = maiList1;
    this.maiList2 = maiList2;
    this.navBar = navBar;
    this.pqLayout = pqLayout;
    this.pqPrice = pqPrice;
    this.price = price;
    this.rase = rase;
    this.rase0 = rase0;
    this.refreshLayout = refreshLayout;
    this.rvFen = rvFen;
    this.rvTrends = rvTrends;
    this.shu = shu;
    this.stock = stock;
    this.time = time;
    this.time0 = time0;
    this.tvJK = tvJK;
    this.tvTitle = tvTitle;
    this.tvZJ = tvZJ;
    this.tvZX = tvZX;
    this.wdListLayout = wdListLayout;
    this.wdhxLayout = wdhxLayout;
    this.wdhxLine = wdhxLine;
    this.wdhxText = wdhxText;
  }

  /**
   * Declared abstract so the concrete subclass can store the model and also mark its bindings
   * dirty; storing the field alone would not refresh any text.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // Returns whatever setLangModel last stored, or null if it was never called.
    return mLangModel;
  }

  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so code that never sets one can call this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false still lets the root's layout params be
    // generated, without adding the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_stock_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_stock_detail, null, false, component);
  }

  public static ActivityStockDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, for example one set by the activity, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_stock_detail, because the lookup is
    // keyed by that layout id.
    return (ActivityStockDetailBinding)bind(component, view, R.layout.activity_stock_detail);
  }
}
