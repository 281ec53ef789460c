/*
 * Concrete binding for activity_recent_view that fills three TextViews from a language model's
 * translation map and drives two included bindings, a top bar and an empty-state view. Setting the
 * model, a translations update, a change in either include, or invalidateAll each sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears the bits under the lock
 * and, when a model-related bit is set, looks up three keys and writes the results to the
 * TextViews. It then rebinds both includes. Invalidation, pending checks and the lifecycle owner
 * are forwarded to both includes.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityRecentViewBindingImpl extends ActivityRecentViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nine slots: root at 0, data container at 1 and three TextViews at 2 to 4. The
    // top-bar include is at 5 under the root, and the empty-state include is at 6 under the
    // container at index 1. The refresh layout and the list are found by id at 7 and 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar_layout"},
        new int[] {5},
        new int[] {R.layout.top_bar_layout});
    sIncludes.setIncludes(1, 
        new String[] {"empty_rv_ad"},
        new int[] {6},
        new int[] {R.layout.empty_rv_ad});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 7);
    sViewsWithIds.put(R.id.rv2, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ActivityRecentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityRecentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 matches the observed sources in onFieldChange: top bar 0, empty
    // view 1 and translations LiveData 2.
    super(bindingComponent, root, 3
        , (com.selrevan.mvvm.databinding.EmptyRvAdBinding) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.selrevan.mvvm.databinding.TopBarLayoutBinding) bindings[5]
        );
    setContainedBinding(this.emptyView);
    // The container is a bound view, so its mapping tag is cleared just like the TextViews' tags.
    this.hasDataLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setContainedBinding(this.titlerLayout);
    setRootTag(root);
    // Marks everything pending, so the first pass writes all three headers and rebinds both
    // includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, collapses pending bits into 0x10, which mask 0x1c in executeBindings
      // includes.
      mDirtyFlags = 0x10L;
    }
    titlerLayout.invalidateAll();
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The includes are asked only after this binding's own flags, so any local bit answers true
    // without checking them.
    if (titlerLayout.hasPendingBindings()) {
      return true;
    }
    if (emptyView.hasPendingBindings()) {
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
    synchronized(this) {
      // Sets bit 0x8 and notifies property 1 for observers of langModel. The new model's
      // translations are registered only in the next executeBindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlerLayout.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown local ids fall through and return false, so nothing is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeTitlerLayout((com.selrevan.mvvm.databinding.TopBarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeEmptyView((com.selrevan.mvvm.databinding.EmptyRvAdBinding) object, fieldId);
      case 2 :
        return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitlerLayout(com.selrevan.mvvm.databinding.TopBarLayoutBinding TitlerLayout, int fieldId) {
    // field id 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
                // Include bits 0x1 and 0x2 lie outside mask 0x1c, so an include change only leads
                // to the executeBindingsOn calls at the end.
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyView(com.selrevan.mvvm.databinding.EmptyRvAdBinding EmptyView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> LangModelLangData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                // Bit 0x4 lies inside mask 0x1c, so a translations update rewrites all three
                // headers.
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock; bits set by another thread afterwards survive
    // to the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> langModelLangData = null;
        java.lang.String langModelString预览 = null;
        java.lang.String javaLangString价格 = null;
        java.lang.String langModelString涨跌 = null;
        java.util.HashMap<java.lang.String,java.lang.String> langDataGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelLangData = null;

        // Mask 0x1c joins translations 0x4, model 0x8 and invalidateAll 0x10. For example, an
        // empty-view change gives a dirty value of 0x2, and 0x2 & 0x1c is 0, so the lookups and
        // text writes are skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (langModel != null) {
                    langModelLangData = langModel.getTranslations();
                }
                // This runs with null as well, so the registration under id 2 always follows the
                // current model's LiveData.
                updateLiveDataRegistration(2, langModelLangData);

                if (langModelLangData != null) {
                    langDataGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelLangData = langModelLangData.getValue();
                }

                // With no model, no map value, or a missing key, the matching string stays null
                // and is written to its TextView as null.
                if (langDataGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelLangData != null) {
                    langModelString涨跌 = (java.lang.String) langDataGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelLangData.get("涨跌");
                    langModelString预览 = (java.lang.String) langDataGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelLangData.get("预览");
                    javaLangString价格 = (java.lang.String) langDataGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelLangData.get("价格");
                }
        }
        // This uses the same mask as the lookup block, so the TextViews are written exactly when
        // the lookups ran.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, langModelString预览);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangString价格);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, langModelString涨跌);
        }
        // The includes rebind after the headers, each doing only its own pending work.
        executeBindingsOn(titlerLayout);
        executeBindingsOn(emptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): titlerLayout
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): langModel.langData
        flag 3 (0x8L): langModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
