/*
 * Concrete binding for top_search_bar_layout. It keeps the search field's keyboard action label
 * and the right-hand text in step with a translation map. setLangModel marks the variable dirty
 * and schedules a pass. executeBindings reads the model's translations LiveData, registers it in
 * observer slot 0 and looks up one fixed key. Later changes to that LiveData arrive through
 * onFieldChange, which sets its own dirty bit so the next pass reads the map again. The dirty bits
 * are 0x1 for the LiveData value, 0x2 for the model and 0x4 for invalidateAll.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class TopSearchBarLayoutBindingImpl extends TopSearchBarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only navBar and the left icon are mapped by id. The edit field (slot 1) and right text
        // (slot 2) are found by their binding tags, which is why those tags are cleared below;
        // slot 0 is the root, five slots in all.
        sViewsWithIds.put(R.id.navBar, 3);
        sViewsWithIds.put(R.id.iv_bar_left, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TopSearchBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopSearchBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves the observer slot for the translations LiveData.
        super(bindingComponent, root, 1
            , (com.selrevan.mvvm.widget.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags from the edit field and the right text once mapping has found
        // them.
        this.edit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside the 0x7 mask, so the next
                // executeBindings recomputes everything.
                mDirtyFlags = 0x4L;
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
        // Id 1 is langModel, the same id passed to notifyPropertyChanged in setLangModel. Other
        // ids return false.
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
            // Setting 0x2 makes the next pass read the new model. notifyPropertyChanged(1) informs
            // property listeners, and requestRebind schedules that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the translations LiveData registered in executeBindings; no other slot
        // exists.
        switch (localFieldId) {
            case 0 :
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>> LangModelLangData, int fieldId) {
        // A fieldId of 0 means the whole value changed. It sets bit 0x1, and returning true tells
        // the base class to schedule a rebind.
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
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.util.HashMap<java.lang.String,java.lang.String>> langModelLangData = null;
        java.lang.String stringValue = null;
        java.util.HashMap<java.lang.String, java.lang.String> langModelLangDataValue = null;

        synchronized(this) {
            // Copies and resets the flags under the lock. A change that arrives during this pass
            // then sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        // All three bits lead to the same work. For example, after only setLangModel, dirtyFlags
        // is 0x2, and 0x2 & 0x7 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (langModel != null) {
                    // read langModel.langData
                    langModelLangData = langModel.getTranslations();
                }
            // Runs even when the model is null. Passing null drops any LiveData previously
            // observed in slot 0, and a new LiveData takes its place.
            updateLiveDataRegistration(0, langModelLangData);

                // Any null along the chain leaves stringValue null. With a model whose map lacks
                // the key, both views receive null.
                if (langModelLangData != null) {
                    langModelLangDataValue = langModelLangData.getValue();
                }
                if (langModelLangDataValue != null) {
                    stringValue = langModelLangDataValue.get("搜索");
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same looked-up string serves as the edit field's keyboard action label and as
            // tvRight's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setImeActionLabel(this.edit, stringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, stringValue);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
