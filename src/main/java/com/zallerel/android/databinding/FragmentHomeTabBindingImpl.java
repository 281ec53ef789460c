/*
 * Concrete binding for fragment_home_tab whose one computed value is the text of a heading view.
 * executeBindings follows the chain langModel, then its translations LiveData, then the map's
 * value for one fixed key, and writes the result into mboundView2. It also registers that LiveData
 * as local field 1, so a new map triggers another pass. setLangModel and a translations update
 * each set their own dirty bit. All of those bits, plus invalidate-all, fall inside mask 0xe,
 * while an emptyView change (0x1) only rebinds the included layout.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selrevan.mvvm.widget.BoldTextView;
import com.finance.newsapp.R;

public class FragmentHomeTabBindingImpl extends FragmentHomeTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the SmartRefreshLayout root, 1 a LinearLayout holding the
        // empty_rv_ad include at slot 3, 2 the BoldTextView that shows the heading, and 4 to 12
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"empty_rv_ad"},
            new int[] {3},
            new int[] {R.layout.empty_rv_ad});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHot, 4);
        sViewsWithIds.put(R.id.llHead, 5);
        sViewsWithIds.put(R.id.tvDay, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.importLayout, 8);
        sViewsWithIds.put(R.id.closeImport, 9);
        sViewsWithIds.put(R.id.importNewsList, 10);
        sViewsWithIds.put(R.id.moreImg, 11);
        sViewsWithIds.put(R.id.newsList, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final BoldTextView mboundView2;

    public FragmentHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by those slot numbers, which the private constructor
        // casts into the parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is emptyView and 1 is the translations LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (com.selrevan.mvvm.databinding.EmptyRvAdBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Marks emptyView as contained, so its rebind requests are forwarded to this binding.
        setContainedBinding(this.emptyView);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selrevan.mvvm.widget.BoldTextView) bindings[2];
        // mboundView2 has no entry in sViewsWithIds. It is reached only through this private field
        // and gets its text in executeBindings.
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside mask 0xe, so the next pass
                // re-reads the translations and rewrites the heading.
                mDirtyFlags = 0x8L;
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
        // The binding stays pending while emptyView has work, even if its own flags are zero.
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
            // Returning false tells the caller the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
        this.mLangModel = LangModel;
        synchronized(this) {
            // Bit 0x4 marks the model change, which makes the next pass fetch the translations
            // from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the id that setVariable accepts for langModel, so listeners on this
        // binding hear of the swap.
        notifyPropertyChanged(1);
        // Only schedules the pass. The heading changes when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is shared with the included layout so that its observations follow the same
        // lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock lets changes that arrive mid-pass set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        java.util.HashMap<java.lang.String,java.lang.String> langModelTranslationsGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelTranslationsGetValueGetJava = null;
        LiveData<java.util.HashMap<java.lang.String,java.lang.String>> langModelTranslations = null;
        java.lang.String mboundView20 = null;

        // Mask 0xe covers translations (0x2), langModel (0x4) and invalidate-all (0x8), but not
        // emptyView (0x1). Example: an emptyView change alone gives 0x1 & 0xe = 0, so the heading
        // keeps its text and only emptyView is rebound.
        if ((dirtyFlags & 0xeL) != 0) {
                // With a null model, translations stays null, and the heading ends up set to null
                // below.
                if (langModel != null) {
                    // read langModel.translations
                    langModelTranslations = langModel.getTranslations();
                }
                // Points local field 1 at the current translations LiveData, replacing any earlier
                // registration; a null argument drops it. LiveData updates are observed only after
                // setLifecycleOwner has supplied an owner.
                updateLiveDataRegistration(1, langModelTranslations);
                // A LiveData that has not received a value yet returns null here, which leaves the
                // text null.
                if (langModelTranslations != null) {
                    // read langModel.translations.getValue()
                    langModelTranslationsGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelTranslationsGetValueGetJava = langModelTranslations.getValue();
                }

                // A map that lacks the fixed key also yields null text, because HashMap.get
                // returns null for a missing key.
                if (langModelTranslationsGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelTranslationsGetValueGetJava != null) {
                    // read the translated heading text from langModel.translations
                    mboundView20 = langModelTranslationsGetValueJavaUtilHashMapJavaLangStringJavaLangStringLangModelTranslationsGetValueGetJava.get("\u91cd\u8981\u4e8b\u4ef6");
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs under the same mask, so the text is written as null whenever any link in the
            // chain was null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView20);
        }
        // The included layout gets a chance to run its own pending bindings on every pass, even
        // when the heading is skipped.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): langModel.translations
        flag 2 (0x4L): langModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is emptyView and 1 is the translations LiveData. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.selrevan.mvvm.databinding.EmptyRvAdBinding) object, fieldId);
            case 1 :
                // The cast assumes the LiveData registered in executeBindings is a
                // MutableLiveData.
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.selrevan.mvvm.databinding.EmptyRvAdBinding EmptyView, int fieldId) {
        // field id 0: any change
        if (fieldId == 0) {
            // Any change (field id 0) in emptyView sets bit 0x1. That bit is outside 0xe, so the
            // heading is left as is.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>> LangModelTranslations, int fieldId) {
        if (fieldId == 0) {
            // A new translations value sets bit 0x2, which is inside 0xe, so the heading is
            // re-read and rewritten on the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
