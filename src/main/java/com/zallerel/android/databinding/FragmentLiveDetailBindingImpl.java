/*
 * Builds the fragment_live_detail binding from a view tree and keeps its one nested binding, the
 * included control layout, in step with it. The constructor maps the tree into a 26-slot array,
 * using the include table and the id table to place each view, then hands the slots to the base
 * class in field order. This binding has no variables: its dirty flags only record that the nested
 * binding changed or that everything was invalidated, and executeBindings clears them and runs the
 * nested binding's pending work. Changes in the nested binding come back through onFieldChange as
 * local field 0.
 */
package com.zallerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveDetailBindingImpl extends FragmentLiveDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 matches the slot count given to mapBindings; the include inside the view at slot
        // 1 is placed at slot 2 as a nested binding built from its own layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"player_control_layout"},
            new int[] {2},
            new int[] {com.finance.newsapp.R.layout.player_control_layout});
        // Views found by these ids fill slots 3 to 25; slots 0 and 1, with no entry here, are the
        // root and the include's parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.finance.newsapp.R.id.title_bar_layout, 3);
        sViewsWithIds.put(com.finance.newsapp.R.id.bar, 4);
        sViewsWithIds.put(com.finance.newsapp.R.id.llTitle, 5);
        sViewsWithIds.put(com.finance.newsapp.R.id.ibBack, 6);
        sViewsWithIds.put(com.finance.newsapp.R.id.tv_title, 7);
        sViewsWithIds.put(com.finance.newsapp.R.id.iv_kefu, 8);
        sViewsWithIds.put(com.finance.newsapp.R.id.iv_search, 9);
        sViewsWithIds.put(com.finance.newsapp.R.id.nohzhLayout1, 10);
        sViewsWithIds.put(com.finance.newsapp.R.id.newsImg, 11);
        sViewsWithIds.put(androidx.loader.R.id.title, 12);
        sViewsWithIds.put(androidx.loader.R.id.time, 13);
        sViewsWithIds.put(com.finance.newsapp.R.id.seeNum, 14);
        sViewsWithIds.put(androidx.loader.R.id.line1, 15);
        sViewsWithIds.put(com.finance.newsapp.R.id.thumb, 16);
        sViewsWithIds.put(com.finance.newsapp.R.id.liveLayout, 17);
        sViewsWithIds.put(com.finance.newsapp.R.id.render_layout, 18);
        sViewsWithIds.put(com.finance.newsapp.R.id.live_texture, 19);
        sViewsWithIds.put(androidx.loader.R.id.line3, 20);
        sViewsWithIds.put(com.finance.newsapp.R.id.movieLayout, 21);
        sViewsWithIds.put(com.finance.newsapp.R.id.videoController, 22);
        sViewsWithIds.put(com.finance.newsapp.R.id.line2, 23);
        sViewsWithIds.put(com.finance.newsapp.R.id.nohzhLayout2, 24);
        sViewsWithIds.put(com.finance.newsapp.R.id.tvContent, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentLiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array indexed by slot, which the private
        // constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the nested binding being the only one;
        // each index must agree with the id table, e.g. bindings[4] is the view with id bar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zallerel.android.view.ScaleLayout) bindings[21]
            , (com.zallerel.android.view.RoundImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (com.zallerel.android.databinding.PlayerControlLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (com.zallerel.android.view.RoundImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayer) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 have no public field; they are kept here so their tags can be cleared
        // after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the nested binding as a child so its changes are tracked as local field 0 and
        // reported to onFieldChange.
        setContainedBinding(this.playerControlLayout);
        setRootTag(root);
        // Runs last, after playerControlLayout is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped and only the invalidate-all
                // bit 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means one call refreshes both bindings.
        playerControlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Each read and write of mDirtyFlags in these methods is done under this object's lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's own
        // flags are zero.
        if (playerControlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variables, so nothing is stored whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle.
        playerControlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerControlLayout((com.zallerel.android.databinding.PlayerControlLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerControlLayout(com.zallerel.android.databinding.PlayerControlLayoutBinding PlayerControlLayout, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the change in bit 0x1; returning true tells the base class the
                    // binding is now dirty.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no view here depends on which bit
            // was set; the nested binding is then brought up to date.
            mDirtyFlags = 0;
        }
        executeBindingsOn(playerControlLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerControlLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
