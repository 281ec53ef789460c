/*
 * Concrete binding for activity_live_and_chat that maps nineteen view slots and forwards all
 * binding work to the nested player control binding. The constructor fills the base fields from
 * the mapped array, links the nested binding, tags the root and requests a full rebind.
 * executeBindings then clears mDirtyFlags and runs the nested binding's pending work.
 * invalidateAll, hasPendingBindings, onChangePlayerControlLayout and executeBindings share the
 * flags and touch them only under the object's lock.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.zallerel.android.view.RoundImageView;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public class ActivityLiveAndChatBindingImpl extends ActivityLiveAndChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // Slot 1, the RelativeLayout kept as mboundView1, includes player_control_layout, and its
    // binding goes into slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"player_control_layout"},
        new int[] {2},
        new int[] {com.finance.newsapp.R.layout.player_control_layout});
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill slots 3 to 18. The ids for title and line3 are taken from
    // androidx.loader.R rather than the app's R class.
    sViewsWithIds.put(R.id.bar, 3);
    sViewsWithIds.put(R.id.title_bar_layout, 4);
    sViewsWithIds.put(R.id.llTitle, 5);
    sViewsWithIds.put(R.id.ibBack, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.iv_kefu, 8);
    sViewsWithIds.put(R.id.iv_search, 9);
    sViewsWithIds.put(R.id.nohzhLayout1, 10);
    sViewsWithIds.put(R.id.newsImg, 11);
    sViewsWithIds.put(androidx.loader.R.id.title, 12);
    sViewsWithIds.put(R.id.thumb, 13);
    sViewsWithIds.put(R.id.liveLayout, 14);
    sViewsWithIds.put(R.id.render_layout, 15);
    sViewsWithIds.put(R.id.live_texture, 16);
    sViewsWithIds.put(androidx.loader.R.id.line3, 17);
    sViewsWithIds.put(R.id.container, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityLiveAndChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen is the slot count: the root at 0, the include parent at 1, the nested binding at 2,
    // and sixteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityLiveAndChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's field order, not slot order. For example, bar comes
    // from slot 3, but container, second in the list, comes from slot 18. The local field count of
    // 1 covers the nested binding.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[17]
        , (android.widget.RelativeLayout) bindings[14]
        , (com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView) bindings[16]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.zallerel.android.view.RoundImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (com.zallerel.android.databinding.PlayerControlLayoutBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Makes this binding the container of the nested one, so rebinds that the nested binding
    // requests go through this binding.
    setContainedBinding(this.playerControlLayout);

    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // Clears the tags used during mapping on both unnamed layout views. setRootTag then tags the
    // root with this binding.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. The nested binding is invalidated too, so its views
        // refresh in the same pass.
        mDirtyFlags = 0x4L;
    }
    playerControlLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, because executeBindings runs it.
    if (playerControlLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted. Passing an object of the wrong type for it throws ClassCastException
    // at the cast.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePlayerControlLayout((com.zallerel.android.databinding.PlayerControlLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlayerControlLayout(com.zallerel.android.databinding.PlayerControlLayoutBinding PlayerControlLayout, int fieldId) {
    // Only field id 0, the whole-object change of the nested binding, sets bit 0x1 and asks for a
    // rebind.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Nothing in this layout reads LangModel, so the nested binding's work is the only work done.
    executeBindingsOn(playerControlLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    playerControlLayout.setLifecycleOwner(lifecycleOwner);
  }
}
