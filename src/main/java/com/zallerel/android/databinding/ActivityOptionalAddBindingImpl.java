/*
 * Concrete binding that keeps one header TextView of the activity_optional_add screen in step with
 * a language model's translation map. Setting the model, a change to its translations LiveData, or
 * invalidateAll each sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears the bits under the lock, looks up one key in the map, writes the result into the
 * TextView, and forwards the model to the included search-bar binding. Invalidation, pending
 * checks, rebinding and the lifecycle owner are passed on to that included binding as well.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityOptionalAddBindingImpl extends ActivityOptionalAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots in the bindings array: the root is at 0, the TextView filled from
    // translations is at 1, and the included search bar is at 2 under the root. The image and the
    // list are found by id at 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"top_search_bar_layout"},
        new int[] {2},
        new int[] {R.layout.top_search_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 3);
    sViewsWithIds.put(R.id.rv, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityOptionalAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityOptionalAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two observed sources dispatched in onFieldChange: the
    // included layout is field 0 and the translations LiveData is field 1.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.zallerel.android.databinding.TopSearchBarLayoutBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used during mapping to locate this bound view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // Marks everything pending, so the first executeBindings writes the text and pushes the model
    // into the search bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, replaces any pending bits with the single invalidateAll bit 0x8, and
      // both masks in executeBindings include that bit.
      mDirtyFlags = 0x8L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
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
    // Sets bit 0x4 and notifies property 1 so observers of langModel see the change, then
    // schedules a rebind. The new model's translations are only subscribed to when executeBindings
    // runs.
    this.mLangModel = LangModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Returning true marks this binding dirty and schedules a rebind. Any unknown local id or
        // field id returns false and is ignored.
        return onChangeTitleLayout((com.zallerel.android.databinding.TopSearchBarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(com.zallerel.android.databinding.TopSearchBarLayoutBinding TitleLayout, int fieldId) {
    // field id 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
                // Bit 0x1 is in neither mask of executeBindings, so a search-bar change only leads
                // to the executeBindingsOn call at the end.
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> LangModelLangData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                // Bit 0x2 falls only inside mask 0xe, so a translations update rewrites the text
                // but does not push the model to the search bar again.
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a bit set by another thread after this
    // point is kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> langModelLangData = null;
        java.lang.String javaLangString热门品种 = null;
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;

        // Mask 0xe covers translations 0x2, model 0x4 and invalidateAll 0x8. For example, after
        // setLangModel the dirty value is 0x4 and this block runs; after only a search-bar change
        // it is 0x1, and 0x1 & 0xe is 0, so the block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                if (langModel != null) {
                    langModelLangData = langModel.getTranslations();
                }
                // This is called even when the value is null, so the registration under field id 1
                // always follows the current model's LiveData.
                updateLiveDataRegistration(1, langModelLangData);

                if (langModelLangData != null) {
                    java.util.HashMap<java.lang.String,java.lang.String> langDataGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelLangData = langModelLangData.getValue();

                    if (langDataGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelLangData != null) {
                        javaLangString热门品种 = (java.lang.String) langDataGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelLangData.get("热门品种");
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When there is no model, no map value or no entry for the key, the string stays null
            // and is written to the TextView as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangString热门品种);
        }
        // Mask 0xc (model 0x4 or invalidateAll 0x8) is the only case in which the model is handed
        // to the included binding.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleLayout.setLangModel(langModel);
        }
        // The included binding runs its own pending work after this binding's fields are set.
        executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): langModel.langData
        flag 2 (0x4L): langModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
