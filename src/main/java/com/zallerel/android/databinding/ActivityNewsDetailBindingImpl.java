/*
 * Binds the news-detail layout's 22 views into the typed fields of ActivityNewsDetailBinding and
 * keeps a dirty-flag word that drives rebinding. The public constructor runs mapBindings with the
 * static include and id tables to fill a 22-slot array. The private constructor casts each slot
 * into the superclass fields, attaches the included top bar, tags the root and calls
 * invalidateAll. After that, invalidateAll and onFieldChange mark work, hasPendingBindings reports
 * it, and executeBindings clears the flags and runs the top bar's bindings. mDirtyFlags is read
 * and written under this object's lock, while the top bar's own state is queried outside it.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {

  /**
   * Describes the one include: inside the view in slot 0, the root, the top_bar_layout include is
   * bound into slot 2. The 22 given here is the slot count and must match the count passed to
   * mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 and 2 are missing because the
   * root and the include are found through sIncludes instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar_layout"},
        new int[] {2},
        new int[] {R.layout.top_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.ivJump, 3);
    sViewsWithIds.put(R.id.ivLike, 4);
    sViewsWithIds.put(R.id.ivStar, 5);
    sViewsWithIds.put(R.id.ivZan, 6);
    sViewsWithIds.put(R.id.llLike, 7);
    sViewsWithIds.put(R.id.publisher, 8);
    sViewsWithIds.put(R.id.rating, 9);
    sViewsWithIds.put(R.id.rv, 10);
    sViewsWithIds.put(R.id.scroll, 11);
    sViewsWithIds.put(R.id.source, 12);
    sViewsWithIds.put(R.id.sub, 13);
    sViewsWithIds.put(R.id.summary, 14);
    sViewsWithIds.put(R.id.time, 15);
    sViewsWithIds.put(R.id.title, 16);
    sViewsWithIds.put(R.id.tvMore, 17);
    sViewsWithIds.put(R.id.tvZan, 18);
    sViewsWithIds.put(R.id.tvZanCount1, 19);
    sViewsWithIds.put(R.id.tvZanCount2, 20);
    sViewsWithIds.put(R.id.web, 21);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 22 must exceed the highest slot used, which is 21 for web, or mapping would index
    // past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of local observable fields, and its single id 0 is the one onFieldChange
    // routes to the bar. The casts must follow the superclass constructor's parameter order, or a
    // ClassCastException is thrown.
    super(bindingComponent, root, 1
        , (com.zallerel.android.view.RoundImageView) bindings[1]
        , (com.selrevan.mvvm.databinding.TopBarLayoutBinding) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RatingBar) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (com.zallerel.android.view.RichWebView) bindings[21]
        );
    // Makes bar a child of this binding, so its rebind requests go through this one.
    setContainedBinding(this.bar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag only served to locate it during mapping, so it is cleared; setRootTag then
    // stores this binding on root, where it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is this class's full-refresh bit. The value is assigned rather than OR-ed, so any
      // other pending bits are dropped, since a full refresh covers them.
      mDirtyFlags = 0x4L;
    }
    // The include keeps its own flags, so it has to be invalidated separately.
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
    // Checked outside the lock because the include guards its own flags.
    if (bar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only langModel is accepted and any other id returns false. A value that is not a
    // LangViewModel fails the cast with ClassCastException.
    if (binding.BR.langModel == variableId) {
      setLangModel((com.selrevan.mvvm.lang.LangViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
    // Only stores the reference: executeBindings never reads mLangModel, so no dirty bit is set
    // and no rebind is requested.
    this.mLangModel = LangModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so both bindings follow one lifecycle.
    bar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBar((com.selrevan.mvvm.databinding.TopBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBar(com.selrevan.mvvm.databinding.TopBarLayoutBinding Bar, int fieldId) {
    // Only a whole-object change (_all) of the bar sets bit 0x1, and any other field id returns
    // false. For example, with 0x4 already pending, a bar change leaves 0x5.
    if (fieldId == binding.BR._all) {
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
      // Flags are cleared before the work, so a change arriving during the pass sets fresh bits
      // and leads to another bind instead of being lost.
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings now, in the same pass.
    executeBindingsOn(bar);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from the end of super() until the
   * constructor's invalidateAll writes 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
