/*
 * Binds the layout behind ItemMainSelStarBinding. Eight id'd views (five ImageViews, two
 * LinearLayouts and a TextView) are collected by id into a nine-slot array and cast into the
 * superclass fields, while the root LinearLayout stays private. The constructor then tags the root
 * and calls invalidateAll. With no variables and no expressions, a rebind only clears the dirty
 * flags.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ItemMainSelStarBindingImpl extends ItemMainSelStarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 8 in this order: iv1 to iv5, then ll, ll0 and tv. The super call reads
    // bindings[1] to bindings[8] as five ImageViews, two LinearLayouts and a TextView, so both
    // lists must change together.
    sViewsWithIds.put(R.id.iv1, 1);
    sViewsWithIds.put(R.id.iv2, 2);
    sViewsWithIds.put(R.id.iv3, 3);
    sViewsWithIds.put(R.id.iv4, 4);
    sViewsWithIds.put(R.id.iv5, 5);
    sViewsWithIds.put(R.id.ll, 6);
    sViewsWithIds.put(R.id.ll0, 7);
    sViewsWithIds.put(R.id.tv, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemMainSelStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 covers slot 0 for the root and slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemMainSelStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's plain tag is cleared first, then setRootTag records this binding on the root
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced with 0x1L by the constructor's invalidateAll before the object is returned.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
