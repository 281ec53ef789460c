/*
 * Concrete binding for fragment_headline. A static table tells mapBindings where each view sits,
 * and the private constructor casts the views it finds into the parent's fields. The dirty-flag
 * methods decide whether a rebind is pending. Its only child binding, emptyView, is invalidated,
 * checked, rebound and given the lifecycle owner together with this one. setLangModel only stores
 * the model, and executeBindings writes nothing into this layout's own views: it clears the flags
 * and rebinds emptyView.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.finance.newsapp.R;

public class FragmentHeadlineBindingImpl extends FragmentHeadlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the SmartRefreshLayout root, 1 the LinearLayout, 2 the
        // empty_rv_ad include placed inside slot 1, and 3 the news list, which is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"empty_rv_ad"},
            new int[] {2},
            new int[] {R.layout.empty_rv_ad});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newsList, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentHeadlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by those slot numbers.
        // The private constructor then casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHeadlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.selrevan.mvvm.databinding.EmptyRvAdBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Marks emptyView as contained in this binding, so a rebind it requests is forwarded here
        // and run through executeBindingsOn.
        setContainedBinding(this.emptyView);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Removes the marker tag that mapBindings used to find the view, leaving the tag free for
        // other use.
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so later lookups for that view find the same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to zero.
                mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, it still reports pending work if the
        // included layout has some.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: langModel
        if (1 == variableId) {
            setLangModel((com.selrevan.mvvm.lang.LangViewModel) variable);
        }
        else {
            // Returning false tells the caller that the id is not a variable of this layout, so
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
        this.mLangModel = LangModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child is rebound, so a change that
            // arrives during the pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included emptyView. Any other id is not tracked and reports
                // no change.
                return onChangeEmptyView((com.selrevan.mvvm.databinding.EmptyRvAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.selrevan.mvvm.databinding.EmptyRvAdBinding EmptyView, int fieldId) {
        // field id 0: any change
        if (fieldId == 0) {
            // Field id 0 means any property of the child changed. Only then is bit 0x1 set and the
            // change accepted.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
