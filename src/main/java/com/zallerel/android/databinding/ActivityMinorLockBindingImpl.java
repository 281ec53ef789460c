/*
 * Concrete binding for activity_minor_lock that keeps tvForgot showing the string that the
 * LangViewModel's translations map holds for one fixed key. Setting the model, or a change in its
 * translations LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, re-registers the LiveData in observer slot 0 and
 * writes the text it looks up. If the model, the LiveData, the map or the entry is null, the text
 * is set to null.
 */
package com.zallerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityMinorLockBindingImpl extends ActivityMinorLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no expressions to slots 2 to 4 of the bindings array; slot 0 is
        // the root and slot 1 is tvForgot, which is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.numTxt, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMinorLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 5-slot array, one slot per tagged or id-mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMinorLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take bindings[4], [3], [1] and [2] so they line up with the superclass order
        // numTxt, tvContent, tvForgot, tvTitle.
        super(bindingComponent, root, 1
            , (com.selrevan.mvvm.widget.NumberLockLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once mapping is done, so these views no longer carry them.
        this.mboundView0.setTag(null);
        this.tvForgot.setTag(null);
        // Ties this binding to root, so a later lookup or bind call on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a first pass that computes tvForgot even though no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; bit 0x4 alone is enough because executeBindings treats
                // any of the three bits the same way.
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
        // Id 1 is the same id that setLangModel passes to notifyPropertyChanged; for any other id
        // the method returns false and changes nothing.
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
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // copying and clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; executeBindings registers it with
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>> LangModelLangData, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; setting bit 0x1 and returning
        // true tells the base class that a rebind is needed.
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
        synchronized(this) {
            // Copies and then clears under the lock, so a change that arrives during this pass
            // sets new bits and causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        java.lang.String langModelLangDataLangModel忘记密码 = null;
        androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>> langModelLangData = null;
        java.util.HashMap<java.lang.String,java.lang.String> langModelLangDataGetValue = null;

        // Mask 0x7 covers all three bits, so any change recomputes the whole chain; for example,
        // after setLangModel the flags are 0x2, and 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (langModel != null) {
                    langModelLangData = langModel.getTranslations();
                }
                // Runs even when the LiveData is null, which drops the observer on a previous
                // model's LiveData; a non-null one is observed only if the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, langModelLangData);


                if (langModelLangData != null) {
                    langModelLangDataGetValue = langModelLangData.getValue();
                }


                if (langModelLangDataGetValue != null) {
                    // A map that lacks this key also gives null.
                    langModelLangDataLangModel忘记密码 = ((java.util.HashMap<java.lang.String, java.lang.String>)langModelLangDataGetValue).get("忘记密码");
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null result anywhere in the chain ends up here and clears the text of tvForgot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgot, langModelLangDataLangModel忘记密码);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): langModel's language data
        flag 1 (0x2L): langModel
        flag 2 (0x4L): null
    flag mapping end*/
}
