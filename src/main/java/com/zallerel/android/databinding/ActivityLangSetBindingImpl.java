/*
 * Binds activity_lang_set to a concrete binding whose only live work is forwarding to the included
 * top bar binding. The constructor maps the view tree into a three-slot array, fills the base
 * fields from slots 1 and 2, marks everything dirty and requests a rebind. executeBindings then
 * clears mDirtyFlags and runs the bar's pending bindings. mDirtyFlags is read and written only
 * under the object's lock.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public class ActivityLangSetBindingImpl extends ActivityLangSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root LinearLayout, includes top_bar_layout, and its binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar_layout"},
        new int[] {1},
        new int[] {com.finance.newsapp.R.layout.top_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLangSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityLangSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the bar binding, which onFieldChange watches as local field 0.
    super(bindingComponent, root, 1
        , (com.selrevan.mvvm.databinding.TopBarLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Makes this binding the container of bar, so a rebind that bar requests goes through this
    // binding.
    setContainedBinding(this.bar);

    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the whole-layout bit, and onChangeBar sets 0x1. Either one makes
        // hasPendingBindings return true.
        mDirtyFlags = 0x4L;
    }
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
    // Only id 1 is accepted. For example, setVariable(1, model) returns true, while setVariable(5,
    // x) changes nothing and returns false.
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
    // Only stores the model. executeBindings reads no variable, so nothing is marked dirty here.
    this.mLangModel = LangModel;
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
    // Field id 0 is the whole-object change. It sets bit 0x1, and returning true asks for a
    // rebind; other field ids are ignored.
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
      // Flags are cleared before the bar runs. A change that arrives during the pass therefore
      // sets a bit again instead of being wiped afterwards.
      mDirtyFlags = 0;
    }
    executeBindingsOn(bar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives bar the same owner, so both bindings follow one lifecycle.
    bar.setLifecycleOwner(lifecycleOwner);
  }
}
