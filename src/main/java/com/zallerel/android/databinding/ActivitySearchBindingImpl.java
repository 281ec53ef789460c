/*
 * Binds the search screen by mapping the inflated tree into six slots, treating the included
 * search bar as a nested binding, and on each pass setting two header texts from the language
 * model's translation map while passing the model on to the bar. The shared state is the bit mask
 * mDirtyFlags, guarded by synchronized(this): setters and observer callbacks set bits, and
 * executeBindings swaps the mask to zero and acts on what was set. The constructor must end with
 * invalidateAll so the first pass writes every view, and invalidation, lifecycle owner and
 * rebinding are all passed on to the nested bar.
 */
package com.zallerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count mapBindings is given; the include under root index 0 is placed
        // in slot 3 as a TopSearchBarLayoutBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_search_bar_layout"},
            new int[] {3},
            new int[] {com.finance.newsapp.R.layout.top_search_bar_layout});
        // Views found by id go to slots 4 (hotSearchList) and 5 (hotArticleList); slots 0 to 2
        // hold the root and the two title views that the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.finance.newsapp.R.id.hotSearchList, 4);
        sViewsWithIds.put(com.finance.newsapp.R.id.hotArticleList, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.selrevan.mvvm.widget.BoldTextView searchHintText;
    @NonNull
    private final com.selrevan.mvvm.widget.BoldTextView hotArticleTitle;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 watches titlerLayout and slot 1 the translation LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zallerel.android.databinding.TopSearchBarLayoutBinding) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.rootLayout.setTag(null);
        this.searchHintText = (com.selrevan.mvvm.widget.BoldTextView) bindings[1];
        this.searchHintText.setTag(null);
        this.hotArticleTitle = (com.selrevan.mvvm.widget.BoldTextView) bindings[2];
        this.hotArticleTitle.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.titlerLayout);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which lies inside both executeBindings masks (0xe and 0xc), so
                // the next pass sets both texts and pushes the model to the bar; assigning rather
                // than OR-ing drops bits that this already covers.
                mDirtyFlags = 0x8L;
        }
        titlerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested bar counts as pending here too.
        if (titlerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the language model, the same id passed to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setLangModel((com.selrevan.mvvm.lang.LangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
        this.mLangModel = LangModel;
        synchronized(this) {
            // 0x4 (flag 2) falls inside 0xe and 0xc, so a new model rewrites both titles and is
            // forwarded to the bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlerLayout((com.zallerel.android.databinding.TopSearchBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlerLayout(com.zallerel.android.databinding.TopSearchBarLayoutBinding TitlerLayout, int fieldId) {
        // Field id 0 means the whole observed object changed; bit 0x1 is in neither mask in
        // executeBindings, so it only keeps hasPendingBindings true until the next pass, which
        // rebinds the nested bar in any case.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>> LangModelLangData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 (flag 1) lies in 0xe but not 0xc: a change to the translation map
                    // rewrites both titles but does not push the model to the bar again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.HashMap<java.lang.String,java.lang.String>> androidxDatabindingViewDataBindingSafeUnboxLangModelLangData = null;
        java.lang.String langModelLangDataSearchGetValue = null;
        java.lang.String langModelLangDataArticleGetValue = null;
        java.util.HashMap<java.lang.String, java.lang.String> langModelLangDataValue = null;
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;

        // 0xe covers bits 1 to 3: a translation change, a new model, or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (langModel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxLangModelLangData = langModel.getTranslations();
                }
                // Points observer slot 1 at the current LiveData, or clears it when that is null,
                // so a replaced model's map is no longer observed; LiveData updates reach this
                // binding only once a lifecycle owner is set.
                updateLiveDataRegistration(1, androidxDatabindingViewDataBindingSafeUnboxLangModelLangData);

                if (androidxDatabindingViewDataBindingSafeUnboxLangModelLangData != null) {
                    langModelLangDataValue = androidxDatabindingViewDataBindingSafeUnboxLangModelLangData.getValue();
                }

                // If the model, its LiveData or the map value is null, or a key is missing, the
                // title string stays null and the text view is given null.
                if (langModelLangDataValue != null) {
                    langModelLangDataSearchGetValue = langModelLangDataValue.get("大家都在搜");
                    langModelLangDataArticleGetValue = langModelLangDataValue.get("最热文章");
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchHintText, langModelLangDataSearchGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotArticleTitle, langModelLangDataArticleGetValue);
        }
        // 0xc means a new model or a full invalidation; for example setLangModel sets 0x4, and 0x4
        // & 0xc is nonzero.
        if ((dirtyFlags & 0xcL) != 0) {

            this.titlerLayout.setLangModel(langModel);
        }
        // Runs unconditionally, so any pending work in the nested bar is flushed within this pass.
        executeBindingsOn(titlerLayout);
    }
    /**
     * Starts with every bit set, so anything checked before the constructor's invalidateAll sees
     * pending work; invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlerLayout
        flag 1 (0x2L): langModel.lang
        flag 2 (0x4L): langModel
        flag 3 (0x8L): null
    flag mapping end*/
}
