/*
 * Builds the fragment_mine binding and fills six text views with strings looked up in the
 * LangViewModel's translation map. Setting the model or a new value in the map's LiveData marks
 * the binding dirty; executeBindings then takes and clears the flags, reads the current map, looks
 * up one fixed key per text view and sets the texts. The LiveData is registered again as local
 * field 0 on each pass, so map updates reach onFieldChange and lead to another pass. A missing
 * model, map or key leaves the matching text null.
 */
package com.zallerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views with these ids fill slots 7 to 19; slots 0 to 6, absent here, are the root and the
        // six views whose text is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.finance.newsapp.R.id.iv_kefu, 7);
        sViewsWithIds.put(com.finance.newsapp.R.id.avatar, 8);
        sViewsWithIds.put(com.finance.newsapp.R.id.llLogin, 9);
        sViewsWithIds.put(com.finance.newsapp.R.id.llHead, 10);
        sViewsWithIds.put(com.finance.newsapp.R.id.nickname, 11);
        sViewsWithIds.put(com.finance.newsapp.R.id.userId, 12);
        sViewsWithIds.put(com.finance.newsapp.R.id.ll, 13);
        sViewsWithIds.put(com.finance.newsapp.R.id.llSC, 14);
        sViewsWithIds.put(com.finance.newsapp.R.id.tvSC, 15);
        sViewsWithIds.put(com.finance.newsapp.R.id.llLS, 16);
        sViewsWithIds.put(com.finance.newsapp.R.id.tvLS, 17);
        sViewsWithIds.put(com.finance.newsapp.R.id.rv1, 18);
        sViewsWithIds.put(com.finance.newsapp.R.id.rv2, 19);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots give indices 0 to 19, the highest being rv2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the translations LiveData; the root refresh layout is
        // slot 0 and tvLogin and tvRegister are slots 1 and 2.
        super(bindingComponent, root, 1
            , (com.zallerel.android.view.RoundImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Slots 3 to 6 only receive text and have no public field, so they are held privately
        // here.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags on every bound view, the root included, are cleared once mapping is done.
        this.refreshLayout.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit so the first pass sets every text even before a model
        // is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits with 0x4; executeBindings tests the whole 0x7 mask, so
                // this still forces a full pass.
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
        // 1 is the id of the langModel variable
        if (1 == variableId) {
            setLangModel((com.selrevan.mvvm.lang.LangViewModel) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
        this.mLangModel = LangModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; the property notice and rebind request follow so the next
            // pass reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, which is what makes
                // this cast hold.
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> LangModelLangData, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // A new map value sets bit 0x1; returning true tells the base class a rebind
                    // is due.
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
            // Copying and clearing under the lock means a change arriving during the pass sets a
            // fresh bit and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String langModelLangDataGet = null;
        java.lang.String langModelLangDataGetHistory = null;
        java.lang.String langModelLangDataGetSetting = null;
        java.lang.String langModelLangDataGetCode = null;
        androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> langModelLangData = null;
        java.lang.String langModelLangDataGetCommon = null;
        java.util.HashMap<java.lang.String, java.lang.String> langModelLangDataValue = null;
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        java.lang.String langModelLangDataGetButton = null;

        // 0x7 covers all three bits, so any change re-reads model, map and all six strings; e.g. a
        // map update sets 0x1, 0x1 & 0x7 is non-zero, and the block runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (langModel != null) {
                    // read langModel.langData
                    langModelLangData = langModel.getTranslations();
                }
                // Runs even when the LiveData is null, so the registration for field 0 always
                // follows the model read in this pass.
                updateLiveDataRegistration(0, langModelLangData);


                if (langModelLangData != null) {
                    // read (langModel.langData).getValue()
                    langModelLangDataValue = langModelLangData.getValue();
                }

                // HashMap.get returns null for an absent key, and that null is then passed on as
                // the text.
                if (langModelLangDataValue != null) {
                    langModelLangDataGet = langModelLangDataValue.get("登录");
                    langModelLangDataGetHistory = langModelLangDataValue.get("历史");
                    langModelLangDataGetCommon = langModelLangDataValue.get("常用功能");
                    langModelLangDataGetButton = langModelLangDataValue.get("注册");
                    langModelLangDataGetSetting = langModelLangDataValue.get("收藏");
                    langModelLangDataGetCode = langModelLangDataValue.get("关于我们");
                }
        }
        // Same mask as above, so texts are set in exactly the passes that read the strings; with a
        // null model all six receive null.
        if ((dirtyFlags & 0x7L) != 0) {

            // Each view gets the value of one fixed key; the pairing is set by these calls, not by
            // the local variable names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, langModelLangDataGetSetting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, langModelLangDataGetHistory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, langModelLangDataGetCommon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, langModelLangDataGetCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, langModelLangDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegister, langModelLangDataGetButton);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): langModel.langData
        flag 1 (0x2L): langModel
        flag 2 (0x4L): null
    flag mapping end*/
}
