/*
 * Binds the stock detail screen layout. The constructor walks the inflated tree once and casts 47
 * collected views into the superclass fields, then adopts the included chart layout as a child
 * binding. Dirty state lives in mDirtyFlags under this object's lock: invalidateAll, onChangeStock
 * and executeBindings write it, and hasPendingBindings reads it. Invalidation, the lifecycle owner
 * and rebind passes are all forwarded to the chart binding held in stock. The langModel variable
 * is stored, but no view reads it here.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityStockDetailBindingImpl extends ActivityStockDetailBinding {

  /**
   * Describes the single include. The view at slot 1 holds the include_stock_chart layout, and
   * that layout's binding goes to slot 36, which is why 36 is absent from the id table below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 47 is the size of the bindings array: slot 0 is the root, slot 1 is the container of the
    // include, and slots 2 to 46 hold the rest, with the chart binding at 36.
    sIncludes = new ViewDataBinding.IncludedLayouts(47);
    // The three parallel arrays give the include's layout name, its slot and its layout resource,
    // so they must stay the same length.
    sIncludes.setIncludes(1, 
        new String[] {"include_stock_chart"},
        new int[] {36},
        new int[] {R.layout.include_stock_chart});
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the cast at the same index in the private constructor. Changing
    // one without the other puts the wrong view in a field or throws ClassCastException.
    sViewsWithIds.put(R.id.chevron, 2);
    sViewsWithIds.put(R.id.code, 3);
    sViewsWithIds.put(R.id.currency, 4);
    sViewsWithIds.put(R.id.frameLayout, 5);
    sViewsWithIds.put(R.id.fscj_layout, 6);
    sViewsWithIds.put(R.id.fscj_line, 7);
    sViewsWithIds.put(R.id.fscj_text, 8);
    sViewsWithIds.put(R.id.goList_img, 9);
    sViewsWithIds.put(R.id.iv_bar_left, 10);
    sViewsWithIds.put(R.id.ivFollowStatus, 11);
    sViewsWithIds.put(R.id.ivSearch, 12);
    sViewsWithIds.put(R.id.ivUp, 13);
    sViewsWithIds.put(R.id.lineJK, 14);
    sViewsWithIds.put(R.id.lineZJ, 15);
    sViewsWithIds.put(R.id.lineZX, 16);
    sViewsWithIds.put(R.id.ll0, 17);
    sViewsWithIds.put(R.id.ll1, 18);
    sViewsWithIds.put(R.id.llJK, 19);
    sViewsWithIds.put(R.id.llTitle, 20);
    sViewsWithIds.put(R.id.llZIX, 21);
    sViewsWithIds.put(R.id.llZJ, 22);
    sViewsWithIds.put(R.id.llZX, 23);
    sViewsWithIds.put(R.id.mai_list1, 24);
    sViewsWithIds.put(R.id.mai_list2, 25);
    sViewsWithIds.put(R.id.navBar, 26);
    sViewsWithIds.put(R.id.pqLayout, 27);
    sViewsWithIds.put(R.id.pqPrice, 28);
    sViewsWithIds.put(R.id.price, 29);
    sViewsWithIds.put(R.id.rase, 30);
    sViewsWithIds.put(R.id.rase0, 31);
    sViewsWithIds.put(R.id.refreshLayout, 32);
    sViewsWithIds.put(R.id.rvFen, 33);
    sViewsWithIds.put(R.id.rvTrends, 34);
    sViewsWithIds.put(R.id.shu, 35);
    // The numbering skips from 35 to 37 because slot 36 holds the chart binding, not a view.
    sViewsWithIds.put(R.id.time, 37);
    sViewsWithIds.put(R.id.time0, 38);
    sViewsWithIds.put(R.id.tvJK, 39);
    sViewsWithIds.put(R.id.tvTitle, 40);
    sViewsWithIds.put(R.id.tvZJ, 41);
    sViewsWithIds.put(R.id.tvZX, 42);
    sViewsWithIds.put(R.id.wd_list_layout, 43);
    sViewsWithIds.put(R.id.wdhx_layout, 44);
    sViewsWithIds.put(R.id.wdhx_line, 45);
    sViewsWithIds.put(R.id.wdhx_text, 46);
  }

  /**
   * Root LinearLayout from slot 0, which has no field in the superclass.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityStockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The views must be collected before the super call that receives them, so this constructor
    // fills the array and passes it to the private one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }

  private ActivityStockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one local observer slot, used by the chart binding as localFieldId 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.selrevan.mvvm.widget.BoldTextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.view.View) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (com.selrevan.mvvm.widget.BoldTextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[32]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (com.zallerel.android.databinding.IncludeStockChartBinding) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[44]
        , (android.view.View) bindings[45]
        , (android.widget.TextView) bindings[46]
        );
    this.appBarLayout.setTag(null);
    // Registers the chart so that its changes arrive in onFieldChange with localFieldId 0.
    setContainedBinding(this.stock);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so every field above is already set when the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces earlier bits with 0x4 alone and then invalidates the chart, so both have work
    // pending. requestRebind schedules executeBindings and does not run it.
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    stock.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if any bit of this binding is set or if the chart has work of its own. The chart
   * is checked after the lock is released.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (stock.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only binding.BR.langModel is accepted. Any other id returns false, and a value of another
    // type fails at the cast.
    if (binding.BR.langModel == variableId) {
      setLangModel((com.selrevan.mvvm.lang.LangViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
    // Only stores the reference in the inherited mLangModel. No dirty bit is set and no rebind is
    // scheduled.
    this.mLangModel = LangModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The chart gets the same owner, so whatever it observes follows the same lifecycle as this
    // screen.
    super.setLifecycleOwner(lifecycleOwner);
    stock.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStock((com.zallerel.android.databinding.IncludeStockChartBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which tells the framework
   * to rebind. Any other fieldId returns false and marks nothing.
   */
  private boolean onChangeStock(com.zallerel.android.databinding.IncludeStockChartBinding Stock, int fieldId) {
    if (fieldId == binding.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are cleared before the chart runs, so a change that arrives during the pass sets a
    // new bit and causes another pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(stock);
  }

  /**
   * Starts with every bit set. Field initialisers run after the super constructor and before the
   * rest of the constructor, so the constructor's invalidateAll then narrows the value to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
