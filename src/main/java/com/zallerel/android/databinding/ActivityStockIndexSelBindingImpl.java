/*
 * Binds the index selection screen by collecting twelve views once and passing them to the
 * superclass fields. There is no include and no observed field, so the only state is mDirtyFlags.
 * invalidateAll sets it and executeBindings clears it, both under this object's lock. The
 * langModel variable is accepted and stored, but nothing reads it back, so a rebind pass changes
 * no view.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityStockIndexSelBindingImpl extends ActivityStockIndexSelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no includes, mapBindings finds every view through the id table or through a binding
    // tag.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The eleven ids fill slots 1 to 11. With the root at slot 0 that makes the array size of 12
    // used in the constructor.
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.iv_bar_left, 3);
    sViewsWithIds.put(R.id.keys, 4);
    sViewsWithIds.put(R.id.llTitle, 5);
    sViewsWithIds.put(R.id.rl, 6);
    sViewsWithIds.put(R.id.sure, 7);
    sViewsWithIds.put(R.id.title_bar_layout, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
    sViewsWithIds.put(R.id.values, 10);
    sViewsWithIds.put(R.id.wheel, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityStockIndexSelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityStockIndexSelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local observer slots, so no field is ever registered and onFieldChange has nothing to
    // report.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.contrarywind.view.WheelView) bindings[11]
        );
    // The root LinearLayout is taken from slot 0. Its tag is cleared before setRootTag attaches
    // this binding to the root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single bit 0x2, discarding earlier bits. hasPendingBindings stays true until the
      // next executeBindings.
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
    // Returns true only for binding.BR.langModel. For every other id the caller learns that the
    // variable is not part of this layout.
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
    this.mLangModel = LangModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The whole pass is resetting the flags to 0. No view receives a value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
