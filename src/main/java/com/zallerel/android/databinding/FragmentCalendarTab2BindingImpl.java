/*
 * Concrete binding for fragment_calendar_tab2 that keeps two text views in step with the language
 * map held by LangViewModel. The constructor resolves views into an 11-slot array, hands them to
 * the base class and schedules a first pass. setLangModel and LiveData change callbacks set bits
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits under the
 * lock, re-registers the LiveData observer, looks up two keys in the current map and writes the
 * values to jin and mboundView2.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class FragmentCalendarTab2BindingImpl extends FragmentCalendarTab2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array. Slots 0 to 2 (the root, jin
        // and mboundView2) are absent because mapBindings finds them through their tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currentDay, 3);
        sViewsWithIds.put(R.id.ivSwitch, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.calendarLayout, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.btjt, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.footer, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentCalendarTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot for each index 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed field, slot 0, which executeBindings fills with
        // the translations LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.haibin.calendarview.CalendarLayout) bindings[6]
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.selrevan.mvvm.widget.ClassicsFooter) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // mapBindings found this view by its tag; clearing it leaves the tag free for other code.
        this.jin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so a later bind on the same root view can return this
        // instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by the single 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested by executeBindings, so a full refresh
                // rewrites both texts even when no model is set.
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
        // 1 is the only variable id accepted here; any other id changes nothing and returns false.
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
            // Bit 0x2 alone passes the 0x7 test, so replacing the model re-reads its translations
            // and moves the observer to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Reports a change on property id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> LangModelLangData, int fieldId) {
        // A LiveData update arrives with fieldId 0; returning true makes the base class schedule
        // executeBindings.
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
        // Swapping the flags out under the lock means a change flagged during this pass stays set
        // for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> langModelLangData = null;
        java.lang.String stringValueOfCurrent = null;
        java.lang.String jinValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData stays null, and both texts below end up set to
                // null.
                if (langModel != null) {
                    // read langModel.langData
                    langModelLangData = langModel.getTranslations();
                }
                // Registering a null value still unhooks the observer from a previous model's
                // LiveData, so an old model cannot trigger rebinds.
                updateLiveDataRegistration(0, langModelLangData);


                if (langModelLangData != null) {
                    // read langModel.langData.getValue()
                    java.util.HashMap<java.lang.String, java.lang.String> langModelLangDataGetValue = langModelLangData.getValue();


                    // A missing map or a missing key leaves the value null, which clears that
                    // view's text.
                    if (langModelLangDataGetValue != null) {
                        // read langModel.langData.getValue().get("只看重要")
                        stringValueOfCurrent = langModelLangDataGetValue.get("只看重要");
                        // read langModel.langData.getValue().get("今")
                        jinValue = langModelLangDataGetValue.get("今");
                    }
                }
        }
        // Example: after a LiveData update the flags are 0x1, and 0x1 & 0x7 = 1, so both texts are
        // rewritten even if only one key changed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jin, jinValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfCurrent);
        }
    }
    /**
     * Only the three bits in the mapping below are read; any non-zero value makes
     * hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): langModel.langData
        flag 1 (0x2L): langModel
        flag 2 (0x4L): null
    flag mapping end*/
}
