/*
 * Turns the LangViewModel's translation map into the six visible labels of the dialog_set layout
 * and keeps them current. Construction finds the views, stores them through the base constructor
 * and marks everything dirty. setLangModel and changes to the model's translations LiveData each
 * set a bit in mDirtyFlags and ask for a rebind; executeBindings later reads and clears those bits
 * and writes the texts. Bit 0x1 means the LiveData changed, 0x2 a new model and 0x4 a full
 * invalidation; because the mask checked is 0x7, every bit leads to the same full refresh.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class DialogSetBindingImpl extends DialogSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id its slot in the bindings array. Slots 0 to 6 have no
        // entry here, so those views are found through their layout tags instead; the highest
        // slot, 19, is why 20 slots are allocated below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.phszLayout, 9);
        sViewsWithIds.put(R.id.barLayout1, 10);
        sViewsWithIds.put(R.id.barImg1, 11);
        sViewsWithIds.put(R.id.barLayout2, 12);
        sViewsWithIds.put(R.id.barImg2, 13);
        sViewsWithIds.put(R.id.barLayout3, 14);
        sViewsWithIds.put(R.id.barImg3, 15);
        sViewsWithIds.put(R.id.barLayout4, 16);
        sViewsWithIds.put(R.id.barImg4, 17);
        sViewsWithIds.put(R.id.pdszLayout, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot for the translations LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (com.selrevan.mvvm.bg.SwipeRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[6]
            );
        // These slot 0 to 6 views were located through tags, which are cleared now that the views
        // are mapped.
        this.barTxt1.setTag(null);
        this.barTxt2.setTag(null);
        this.barTxt3.setTag(null);
        this.barTxt4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBack.setTag(null);
        // Marks the root as belonging to this binding; invalidateAll then schedules the first pass
        // that fills the labels.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 on its own already forces every label to
                // be recomputed.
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

    /**
     * Variable id 1 is the only one this layout accepts, and it goes to setLangModel; any other id
     * returns false so the caller can tell the variable was not used.
     */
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

    public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
        this.mLangModel = LangModel;
        synchronized(this) {
            // Set under the lock, because executeBindings reads and clears the flags under the
            // same lock.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 1, the same id setVariable accepts, and then schedules
        // a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is the translations LiveData; returning true tells the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>> LangModelLangData, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports, and only that case sets bit
        // 0x1.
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
        // Copies and zeroes the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String extraLargeText = null;
        java.lang.String fontSizeText = null;
        java.lang.String largeText = null;
        java.lang.String resetText = null;
        java.lang.String standardText = null;
        java.lang.String smallText = null;
        java.util.HashMap langModelLangData = null;
        androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>> langModelLangData1 = null;
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (langModel != null) {
                    // read langModel.LangData
                    langModelLangData1 = langModel.getTranslations();
                }
                // Runs even when the model is null. Registering null in slot 0 drops any earlier
                // LiveData, and a new model's LiveData replaces the old one, so only the current
                // translations can reach onFieldChange.
                updateLiveDataRegistration(0, langModelLangData1);


                if (langModelLangData1 != null) {
                    // read langModel.LangData.getValue()
                    langModelLangData = langModelLangData1.getValue();
                }


                // A null map, or a key missing from the map, leaves the matching label null. For
                // example, a map that holds only the key read for barTxt1 fills barTxt1 and passes
                // null to the other five.
                if (langModelLangData != null) {
                    // read langModel.LangData.getValue().get("超大")
                    extraLargeText = ((java.lang.String) (langModelLangData.get("超大")));
                    // read langModel.LangData.getValue().get("字体大小")
                    fontSizeText = ((java.lang.String) (langModelLangData.get("字体大小")));
                    // read langModel.LangData.getValue().get("大")
                    largeText = ((java.lang.String) (langModelLangData.get("大")));
                    // read langModel.LangData.getValue().get("恢复默认")
                    resetText = ((java.lang.String) (langModelLangData.get("恢复默认")));
                    // read langModel.LangData.getValue().get("标准")
                    standardText = ((java.lang.String) (langModelLangData.get("标准")));
                    // read langModel.LangData.getValue().get("小")
                    smallText = ((java.lang.String) (langModelLangData.get("小")));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each label goes through TextViewBindingAdapter.setText, which skips the write when
            // the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barTxt1, smallText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barTxt2, standardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barTxt3, largeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barTxt4, extraLargeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fontSizeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBack, resetText);
        }
    }
}
