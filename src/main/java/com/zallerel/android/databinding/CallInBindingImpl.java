/*
 * Concrete binding for the call_in layout. It has no includes, variables or expressions, so its
 * work ends once the views are looked up. The constructor runs mapBindings over six slots, casts
 * each slot into the abstract class's fields, and tags the root. Dirty flags still follow the
 * usual pattern: they are set by invalidateAll and cleared by executeBindings, which has nothing
 * else to do.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class CallInBindingImpl extends CallInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // A null include table means mapping only resolves plain views by id.
    sIncludes = null;
    // Gives ids the slots 1 to 5, with slot 0 being the root. These must match the indices cast in
    // the private constructor; for example, call in slot 5 becomes the call field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 1);
    sViewsWithIds.put(R.id.img, 2);
    sViewsWithIds.put(R.id.userName, 3);
    sViewsWithIds.put(R.id.reject, 4);
    sViewsWithIds.put(R.id.call, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CallInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CallInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 because no observable field or included binding is tracked.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.zallerel.android.view.RoundImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 is the only flag; setting it makes hasPendingBindings true until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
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
    // No variables exist in this layout; every id reports true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, since no expressions are bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
