/*
 * Binds the start screen into a 2-slot array: the root LinearLayout and the include_error layout
 * held as iError. No views are looked up by id. The private constructor casts both slots, attaches
 * iError as a contained binding, tags the root and calls invalidateAll. mDirtyFlags, under this
 * object's lock, gets 0x4 for a full refresh and 0x1 when iError changes as a whole.
 * executeBindings clears the flags and then runs iError's pending bindings.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityStartBindingImpl extends ActivityStartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and slot 1 is the include_error include found inside it.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"include_error"},
        new int[] {1},
        new int[] {R.layout.include_error});
    // No views are looked up by id; only the root and the include fill slots.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, which onFieldChange maps to iError.
    super(bindingComponent, root, 1
        , (com.zallerel.android.databinding.IncludeErrorBinding) bindings[1]
        );
    // iError's rebind requests now pass through this binding.
    setContainedBinding(this.iError);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit; assigning it drops other bits.
      mDirtyFlags = 0x4L;
    }
    // The include has its own flags and is invalidated separately.
    iError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside this lock, since iError guards its own state.
    if (iError.hasPendingBindings()) {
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
    // Stored only; executeBindings never reads it.
    this.mLangModel = LangModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps iError on the same lifecycle.
    iError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIError((com.zallerel.android.databinding.IncludeErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIError(com.zallerel.android.databinding.IncludeErrorBinding IError, int fieldId) {
    // Only _all sets bit 0x1; with 0x4 pending this gives 0x5.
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
      // Cleared before binding, so changes made during the pass lead to another.
      mDirtyFlags = 0;
    }
    executeBindingsOn(iError);
  }

  /**
   * All ones until the constructor's invalidateAll writes 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
