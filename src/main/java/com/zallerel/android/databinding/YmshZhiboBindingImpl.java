/*
 * Concrete binding for the ymsh_zhibo layout. The public constructor has mapBindings walk the view
 * tree into a four-slot array: slot 0 is the root, and slots 1 to 3 are the views listed in
 * sViewsWithIds. Those slots are then handed to the parent constructor. Dirty flags decide whether
 * a rebind is pending, but executeBindings only clears them, so the language model is stored and
 * returned but never written into a view here.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class YmshZhiboBindingImpl extends YmshZhiboBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings[] indices that the private constructor
        // casts; for example, R.id.cbLoopViewPager maps to slot 2, which becomes the
        // cbLoopViewPager field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roundview, 1);
        sViewsWithIds.put(R.id.cbLoopViewPager, 2);
        sViewsWithIds.put(R.id.loPageTurningPoint, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public YmshZhiboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private YmshZhiboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.selrevan.mvvm.widget.banner.CBLoopViewPager) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.selrevan.mvvm.widget.RoundLayoutNew) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones starting flags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id leaves the state untouched and returns
        // false, telling the caller the variable was not taken.
        if (1 == variableId) {
            setLangModel((com.selrevan.mvvm.lang.LangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
        // Unlike invalidateAll, storing the model sets no dirty flag and requests no rebind.
        this.mLangModel = LangModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
