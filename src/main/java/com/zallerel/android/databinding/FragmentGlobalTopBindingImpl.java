/*
 * Resolves the 36 tile views of the top layout by id into a 37-slot array, passes them to the base
 * class grouped by kind, and keeps the RelativeLayout root for itself. There is no variable and
 * nothing is observed, so the dirty-flag cycle only marks and clears state. invalidateAll sets 0x1
 * and requests a rebind, and executeBindings resets the flags without touching any view.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class FragmentGlobalTopBindingImpl extends FragmentGlobalTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each tile takes four consecutive slots in the order background, name, price, percentage,
        // so tile n starts at slot 4n−3. For example, tile 3 puts bg_3 at 9, name3 at 10, price3
        // at 11 and percentage3 at 12.
        sViewsWithIds.put(R.id.bg_1, 1);
        sViewsWithIds.put(R.id.name1, 2);
        sViewsWithIds.put(R.id.price1, 3);
        sViewsWithIds.put(R.id.percentage1, 4);
        sViewsWithIds.put(R.id.bg_2, 5);
        sViewsWithIds.put(R.id.name2, 6);
        sViewsWithIds.put(R.id.price2, 7);
        sViewsWithIds.put(R.id.percentage2, 8);
        sViewsWithIds.put(R.id.bg_3, 9);
        sViewsWithIds.put(R.id.name3, 10);
        sViewsWithIds.put(R.id.price3, 11);
        sViewsWithIds.put(R.id.percentage3, 12);
        sViewsWithIds.put(R.id.bg_4, 13);
        sViewsWithIds.put(R.id.name4, 14);
        sViewsWithIds.put(R.id.price4, 15);
        sViewsWithIds.put(R.id.percentage4, 16);
        sViewsWithIds.put(R.id.bg_5, 17);
        sViewsWithIds.put(R.id.name5, 18);
        sViewsWithIds.put(R.id.price5, 19);
        sViewsWithIds.put(R.id.percentage5, 20);
        sViewsWithIds.put(R.id.bg_6, 21);
        sViewsWithIds.put(R.id.name6, 22);
        sViewsWithIds.put(R.id.price6, 23);
        sViewsWithIds.put(R.id.percentage6, 24);
        sViewsWithIds.put(R.id.bg_7, 25);
        sViewsWithIds.put(R.id.name7, 26);
        sViewsWithIds.put(R.id.price7, 27);
        sViewsWithIds.put(R.id.percentage7, 28);
        sViewsWithIds.put(R.id.bg_8, 29);
        sViewsWithIds.put(R.id.name8, 30);
        sViewsWithIds.put(R.id.price8, 31);
        sViewsWithIds.put(R.id.percentage8, 32);
        sViewsWithIds.put(R.id.bg_9, 33);
        sViewsWithIds.put(R.id.name9, 34);
        sViewsWithIds.put(R.id.price9, 35);
        sViewsWithIds.put(R.id.percentage9, 36);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentGlobalTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root's slot 0 plus 9 tiles times 4 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentGlobalTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The slots are reordered from per tile to per kind for the parent
        // constructor: backgrounds 1, 5, … 33, names 2, 6, … 34, percentages 4, 8, … 36, then
        // prices 3, 7, … 35. Percentages come before prices here, while prices come first within
        // each tile's slots.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[2]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[6]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[10]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[14]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[18]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[22]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[26]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[30]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[34]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[4]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[8]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[12]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[16]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[20]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[24]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[28]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[32]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[36]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[3]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[7]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[11]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[15]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[19]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[23]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[27]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[31]
            , (com.selrevan.mvvm.widget.AutoFitTextView) bindings[35]
            );
        // Slot 0 is the root. It is kept only here because the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag. Its non-zero value keeps hasPendingBindings true until
                // the next executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as set and stores nothing, because this class has no variable
        // field to receive a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks the base class for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
