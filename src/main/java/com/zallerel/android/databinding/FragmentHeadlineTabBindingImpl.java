/*
 * Concrete binding for fragment_headline_tab that forwards the language model into its two
 * included layouts. setLangModel stores the model, sets dirty bit 0x4, notifies listeners of
 * property 1 and schedules a rebind. executeBindings then gives the same model to iError and
 * titleLayout whenever bit 0x4 or the invalidate-all bit 0x8 is set, and it rebinds both children
 * on every pass. Changes reported by a child set that child's own bit (0x1 for titleLayout, 0x2
 * for iError), which triggers a pass without resending the model.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class FragmentHeadlineTabBindingImpl extends FragmentHeadlineTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 and 2 are the include_error and
        // top_bar_title_search includes inside it, and 3 and 4 are the indicator and viewpager,
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_error", "top_bar_title_search"},
            new int[] {1, 2},
            new int[] {R.layout.include_error, R.layout.top_bar_title_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHeadlineTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by those slot numbers, which the private constructor
        // casts into the parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHeadlineTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, matching the two child cases in onFieldChange.
        super(bindingComponent, root, 2
            , (IncludeErrorBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (TopBarTitleSearchBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Marks iError as contained, so its rebind requests are forwarded to this binding.
        // titleLayout gets the same treatment below.
        setContainedBinding(this.iError);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings relied on, leaving the root's tag free.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Because 0x8 & 0xc is nonzero, the next
                // executeBindings resends the model to both children.
                mDirtyFlags = 0x8L;
        }
        iError.invalidateAll();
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
        if (iError.hasPendingBindings()) {
            return true;
        }
        // The binding counts as pending while either child still has work, even if its own flags
        // are zero.
        if (titleLayout.hasPendingBindings()) {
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
            // Returning false tells the caller the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
        this.mLangModel = LangModel;
        // Bit 0x4 records the model change. Apart from 0x8, it is the only bit that makes
        // executeBindings pass the model on.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id that setVariable accepts for langModel, so listeners on
        // this binding see the change.
        notifyPropertyChanged(1);
        // The rebind is only scheduled. The children do not receive the new model until
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner so that anything they observe follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        iError.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        // Example: after only setLangModel the flags are 0x4, and 0x4 & 0xc = 0x4, so both
        // children get the model. After only a titleLayout change the flags are 0x1, and 0x1 & 0xc
        // = 0, so the model is not resent.
        if ((dirtyFlags & 0xcL) != 0) {
            this.iError.setLangModel(langModel);
            this.titleLayout.setLangModel(langModel);
        }
        // Each child gets a chance to run its own pending bindings on every pass, whichever bits
        // were set here.
        executeBindingsOn(iError);
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): iError
        flag 2 (0x4L): langModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleLayout and 1 is iError. Any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TopBarTitleSearchBinding) object, fieldId);
            case 1 :
                return onChangeIError((IncludeErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TopBarTitleSearchBinding TitleLayout, int fieldId) {
        // field id 0: any change
        if (fieldId == 0) {
            // Any change (field id 0) in titleLayout sets bit 0x1 and is accepted. Other field ids
            // are left unhandled.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIError(IncludeErrorBinding IError, int fieldId) {
        if (fieldId == 0) {
            // An iError change sets bit 0x2. That bit is outside mask 0xc, so it triggers a pass
            // without resending the model.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
