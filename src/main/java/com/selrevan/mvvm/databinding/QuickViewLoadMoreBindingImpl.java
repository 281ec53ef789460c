/*
 * Implements the load-more binding by mapping the layout's views into an eight-slot array, wiring
 * them into the superclass fields and keeping three text views in step with the language model's
 * translation map. setLangModel and changes to the model's LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-subscribes to the LiveData and writes three looked-up strings into the texts. After
 * construction, mDirtyFlags is read and written inside synchronized(this), since setters and
 * observers set bits that executeBindings consumes.
 */
package com.selrevan.mvvm.databinding;

import binding.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;

public class QuickViewLoadMoreBindingImpl extends QuickViewLoadMoreBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 7 of the bindings array; mapBindings fills slots 0 to 3 from
        // the tags set on bound views, and the 8 passed in the constructor is the total slot
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_more_loading_view, 4);
        sViewsWithIds.put(R.id.loading_progress, 5);
        sViewsWithIds.put(R.id.load_more_load_fail_view, 6);
        sViewsWithIds.put(R.id.load_more_load_end_view, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // bit 0: langModel's language data, bit 1: langModel, bit 2: rebind all
    private long mDirtyFlags = -1L;

    public QuickViewLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuickViewLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, matching the single LiveData registered in slot 0 by
        // executeBindings; views go in the superclass's parameter order, so bindings[7] becomes
        // loadMoreLoadEndView and bindings[1] becomes loadingText.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings relied on; the root keeps a tag through setRootTag so the
        // binding can be found from it.
        this.loadingText.setTag(null);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPrompt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 2 alone is enough, since executeBindings
                // tests the whole mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.langModel is accepted; any other id leaves nothing changed and returns false so
        // the caller knows the variable does not belong to this layout.
        if (BR.langModel == variableId) {
            setLangModel((com.selrevan.mvvm.lang.LangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mLangModel = LangModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the langModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.langModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the translations LiveData registered in executeBindings; any other slot is
            // unknown and reports no change.
            case 0 :
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>> LangModelLangData, int fieldId) {
        // Only BR._all, the id used for a whole-value change, marks bit 0 and returns true; other
        // field ids return false so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing the flags in one locked step means changes arriving during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String langModelLangDataLoadFailed = null;
        java.lang.String langModelLangDataNoMoreData = null;
        java.lang.String langModelLangDataLoading = null;
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        androidx.lifecycle.LiveData<java.util.HashMap<java.lang.String,java.lang.String>> langModelLangData = null;
        java.util.HashMap<java.lang.String,java.lang.String> langModelLangDataGetValue = null;

        // Mask 0x7 covers all three bits, so a new model, a new map value or a full invalidation
        // each recompute all three strings.
        if ((dirtyFlags & 0x7L) != 0) {



                if (langModel != null) {
                    langModelLangData = langModel.getTranslations();
                }
                // Called even when the LiveData is null, so switching to a null model drops the
                // old observer; otherwise slot 0 starts observing the current translations
                // LiveData.
                updateLiveDataRegistration(0, langModelLangData);


                if (langModelLangData != null) {
                    langModelLangDataGetValue = langModelLangData.getValue();
                }


                // With no model or no current map, all three strings stay null and the texts are
                // cleared below; a key absent from the map likewise yields null for that one text.
                if (langModelLangDataGetValue != null) {
                    // Each string is fetched by its own fixed key from the same map.
                    langModelLangDataLoading = ((java.util.Map<java.lang.String, java.lang.String>)(langModelLangDataGetValue)).get("\u52a0\u8f7d\u4e2d");
                    langModelLangDataNoMoreData = ((java.util.Map<java.lang.String, java.lang.String>)(langModelLangDataGetValue)).get("\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
                    langModelLangDataLoadFailed = ((java.util.Map<java.lang.String, java.lang.String>)(langModelLangDataGetValue)).get("\u52a0\u8f7d\u5931\u8d25");
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes use the same mask as the lookups: loadingText takes the first key's value,
            // mboundView3 the second and tvPrompt the third.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingText, langModelLangDataLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, langModelLangDataNoMoreData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrompt, langModelLangDataLoadFailed);
        }
    }
}
