/*
 * Concrete binding for activity_privacy whose main job is wiring in the included top-bar binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on the top bar
 * as well as on this binding. A change reported by the top bar sets bit 0x1 of mDirtyFlags and
 * schedules a rebind; executeBindings only clears the flags and rebinds the top bar. setLangModel
 * stores the model for getLangModel.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: the root LinearLayout is at 0, the included top bar at 1, and the
    // list, found by id, at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar_layout"},
        new int[] {1},
        new int[] {R.layout.top_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv1, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the only observed source, the top bar, which
    // onFieldChange dispatches as field 0.
    super(bindingComponent, root, 1
        , (com.selrevan.mvvm.databinding.TopBarLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first pass also runs the top bar's bindings.
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    bar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            // Pending if any bit of this binding is set, or if the top bar has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
    if (bar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: langModel
        if (1 == variableId) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBar((com.selrevan.mvvm.databinding.TopBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBar(com.selrevan.mvvm.databinding.TopBarLayoutBinding Bar, int fieldId) {
    // field id 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
                // Any top-bar change sets 0x1 and returns true, which schedules a rebind.
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being inspected, because the only work left is the top bar's
      // rebind below.
      mDirtyFlags = 0;
    }
    executeBindingsOn(bar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): bar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
