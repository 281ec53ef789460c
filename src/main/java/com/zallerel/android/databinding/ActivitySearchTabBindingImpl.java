/*
 * Binds the tabbed search screen, whose only bound data is the language model handed down to the
 * included search bar. mapBindings fills four slots (root, bar, indicator, pager), and a dirty-bit
 * mask guarded by synchronized(this) records a new model or a full invalidation. executeBindings
 * clears the mask, forwards the model when needed and then rebinds the nested bar. The translation
 * map is never read here, so only one observable slot is used.
 */
package com.zallerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchTabBindingImpl extends ActivitySearchTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root in 0, the included bar in 1, then the indicator in 2 and the pager in 3
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_search_bar_layout"},
            new int[] {1},
            new int[] {com.finance.newsapp.R.layout.top_search_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.finance.newsapp.R.id.indicator, 2);
        sViewsWithIds.put(com.finance.newsapp.R.id.viewpager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySearchTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which watches the nested bar.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.zallerel.android.databinding.TopSearchBarLayoutBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the nested bar so its rebind requests go through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 (flag 2) lies inside the 0x6 mask, so the first pass hands the model to the
                // bar even when it is still null.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 0x2 & 0x6 is nonzero, so a new model is forwarded on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.zallerel.android.databinding.TopSearchBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.zallerel.android.databinding.TopSearchBarLayoutBinding TitleLayout, int fieldId) {
        // Bit 0x1 is outside the 0x6 mask, so a change reported by the bar only marks work as
        // pending; the bar is rebound on the next pass anyway.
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;

        // 0x6 means a new model (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleLayout.setLangModel(langModel);
        }
        // Runs on every pass, so pending work in the nested bar is flushed here.
        executeBindingsOn(titleLayout);
    }
    /**
     * Every bit is set at first so anything checked before invalidateAll sees pending work; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): langModel
        flag 2 (0x4L): null
    flag mapping end*/
}
