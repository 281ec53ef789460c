/*
 * Binds activity_feedback, whose root LinearLayout includes a top_bar_layout at slot 1 alongside
 * an indicator and a ViewPager. mapBindings builds the nested bar binding from sIncludes, and the
 * constructor registers it as a contained binding. From then on, invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also act on the bar. The bar is
 * tracked as local field 0. A change reported by it with field id 0 sets dirty bit 0x1, while
 * invalidateAll sets bit 0x4.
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

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the bar's pending bindings after this binding's own, so the included layout
        // refreshes in the same pass.
        executeBindingsOn(bar);
    }

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the included bar at 1, then the indicator and ViewPager at 2 and
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the bar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.selrevan.mvvm.databinding.TopBarLayoutBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Registers the bar as contained, so that this binding's rebinds also cover it.
        setContainedBinding(bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is distinct from 0x1 (bar changed), so a full invalidation can be told
                // apart from a bar change.
                mDirtyFlags = 0x4L;
        }
        // The bar is invalidated too, so it redraws even though its dirty state is separate.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here, even when this binding's own flags are
        // 0.
        if (bar.hasPendingBindings()) {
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
        // The bar gets the same owner, so LiveData inside it observes the same lifecycle.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bar; any other id returns false, meaning no rebind.
                return onChangeBar((com.selrevan.mvvm.databinding.TopBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.selrevan.mvvm.databinding.TopBarLayoutBinding Bar, int fieldId) {
        switch (fieldId) {
            // field id 0: any field of the included bar
            case 0: {
                synchronized(this) {
                        // ORing keeps any bits already pending; for example, 0x4 becomes 0x5.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    static {
        // 4 matches the slot count. setIncludes(0, ...) says the view at slot 0, the root,
        // contains top_bar_layout bound into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"top_bar_layout"}
            , new int[] {1}
            , new int[] {com.finance.newsapp.R.layout.top_bar_layout});
        // Only the indicator and ViewPager need id entries; the bar's slot comes from sIncludes
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
}
