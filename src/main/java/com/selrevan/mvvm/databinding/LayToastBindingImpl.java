/*
 * Fills the message TextView field of LayToastBinding from the inflated lay_toast tree and keeps
 * the root LinearLayout privately. The language model is stored but no expression reads it. A
 * rebind, scheduled whenever invalidateAll marks the binding dirty, only clears the dirty flag.
 */
package com.selrevan.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;

/**
 * Concrete binding for lay_toast; the message view is found by id and no expression reads the model.
 */
public class LayToastBindingImpl extends LayToastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // message is slot 1, which the private constructor casts to TextView; adding an id here
        // needs a matching cast and the count in the public constructor raised.
        sViewsWithIds.put(R.id.message, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the views with ids after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's only view parameter is the message TextView from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root sits in slot 0 and is kept here because the parent has no field for it; its tag
        // is cleared before setRootTag ties this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind schedules executeBindings,
                // which resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as the writes, so the answer reflects the latest
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is langModel, the only variable of this layout.
        if (1 == variableId) {
            setLangModel((com.selrevan.mvvm.lang.LangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
        // No expression of the layout reads the model, so setting it schedules no rebind.
        this.mLangModel = LangModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered or reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Nonzero from the start; the constructor's invalidateAll replaces the value with 0x2L, so the
     * binding reports pending until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
