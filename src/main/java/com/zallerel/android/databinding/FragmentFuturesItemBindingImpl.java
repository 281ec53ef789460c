/*
 * Concrete binding for fragment_futures_item. mapBindings fills seven slots, the root at 0 and the
 * six views with ids at 1 to 6, and the constructor passes them to the base class in its own
 * argument order, so slot 0 becomes linHot. With no variables or observed fields, the dirty mask
 * only moves between one set bit after invalidateAll and zero after executeBindings.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.widget.AutoFitTextView;
import com.selrevan.mvvm.widget.BoldTextView;
import com.finance.newsapp.R;

public class FragmentFuturesItemBindingImpl extends FragmentFuturesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_xianjia, 5);
        // These indices are the slots the constructor reads, so a renumbered entry must be
        // mirrored there.
        sViewsWithIds.put(R.id.tv_right, 6);
    }

    public FragmentFuturesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFuturesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: tvTitle comes from slot 2 but is the sixth
        // argument, so a new view needs both a map entry and a matching argument position.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (AutoFitTextView) bindings[4]
            , (TextView) bindings[6]
            , (BoldTextView) bindings[2]
            , (AutoFitTextView) bindings[5]
            );
        // linHot is the root, so clearing its tag and then calling setRootTag leaves only this
        // binding stored on it.
        this.linHot.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses.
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
