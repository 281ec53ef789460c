/*
 * Builds the concrete binding for fragment_zx. One mapBindings pass collects the root LinearLayout
 * and ten id-tagged views, and the constructor casts each one and hands it to FragmentZxBinding in
 * slot order. A single dirty-flag long, guarded by this object's lock, marks a pending rebind from
 * construction until executeBindings clears it. No expression reads langModel, so setting the
 * model only stores the reference.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class FragmentZxBindingImpl extends FragmentZxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ten ids take slots 1 to 10 in the listed order, and the constructor casts bindings[1] to
    // bindings[10] in that same order, so this table and the casts must change together.
    sViewsWithIds.put(R.id.hasDataLayout, 1);
    sViewsWithIds.put(R.id.llLogin, 2);
    sViewsWithIds.put(R.id.noDataLayout, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.rv, 5);
    sViewsWithIds.put(R.id.rv2, 6);
    sViewsWithIds.put(R.id.tvAdd, 7);
    sViewsWithIds.put(R.id.tvAdd2, 8);
    sViewsWithIds.put(R.id.tvLogin, 9);
    sViewsWithIds.put(R.id.tvRefresh, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentZxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is one slot per id above plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentZxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts expect LinearLayouts in slots 1 to 3, a SmartRefreshLayout in 4, RecyclerViews in
    // 5 and 6 and TextViews in 7 to 10; a view of another class under one of these ids throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // The root is the only view kept privately here; its plain tag is cleared before setRootTag
    // links the root to this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier flags with 0x2 instead of adding to them, which is enough because 0x2
      // is the only bit this class uses.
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
    // Only BR.langModel is accepted; the cast throws if the object under that id is not a
    // LangViewModel.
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
    // Returns false because the local field count is 0, so no observed object is registered whose
    // changes could arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a rebind does here, since no view property depends on langModel.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
