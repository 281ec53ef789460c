/*
 * Binds the select-manage screen into a 3-slot array: the root LinearLayout, a SwipeRecyclerView
 * found by id, and an included top bar held as titlerLayout. The private constructor casts the
 * slots, attaches titlerLayout as a contained binding, tags the root and calls invalidateAll.
 * mDirtyFlags, under this object's lock, gets 0x4 for a full refresh and 0x1 when the top bar
 * changes as a whole. executeBindings clears the flags and then runs the top bar's own pending
 * bindings.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivitySelectManageBindingImpl extends ActivitySelectManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, 1 is recyclerView from the id table, and 2 is the top_bar_layout include
    // found inside the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar_layout"},
        new int[] {2},
        new int[] {R.layout.top_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySelectManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySelectManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, which onFieldChange routes to titlerLayout.
    super(bindingComponent, root, 1
        , (com.selrevan.mvvm.bg.SwipeRecyclerView) bindings[1]
        , (com.selrevan.mvvm.databinding.TopBarLayoutBinding) bindings[2]
        );
    // Makes titlerLayout a child binding, so its rebind requests go through this one.
    setContainedBinding(this.titlerLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's mapping tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 discards other bits, which the full refresh covers.
      mDirtyFlags = 0x4L;
    }
    // The include tracks its own flags, so it is invalidated separately.
    titlerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside this lock; the include has its own.
    if (titlerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    // Stored only; executeBindings never reads it, so nothing is marked dirty.
    this.mLangModel = LangModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so both bindings share one lifecycle.
    titlerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitlerLayout((com.selrevan.mvvm.databinding.TopBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitlerLayout(com.selrevan.mvvm.databinding.TopBarLayoutBinding TitlerLayout, int fieldId) {
    // Only _all changes set bit 0x1; for example, 0x4 | 0x1 = 0x5 when a refresh is already
    // queued.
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
    synchronized(this) {
      // Cleared before binding, so changes during the pass set new bits and trigger another.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titlerLayout);
  }

  /**
   * All ones until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
