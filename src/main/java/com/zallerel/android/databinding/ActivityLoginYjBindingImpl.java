/*
 * Binds the ActivityLoginYj layout. mapBindings fills 9 slots with the root LinearLayout, an
 * included top_bar_layout_x bar at slot 1 and seven id'd views, and the private constructor casts
 * them in slot order. mDirtyFlags holds 0x4 after a full invalidation and gains 0x1 when the bar
 * reports a change to all its fields. executeBindings clears the mask and runs the bar's pending
 * bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the bar.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityLoginYjBindingImpl extends ActivityLoginYjBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This layout includes top_bar_layout_x, whose binding is a TopBarLayoutXBinding from this
    // package, and slot 1 holds it.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar_layout_x"},
        new int[] {1},
        new int[] {R.layout.top_bar_layout_x});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBox, 2);
    sViewsWithIds.put(R.id.ivQQ, 3);
    sViewsWithIds.put(R.id.ivWechat, 4);
    sViewsWithIds.put(R.id.tvLogin, 5);
    sViewsWithIds.put(R.id.tvOther, 6);
    sViewsWithIds.put(R.id.tvPhone, 7);
    sViewsWithIds.put(R.id.tv_regis_yinsi, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginYjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityLoginYjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.zallerel.android.databinding.TopBarLayoutXBinding) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    setContainedBinding(this.bar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The bar is invalidated after this mask is set, so both bindings are dirty before
    // requestRebind schedules the pass.
    bar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBar((com.zallerel.android.databinding.TopBarLayoutXBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBar(com.zallerel.android.databinding.TopBarLayoutXBinding Bar, int fieldId) {
    // Only the _all notification sets 0x1: starting from a mask of 0x0 it gives 0x1 and returns
    // true. Any specific field id leaves the mask alone and returns false.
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
      mDirtyFlags = 0;
    }
    // Because the mask is cleared before the flush, a bar change reported during executeBindingsOn
    // sets 0x1 again and is not lost.
    executeBindingsOn(bar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
