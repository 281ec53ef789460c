/*
 * Binds activity_zhibo and forwards its langModel variable to the included title-search binding.
 * setLangModel stores the model, sets dirty bit 0x4, notifies property 1 and requests a rebind. On
 * the next pass executeBindings takes a snapshot of the flags and clears them. If the langModel or
 * full-invalidation bit is set, it hands the model to titleLayout, then runs both nested bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to both nested bindings, so
 * neither lags behind the parent.
 */
package com.zallerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityZhiboBindingImpl extends ActivityZhiboBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: 0 for the root, 1 and 2 for the two includes under it, and 3 to 6
        // for the id-bearing views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout", "top_bar_title_search"},
            new int[] {1, 2},
            new int[] {R.layout.top_bar_layout, R.layout.top_bar_title_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.AppBar_Layout, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZhiboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityZhiboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the nested bindings: local field 0 is bar and local
        // field 1 is titleLayout, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.selrevan.mvvm.widget.banner.ConvenientBanner) bindings[4]
            , (com.selrevan.mvvm.databinding.TopBarLayoutBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (TopBarTitleSearchBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation and falls inside the 0xc mask in executeBindings,
                // so the first pass pushes langModel to titleLayout even if setLangModel was never
                // called. In that case it pushes null.
                mDirtyFlags = 0x8L;
        }
        bar.invalidateAll();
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
        if (bar.hasPendingBindings()) {
            return true;
        }
        // Pending work in either nested binding counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the langModel variable
        if (1 == variableId) {
            setLangModel((com.selrevan.mvvm.lang.LangViewModel) variable);
        }
        else {
            // Unknown ids are rejected so the caller can tell the variable belongs elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
        this.mLangModel = LangModel;
        synchronized(this) {
            // After this, for example, dirtyFlags is 0x4, and 0x4 & 0xc is 0x4, which is nonzero,
            // so the next pass forwards the model.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 1, langModel, changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as the parent.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.selrevan.mvvm.databinding.TopBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleLayout((TopBarTitleSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.selrevan.mvvm.databinding.TopBarLayoutBinding Bar, int fieldId) {
        // 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 lies outside the 0xc mask: dirtyFlags 0x1 & 0xc is 0, so a bar
                    // change alone runs the pass without passing langModel on again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(TopBarTitleSearchBinding TitleLayout, int fieldId) {
        // Flag 0x2 is likewise outside the 0xc mask, so a title layout change only makes the pass
        // run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter on another thread
            // during this pass sets new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so titleLayout gets the same model the flag check was made for.
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleLayout.setLangModel(langModel);
        }
        // The nested bindings run after titleLayout has received the new model, so its own pass
        // already sees it.
        executeBindingsOn(bar);
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): langModel
        flag 3 (0x8L): null
    flag mapping end*/
}
