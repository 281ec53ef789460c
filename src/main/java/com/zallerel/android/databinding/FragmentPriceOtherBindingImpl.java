/*
 * Connects fragment_price_other to the inherited typed fields. The id table assigns nineteen views
 * to slots 1 through 19, and mapBindings fills a twenty-slot array from the inflated tree with the
 * root LinearLayout at slot 0. The private constructor casts every slot in order, then tags the
 * root and invalidates. The dirty mask is the only state: invalidateAll makes it nonzero,
 * executeBindings zeroes it, and hasPendingBindings reads it under the same lock.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class FragmentPriceOtherBindingImpl extends FragmentPriceOtherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run 1..19 with no gaps. Adding a view means adding a slot here, raising the count in
    // mapBindings, and adding a matching cast and parameter.
    sViewsWithIds.put(R.id.dpfxRv, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.indicator_two, 3);
    sViewsWithIds.put(R.id.ivDown, 4);
    sViewsWithIds.put(R.id.ivUp, 5);
    sViewsWithIds.put(R.id.jgqTurningPoint1, 6);
    sViewsWithIds.put(R.id.lineDown, 7);
    sViewsWithIds.put(R.id.lineFlat, 8);
    sViewsWithIds.put(R.id.lineUp, 9);
    sViewsWithIds.put(R.id.llAnalysis, 10);
    sViewsWithIds.put(R.id.llDown, 11);
    sViewsWithIds.put(R.id.llFlat, 12);
    sViewsWithIds.put(R.id.llLine, 13);
    sViewsWithIds.put(R.id.llUp, 14);
    sViewsWithIds.put(R.id.qqzsRv, 15);
    sViewsWithIds.put(R.id.recyclerView, 16);
    sViewsWithIds.put(R.id.refreshLayout, 17);
    sViewsWithIds.put(R.id.skeleton_layout, 18);
    sViewsWithIds.put(R.id.tvR, 19);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentPriceOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: 19 mapped views plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentPriceOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No fields are observed, hence 0 local fields and an onFieldChange that always returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so later lookups on that view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id yields false and leaves the binding untouched.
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
    // Plain assignment: no dirty bit and no rebind request.
    this.mLangModel = LangModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the mask under the lock is the whole pass here; no expressions are bound.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set until the constructor's invalidateAll sets the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
