/*
 * Concrete binding for base_list_activity_layout3. One mapBindings pass over the inflated tree
 * fills 13 slots from the static include and id tables, and the private constructor casts each
 * slot to the field type the abstract class expects. There are no variables or expressions, so
 * binding work consists only of forwarding invalidation, lifecycle and rebinds to the included
 * emptyLayout. Pending work is tracked in a long of dirty bits, guarded by synchronizing on this.
 * Bits are set by invalidateAll and by the child change callback, and cleared by executeBindings.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.finance.newsapp.R;

public class BaseListActivityLayout3BindingImpl extends BaseListActivityLayout3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 slots span indices 0 to 12. The empty_rv_ad include under the view in slot 1 is stored in
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
        new String[] {"empty_rv_ad"},
        new int[] {2},
        new int[] {R.layout.empty_rv_ad});
    // Gives ids the slots 3 to 12. Each number must agree with the cast of the same index below;
    // for example, slot 12 must hold the RecyclerView with id contact_listView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.linearLayout, 4);
    sViewsWithIds.put(R.id.title_bar_head_img, 5);
    sViewsWithIds.put(R.id.addFriendImg, 6);
    sViewsWithIds.put(R.id.title_bar_title_center_tv, 7);
    sViewsWithIds.put(R.id.tv_Tips, 8);
    sViewsWithIds.put(R.id.title_bar_search_img, 9);
    sViewsWithIds.put(R.id.etSearch, 10);
    sViewsWithIds.put(R.id.ivClear, 11);
    sViewsWithIds.put(R.id.contact_listView, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  public BaseListActivityLayout3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has to exist before super() runs, so it is built in the argument list of this
    // delegating call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BaseListActivityLayout3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 1 means one observed field, the included emptyLayout, which arrives as local
    // field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.selrevan.mvvm.databinding.EmptyRvAdBinding) bindings[2]
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[4]
        , (com.netease.yunxin.kit.common.ui.widgets.BackTitleBar) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Makes emptyLayout a child binding so that it is rebound with this one.
    setContainedBinding(this.emptyLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the mapping tag from this view so the tag slot is left empty.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so that binding the same view again can return it.
    setRootTag(root);
    // Starts with all work pending so the first rebind applies the child.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces rather than ORs, so the value becomes exactly 0x2 and drops any earlier
        // emptyLayout bit. The child gets its own invalidation next.
        mDirtyFlags = 0x2L;
    }
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even with this binding clean, the included layout may still have pending work.
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables; nothing is stored, and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the child binding shares the same lifecycle owner.
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included emptyLayout, the only observed field; any other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyLayout((com.selrevan.mvvm.databinding.EmptyRvAdBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyLayout(com.selrevan.mvvm.databinding.EmptyRvAdBinding EmptyLayout, int fieldId) {
    // 0 is the id for "all fields"
    if (fieldId == 0) {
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
      // Resetting before the child runs means a change raised during that work leaves a new bit
      // instead of being lost.
      mDirtyFlags = 0;
    }
    // The child's own pending bindings are the only work, since this layout binds no expressions.
    executeBindingsOn(emptyLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
