/*
 * Concrete binding for fragment_futures_inner. mapBindings fills a three-slot array with the root
 * LinearLayout at 0 and the views with ids indicator and vp at 1 and 2, and the constructor casts
 * them into the base fields. This class handles no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single bit.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.finance.newsapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentFuturesInnerBindingImpl extends FragmentFuturesInnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        // Slot indices here must match the positions the constructor reads from the bindings
        // array.
        sViewsWithIds.put(R.id.vp, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentFuturesInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length, one slot for the root and one each for indicator and vp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFuturesInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[1]
            , (ViewPager) bindings[2]
            );
        // The root sits in slot 0 and is kept only in this private field, because the base class
        // exposes just indicator and vp.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag before setRootTag leaves only this binding's tag on the root.
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used here.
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
        boolean variableSet = true;
            return variableSet;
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
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
