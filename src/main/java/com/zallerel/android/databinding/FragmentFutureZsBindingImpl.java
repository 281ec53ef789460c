/*
 * Binds a layout whose root is a SmartRefreshLayout with one RecyclerView inside it. mapBindings
 * walks the root into a two-slot array, with the root at slot 0 and the view with id rv at slot 1,
 * and the private constructor casts those slots into the base class fields. Dirty state lives in
 * one bit mask: invalidateAll sets it and schedules a rebind, hasPendingBindings reports whether
 * any bit is set, and executeBindings only clears it and writes nothing to the views.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentFutureZsBindingImpl extends FragmentFutureZsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot index in the bindings array, so mapBindings puts the view with
        // this id at slot 1.
        sViewsWithIds.put(R.id.rv, 1);
    }

    public FragmentFutureZsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array, one slot for the root and one for rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFutureZsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // The layout tag on the root is cleared, and setRootTag then stores this binding on the
        // root so a later bind on the same view can find it.
        this.refreshLayout.setTag(null);
        
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and any nonzero value makes
                // hasPendingBindings return true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setLangModel; any other id returns false so
        // the caller knows nothing was set.
        if (1 == variableId) {
            setLangModel((LangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangModel(@Nullable LangViewModel LangModel) {
        this.mLangModel = LangModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as dirty before invalidateAll runs; this
     * initializer runs right after the super call and ahead of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
