/*
 * Connects the activity_about views to a LangViewModel, so that five TextViews show strings looked
 * up in the model's translation map, and keeps the included top bar binding in step with this one.
 * The constructor maps the view tree into a 13-slot array, passes the slots to the parent, marks
 * everything dirty and requests a rebind. Setters and LiveData callbacks only set bits in
 * mDirtyFlags under the instance lock. executeBindings later takes and clears those bits in one
 * step, re-registers the LiveData observer and writes the texts. The bar binding is invalidated,
 * given the lifecycle owner and executed alongside this one.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 to 5 are views with bound text, 6 is the include, and 7
        // to 12 are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout"},
            new int[] {6},
            new int[] {R.layout.top_bar_layout});
        // Views that have an id but no binding expression are found by that id and stored at the
        // slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(androidx.loader.R.id.icon, 7);
        sViewsWithIds.put(R.id.appName, 8);
        sViewsWithIds.put(R.id.version, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.cacheSize, 11);
        sViewsWithIds.put(R.id.tv_regis_yinsi, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView5;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the bar binding and 1 for the translation LiveData, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.selrevan.mvvm.databinding.TopBarLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.zallerel.android.view.RoundImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.back.setTag(null);
        setContainedBinding(this.bar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is set by nothing else and lies inside the 0xe mask checked in
                // executeBindings, so the next pass rewrites every text even when no model is set.
                // Using assignment here also drops any older bits.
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
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the langModel variable, the same id passed to notifyPropertyChanged. Any other
        // id returns false, so the caller knows this layout has no such variable.
        switch (variableId) {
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
            // Bit 0x4 marks a new model; the views change only when the scheduled executeBindings
            // runs.
            mDirtyFlags |= 0x4L;
        }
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
    /**
     * Bit 0x1 lies outside the 0xe mask, so a bar change on its own skips the text updates and is
     * applied only by executeBindingsOn(bar).
     */
    private boolean onChangeBar(com.selrevan.mvvm.databinding.TopBarLayoutBinding Bar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> LangModelLangData, int fieldId) {
        // Field id 0 means the whole value changed; returning true tells the base class a rebind
        // is needed.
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        androidx.lifecycle.LiveData<java.util.HashMap<java.lang.String, java.lang.String>> langModelLangData = null;
        java.util.HashMap<java.lang.String, java.lang.String> langModelLangDataGetValue = null;
        java.lang.String langModelLangDataGetValueKNetworkCheck = null;
        java.lang.String langModelLangDataGetValueKClearCache = null;
        java.lang.String langModelLangDataGetValueKRevoke = null;
        java.lang.String langModelLangDataGetValueKAboutUs = null;
        java.lang.String langModelLangDataGetValueKConsent = null;

        // 0xe covers bits 0x2, 0x4 and 0x8. For example, after setLangModel the flags are 0x4, and
        // 0x4 & 0xe is nonzero, so the texts are recomputed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (langModel != null) {
                    // read langModel.langData
                    langModelLangData = langModel.getTranslations();
                }
            // Called even when the LiveData is null, so switching to a null model drops the
            // observer on the old LiveData. Otherwise, changes to the new LiveData come back
            // through onFieldChange slot 1.
            updateLiveDataRegistration(1, langModelLangData);


                if (langModelLangData != null) {
                    // read langModel.langData.getValue()
                    langModelLangDataGetValue = langModelLangData.getValue();
                }


                // With no map, every string stays null; a missing key also yields null. In both
                // cases the matching view is given null text.
                if (langModelLangDataGetValue != null) {
                    // read langModel.langData.getValue().get("网络检测")
                    langModelLangDataGetValueKNetworkCheck = langModelLangDataGetValue.get("网络检测");
                    // read langModel.langData.getValue().get("清理缓存")
                    langModelLangDataGetValueKClearCache = langModelLangDataGetValue.get("清理缓存");
                    // read langModel.langData.getValue().get("撤回")
                    langModelLangDataGetValueKRevoke = langModelLangDataGetValue.get("撤回");
                    // read langModel.langData.getValue().get("关于我们")
                    langModelLangDataGetValueKAboutUs = langModelLangDataGetValue.get("关于我们");
                    // read langModel.langData.getValue().get("同意收集个人信息")
                    langModelLangDataGetValueKConsent = langModelLangDataGetValue.get("同意收集个人信息");
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.back, langModelLangDataGetValueKRevoke);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, langModelLangDataGetValueKConsent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, langModelLangDataGetValueKAboutUs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, langModelLangDataGetValueKClearCache);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, langModelLangDataGetValueKNetworkCheck);
        }
        // Runs on every pass regardless of the flags, which is how a bar-only change reaches the
        // included views.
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
