/*
 * Binds the ActivityMine layout. mapBindings fills 15 slots with the root LinearLayout, a
 * RoundImageView at slot 1, the included top bar at slot 2 and twelve more id'd images, rows and
 * labels. The private constructor casts them in slot order. Rebind state is a mask where 0x4 means
 * fully invalidated and 0x1 means the included bar reported a change. executeBindings zeroes the
 * mask, then runs the bar's pending bindings; the bar shares this binding's invalidation, pending
 * status and lifecycle owner.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Here the include lands at slot 2, not 1, because avatar takes slot 1. The constructor
    // therefore passes the avatar before the bar, and the R.id entries continue from 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar_layout"},
        new int[] {2},
        new int[] {R.layout.top_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.ivPhone, 3);
    sViewsWithIds.put(R.id.ivYQR, 4);
    sViewsWithIds.put(R.id.llBindYQR, 5);
    sViewsWithIds.put(R.id.llNick, 6);
    sViewsWithIds.put(R.id.llPhone, 7);
    sViewsWithIds.put(R.id.logout, 8);
    sViewsWithIds.put(R.id.nickname, 9);
    sViewsWithIds.put(R.id.tvAccount, 10);
    sViewsWithIds.put(R.id.tvBindYQR, 11);
    sViewsWithIds.put(R.id.tvID, 12);
    sViewsWithIds.put(R.id.tvPhone, 13);
    sViewsWithIds.put(R.id.tvYQM, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows slot order, 1 to 14. Each cast has to match the view type at that
    // slot, or construction fails with ClassCastException.
    super(bindingComponent, root, 1
        , (com.zallerel.android.view.RoundImageView) bindings[1]
        , (com.selrevan.mvvm.databinding.TopBarLayoutBinding) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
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
    // Forwarding keeps the included bar from holding stale values when this screen is fully
    // rebound.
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
    // Even when the outer mask is idle, this still reports pending work while the bar has any.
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
    // Passing the owner on lets the included bar observe with the same lifecycle as this screen.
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
    executeBindingsOn(bar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
