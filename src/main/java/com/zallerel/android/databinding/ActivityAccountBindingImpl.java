/*
 * Connects the activity_account views to a LangViewModel, so that the delete and modify TextViews
 * show strings from the model's translation map, and keeps the included top bar binding in step.
 * The constructor maps the view tree into four slots, passes them to the parent, marks everything
 * dirty and requests a rebind. Setters and LiveData callbacks only set bits in mDirtyFlags under
 * the instance lock. executeBindings then takes and clears those bits, re-registers the LiveData
 * observer, writes both texts and finally runs the bar binding.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is modify, 2 is delete and 3 is the include. No view is
        // found by id only, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout"},
            new int[] {3},
            new int[] {R.layout.top_bar_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives slot 0 to the bar binding and slot 1 to the translation LiveData, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.selrevan.mvvm.databinding.TopBarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.bar);
        this.delete.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xe mask, so the first pass sets both texts even before a
                // model is given.
                mDirtyFlags = 0x8L;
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
        // Pending work in the bar binding counts as pending work here too.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 1, the langModel, is handled; any other id returns false.
            case 1 :
                setLangModel((com.selrevan.mvvm.lang.LangViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
        this.mLangModel = LangModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Sends the change for id 1 to any property listeners before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.selrevan.mvvm.databinding.TopBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.selrevan.mvvm.databinding.TopBarLayoutBinding Bar, int fieldId) {
        // Sets 0x1, which is outside the 0xe mask, so only executeBindingsOn(bar) reacts to it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> LangModelLangData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Read and reset in one locked step, so bits set during this pass survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String langModelLangDataGetValueKModifyPwd = null;
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        androidx.lifecycle.LiveData<java.util.HashMap<java.lang.String, java.lang.String>> langModelLangData = null;
        java.util.HashMap<java.lang.String, java.lang.String> langModelLangDataGetValue = null;
        java.lang.String langModelLangDataGetValueKLogOff = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (langModel != null) {
                    // read langModel.langData
                    langModelLangData = langModel.getTranslations();
                }
            // Passing null when there is no model unregisters the previous LiveData.
            updateLiveDataRegistration(1, langModelLangData);


                if (langModelLangData != null) {
                    // read langModel.langData.getValue()
                    langModelLangDataGetValue = langModelLangData.getValue();
                }


                // If the map is null or lacks a key, the string stays null and the view is given
                // null text.
                if (langModelLangDataGetValue != null) {
                    // read langModel.langData.getValue().get("修改密码")
                    langModelLangDataGetValueKModifyPwd = langModelLangDataGetValue.get("修改密码");
                    // read langModel.langData.getValue().get("注销账户")
                    langModelLangDataGetValueKLogOff = langModelLangDataGetValue.get("注销账户");
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delete, langModelLangDataGetValueKLogOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modify, langModelLangDataGetValueKModifyPwd);
        }
        // Runs unconditionally, so bar changes are applied even when no text bit is set.
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): langModel.langData
        flag 2 (0x4L): langModel
        flag 3 (0x8L): null
    flag mapping end*/
}
