/*
 * Implements the user info binding: it finds the layout's views, keeps one piece of text in step
 * with the language model's translations, and tracks which inputs changed through a bit mask.
 * setLangModel, invalidateAll and LiveData change callbacks each set a bit and request a rebind.
 * executeBindings then reads and clears the bits under a lock, reads the current translation map,
 * re-registers its observer on that LiveData and writes one looked-up string into the tv view.
 * Flag bits 0x1, 0x2 and 0x4 stand for the translation LiveData, the model itself and a full
 * invalidation, as the closing note records.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

  /**
   * There are no include tags in this layout, so mapBindings gets no included-layout table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.finance.newsapp.R.id.bar, 2);
    sViewsWithIds.put(com.finance.newsapp.R.id.tvTitle, 3);
    sViewsWithIds.put(com.finance.newsapp.R.id.ivBack, 4);
    sViewsWithIds.put(com.finance.newsapp.R.id.save, 5);
    sViewsWithIds.put(com.finance.newsapp.R.id.img, 6);
    sViewsWithIds.put(com.finance.newsapp.R.id.nickName, 7);
    sViewsWithIds.put(com.finance.newsapp.R.id.idNum, 8);
    sViewsWithIds.put(com.finance.newsapp.R.id.bzLayout, 9);
    sViewsWithIds.put(com.finance.newsapp.R.id.remarkTxt, 10);
    sViewsWithIds.put(com.finance.newsapp.R.id.remarkEdit, 11);
    sViewsWithIds.put(com.finance.newsapp.R.id.editImg, 12);
    sViewsWithIds.put(com.finance.newsapp.R.id.blackLayout, 13);
    sViewsWithIds.put(com.finance.newsapp.R.id.blackTxt, 14);
    sViewsWithIds.put(com.finance.newsapp.R.id.blackSwitch, 15);
    sViewsWithIds.put(com.finance.newsapp.R.id.msLayout, 16);
    sViewsWithIds.put(com.finance.newsapp.R.id.desc, 17);
    sViewsWithIds.put(com.finance.newsapp.R.id.deleteLayout, 18);
    sViewsWithIds.put(com.finance.newsapp.R.id.chatLayout, 19);
    sViewsWithIds.put(com.finance.newsapp.R.id.fxxLayout, 20);
    sViewsWithIds.put(com.finance.newsapp.R.id.fypLayout, 21);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the size of the bindings array: slots 0 through 21, matching the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed slot, id 0, which holds the translation
    // LiveData. Each later argument picks the array slot for that view, for example bindings[13]
    // for blackLayout.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.appcompat.widget.SwitchCompat) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.EditText) bindings[17]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[8]
        , (com.zallerel.android.view.RoundImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to find the root and tv, so those views have no
    // leftover tags.
    this.mboundView0.setTag(null);
    this.tv.setTag(null);
    // Tags the root with this binding so that a later bind on the same view can find it.
    setRootTag(root);
    // Schedules the first executeBindings, so the text is filled in even if no model is ever set;
    // in that case tv gets null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 falls inside the 0x7 mask that executeBindings tests,
      // so any other pending bits add nothing.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means executeBindings has not yet consumed a change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id 1 is langModel
    if (1 == variableId) {
      // The cast throws ClassCastException if a caller passes some other type for id 1; any other
      // id returns false, leaving the binding untouched.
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
      // Bit 0x2 records that the model reference changed, which makes executeBindings fetch its
      // translations again.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the binding's own property id 1 before the view update runs, which is
    // scheduled on the next rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, registered in executeBindings; the cast matches the
        // LiveData stored there.
        return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> LangModelLangData, int fieldId) {
    // field id 0 means all fields
    if (fieldId == 0) {
      synchronized(this) {
          // Marks the translations as changed; returning true tells the base class to request a
          // rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags in one synchronized block means a change that arrives
      // during this pass sets fresh bits and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxLangModelLangDataGetValueMeiViewLangModelLangDataGetValueTouSuJuBao = null;
    com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
    LiveData<java.util.HashMap<java.lang.String, java.lang.String>> langModelLangData = null;
    java.util.HashMap<java.lang.String, java.lang.String> langModelLangDataGetValue = null;

    // 0x7 covers all three flags, so any change, whether from a new model, new translations or
    // invalidateAll, reruns the whole lookup.
    if ((dirtyFlags & 0x7L) != 0) {

                if (langModel != null) {
                    // read langModel.langData
                    langModelLangData = langModel.getTranslations();
                }
                // Runs even when langModelLangData is null, which drops the observer on any
                // previous LiveData so a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, langModelLangData);

                if (langModelLangData != null) {
                    // read langModel.langData.getValue()
                    langModelLangDataGetValue = langModelLangData.getValue();
                }

                // Each null step leaves the string null: no model, no LiveData or no value yet all
                // end with tv being given null.
                if (langModelLangDataGetValue != null) {
                    // read langModel.langData.getValue().get("\u6295\u8bc9\u4e3e\u62a5")
                    androidxDatabindingViewDataBindingSafeUnboxLangModelLangDataGetValueMeiViewLangModelLangDataGetValueTouSuJuBao = ((java.lang.String) (langModelLangDataGetValue.get("\u6295\u8bc9\u4e3e\u62a5")));
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Uses the same mask as above, so the text is set only on a pass that also recomputed it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, androidxDatabindingViewDataBindingSafeUnboxLangModelLangDataGetValueMeiViewLangModelLangDataGetValueTouSuJuBao);
    }
  }
  /* flag mapping
      flag 0 (0x1L): langModel.langData
      flag 1 (0x2L): langModel
      flag 2 (0x4L): null
    flag mapping end*/
}
