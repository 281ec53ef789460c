/*
 * Concrete binding for tsnackbar_layout_include, a layout with more than one top-level view. It
 * therefore receives an array of roots, and the first one becomes the binding's root. There are no
 * variables or expressions, so invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test one dirty bit.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class TsnackbarLayoutIncludeBindingImpl extends TsnackbarLayoutIncludeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are mapped by id. Slots 0 and 1 (the action button and a LinearLayout) are
        // found by their binding tags, which gives five slots in all.
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.snackbar_text, 3);
        sViewsWithIds.put(R.id.contentTxt, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TsnackbarLayoutIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private TsnackbarLayoutIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base root. snackbarAction comes from slot 0, and the array order
        // decides which cast reads which view.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[4]
            , (com.zallerel.android.view.RoundImageView) bindings[2]
            , (android.widget.Button) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.snackbarAction.setTag(null);
        // Records this binding on every view in the roots array, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit; executeBindings clears it.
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
        // No variables exist, so nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
