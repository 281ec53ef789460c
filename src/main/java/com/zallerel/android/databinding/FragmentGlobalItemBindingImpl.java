/*
 * Fills three text views in a list row from a string map held in the LangViewModel's LiveData, and
 * resolves eight other views by id for callers to set directly. Changes arrive two ways:
 * setLangModel sets flag 0x2 and requests a rebind, and an update of the observed LiveData comes
 * through onFieldChange as flag 0x1. executeBindings takes and clears the flags under the lock,
 * re-registers the observer on the current model's LiveData, then writes the looked-up strings. A
 * missing model, LiveData or map leaves all three strings null. The three text views in
 * mboundView1 to mboundView3 have no public field, and only executeBindings writes them.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class FragmentGlobalItemBindingImpl extends FragmentGlobalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id lookups fill slots 4 to 11. Slots 0 to 3 are the root and the three text views
        // that have no id entry, giving the 12 slots passed to mapBindings.
        sViewsWithIds.put(R.id.llSticky, 4);
        sViewsWithIds.put(R.id.zsName, 5);
        sViewsWithIds.put(R.id.llHot, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvCode, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.tvRight, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit 0x1 means the LiveData content changed, 0x2 means the model was replaced, and 0x4 means
     * a full invalidation. The field starts as all ones so the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentGlobalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGlobalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields. It matches the single slot 0
        // that executeBindings registers the LiveData in.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[10]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings tests the 0x7 mask and any of the
                // three bits reruns the whole pass.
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
            // The bit is OR'd in, so a pending LiveData change recorded as 0x1 is kept alongside
            // the model change.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable accepts, so property listeners on this
        // binding learn of the model swap before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field: the LiveData registered in executeBindings.
            // Changes reported for any other slot return false and cause no rebind.
            case 0 :
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>> LangModelLangData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for the whole observed value. Returning true tells the base class
            // that a rebind is needed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String langModelLangName = null;
        java.util.HashMap<java.lang.String,java.lang.String> langModelLangData = null;
        java.lang.String langModelLangH = null;
        java.lang.String langModelLangPercentage = null;
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>> langModelLang = null;

        synchronized(this) {
            // Flags are copied and cleared together under the lock. A change that arrives during
            // the rest of this pass sets fresh bits and schedules another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {


            if (langModel != null) {
                // read langModel.lang
                langModelLang = langModel.getTranslations();
            }
            // Registration runs even when langModelLang is null, so a LiveData left over from a
            // previous model stops being observed.
            updateLiveDataRegistration(0, langModelLang);


            if (langModelLang != null) {
                // read langModel.lang.value
                langModelLangData = langModelLang.getValue();
            }


            // A key that is missing from the map gives null, and null is then written to that text
            // view.
            if (langModelLangData != null) {
                // read langModel.lang.data.get(最新价)
                langModelLangH = langModelLangData.get("最新价");
                // read langModel.lang.data.get(涨跌幅)
                langModelLangPercentage = langModelLangData.get("涨跌幅");
                // read langModel.lang.data.get(名称)
                langModelLangName = langModelLangData.get("名称");
            }
        }
        // Both blocks test the same mask. For example, with flags equal to 0x1 after a LiveData
        // emit, the getter is called again, the map is reread and all three texts are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

            // The row's first text view gets the third key looked up above, and views 2 and 3 get
            // the first and second keys.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, langModelLangName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, langModelLangH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, langModelLangPercentage);
        }
    }
}
