/*
 * Binds activity_main: it fills a fixed slot array from the inflated views, hands the slots to
 * ActivityMainBinding, and keeps the seven tab labels in step with the translation map of a
 * LangViewModel. Setting the model, or a change to its translations LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock and rewrites all seven labels. The LiveData is observed as local field 0, and that
 * registration happens inside executeBindings, so nothing is observed until the first binding pass
 * has run.
 */
package com.zallerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finance.newsapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. The root (slot 0) and the seven tab
        // labels (slots 1 to 7) have no entry here; they are the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navBar, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.web, 10);
        sViewsWithIds.put(R.id.tabRV, 11);
        sViewsWithIds.put(R.id.tablayout1, 12);
        sViewsWithIds.put(R.id.img_main_tab1, 13);
        sViewsWithIds.put(R.id.tablayout2, 14);
        sViewsWithIds.put(R.id.img_main_tab2, 15);
        sViewsWithIds.put(R.id.tablayout7, 16);
        sViewsWithIds.put(R.id.img_main_tab7, 17);
        sViewsWithIds.put(R.id.tablayout6, 18);
        sViewsWithIds.put(R.id.img_main_tab6, 19);
        sViewsWithIds.put(R.id.unReadCount, 20);
        sViewsWithIds.put(R.id.tablayout3, 21);
        sViewsWithIds.put(R.id.img_main_tab3, 22);
        sViewsWithIds.put(R.id.tablayout4, 23);
        sViewsWithIds.put(R.id.img_main_tab4, 24);
        sViewsWithIds.put(R.id.tablayout5, 25);
        sViewsWithIds.put(R.id.img_main_tab5, 26);
    }
    /**
     * The root LinearLayout from slot 0. Within this class it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot array size, one more than the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the single observed object: the translations
        // LiveData at local field id 0. Labels are not in numeric slot order: tvMainTab6 and
        // tvMainTab7 come from slots 4 and 3, ahead of tvMainTab3 at slot 5.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (com.zallerel.android.view.RichWebView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the seven labels, the views with expressions, now
        // that the slots are filled.
        this.mboundView0.setTag(null);
        this.tvMainTab1.setTag(null);
        this.tvMainTab2.setTag(null);
        this.tvMainTab3.setTag(null);
        this.tvMainTab4.setTag(null);
        this.tvMainTab5.setTag(null);
        this.tvMainTab6.setTag(null);
        this.tvMainTab7.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass, which writes the labels and
        // starts observing the LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so this replaces the all-ones starting value. 0x4
                // alone is enough, because executeBindings tests the mask 0x7 and any set bit
                // triggers the full update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // setLangModel or a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id setLangModel notifies with. Any other id returns false, telling the
        // caller this layout has no such variable.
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
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced. The next pass fetches the new model's
            // LiveData and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Property callbacks on this binding hear about id 1 before the rebind happens.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData registered in executeBindings, is handled. Other ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>> LangModelLangData, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true asks ViewDataBinding to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a change that arrives while
            // labels are being written sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<java.lang.String,java.lang.String> translations = null;
        androidx.lifecycle.LiveData<java.util.HashMap<java.lang.String,java.lang.String>> langModelLangData = null;
        java.lang.String communityText = null;
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        java.lang.String marketText = null;
        java.lang.String calendarText = null;
        java.lang.String headlinesText = null;
        java.lang.String newsFlashText = null;
        java.lang.String mineText = null;
        java.lang.String liveText = null;

        // 0x7 covers bits 0x1, 0x2 and 0x4, so whichever one is set, every label is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (langModel != null) {
                    langModelLangData = langModel.getTranslations();
                }
                // Runs even with a null LiveData, which removes the observer left on a previous
                // model's LiveData. A non-null value becomes local field 0 and is observed from
                // then on.
                updateLiveDataRegistration(0, langModelLangData);

                // A null model, a null LiveData or a LiveData with no value leaves translations
                // null and all seven texts null.
                if (langModelLangData != null) {
                    translations = langModelLangData.getValue();
                }

                // look up the localized tab titles
                if (translations != null) {
                    // Each key is read on its own. A key missing from the map yields null for that
                    // one tab only.
                    marketText = translations.get("行情");
                    calendarText = translations.get("日历");
                    headlinesText = translations.get("头条");
                    mineText = translations.get("我的");
                    newsFlashText = translations.get("快讯");
                    liveText = translations.get("直播");
                    communityText = translations.get("社区");
                }
        }
        // Same mask as the block above, so labels are written whenever their texts were
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            // Tab numbers do not follow the order of the lookups: tab 1 shows newsFlashText, tab 3
            // marketText and tab 5 mineText. For example, a map holding only the key read into
            // mineText fills tvMainTab5 and leaves the other six labels empty, because a null text
            // clears the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTab1, newsFlashText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTab2, headlinesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTab3, marketText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTab4, calendarText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTab5, mineText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTab6, communityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTab7, liveText);
        }
    }
    // dirty flags: 0x1 translations live data, 0x2 langModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
