/*
 * Concrete binding for fragment_calendar_tab1. The public constructor has mapBindings place the
 * root LinearLayout at slot 0 and nine id'd views at slots 1 to 9. The private constructor casts
 * slots 1 to 9 into the parent's fields, keeps slot 0 as mboundView0, tags the root, and calls
 * invalidateAll. No expression reads langModel, so setVariable and setLangModel only store the
 * model. executeBindings just clears mDirtyFlags, and hasPendingBindings stays true only until
 * that first pass.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class FragmentCalendarTab1BindingImpl extends FragmentCalendarTab1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btjt, 1);
    sViewsWithIds.put(R.id.calendarLayout, 2);
    sViewsWithIds.put(R.id.calendarView, 3);
    sViewsWithIds.put(R.id.currentDay, 4);
    sViewsWithIds.put(R.id.footer, 5);
    sViewsWithIds.put(R.id.ivSwitch, 6);
    sViewsWithIds.put(R.id.jin, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    // The highest index is 9, so the bindings array passed to the private constructor has size 10.
    sViewsWithIds.put(R.id.refreshLayout, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCalendarTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentCalendarTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the parent constructor's parameter order. Swapping two same-typed
    // slots, such as the two ImageViews at 1 and 6, would compile but put the wrong view in each
    // field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.haibin.calendarview.CalendarLayout) bindings[2]
        , (com.haibin.calendarview.CalendarView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.selrevan.mvvm.widget.ClassicsFooter) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.haibin.calendarview.group.GroupRecyclerView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value is nonzero, so hasPendingBindings returns true until executeBindings zeroes it.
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
    if (binding.BR.langModel == variableId) {
      // A value that is not a LangViewModel throws ClassCastException here. The method returns
      // true only when the id matches langModel.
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
    synchronized(this) {
      // Clearing the flags is the whole rebind, since no view in this layout takes a value from
      // the model.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
