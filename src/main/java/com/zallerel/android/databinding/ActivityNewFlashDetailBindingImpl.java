/*
 * Binds a flash-detail screen whose texts all come from the language model's translation map. The
 * constructor resolves a twenty-slot view array once and keeps eight bound views (the root, a
 * header container and seven text views) plus the included top bar. A change from setLangModel,
 * from the translations LiveData or from the top bar sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears those bits under the lock and re-reads the map only
 * when a text-related bit is set. It ends every pass by running the top bar's own bindings.
 */
package com.zallerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.finance.newsapp.R;

public class ActivityNewFlashDetailBindingImpl extends ActivityNewFlashDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 to 8 are the views this class binds, 9 is the included bar, and 10 to 19
        // are the views listed by ID below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1, the RelativeLayout, is the parent of the include; the included binding is stored
        // in slot 9 and cast to TopBarLayoutBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"top_bar_layout"},
            new int[] {9},
            new int[] {R.layout.top_bar_layout});
        // Maps views that need a field but carry no binding expression to their slots; the private
        // constructor casts these slots into the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        // These two IDs come from the androidx.loader R class, not the app's own; the lookup is by
        // ID value, so slots 11 and 12 receive the views carrying those IDs.
        sViewsWithIds.put(androidx.loader.R.id.time, 11);
        sViewsWithIds.put(androidx.loader.R.id.title, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.qRcode, 14);
        sViewsWithIds.put(R.id.saveLayout, 15);
        sViewsWithIds.put(R.id.shareWxLayout, 16);
        sViewsWithIds.put(R.id.sharePyqLayout, 17);
        sViewsWithIds.put(R.id.shareQqLayout, 18);
        sViewsWithIds.put(R.id.copyLayout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityNewFlashDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-element array using the include and ID
        // tables above, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewFlashDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: slot 0 is the included top bar and slot
        // 1 the translations LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (TopBarLayoutBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Registers the top bar as a child binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.titlerLayout);
        setRootTag(root);
        // The field initializer set every bit; this replaces them with the single full-refresh bit
        // 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still passes the 0xe mask in executeBindings, so every text is set on
                // the next pass; the nested bar is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        titlerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the nested bar's state is checked outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id returns false without
        // touching any state.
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
            // Bit 0x4 marks the model reference itself as changed, so the next pass fetches its
            // translations LiveData again and registers a listener on it.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 matches the variable id handled in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the two slots counted in the constructor: 0 for the top bar, 1 for
        // the translations registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlerLayout((TopBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlerLayout(TopBarLayoutBinding TitlerLayout, int fieldId) {
        // Only field id 0 marks the top bar dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.String>> LangModelLangData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass re-read every string from the new map value.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the top bar can observe its LiveData too; LiveData is only observed while a
        // lifecycle owner is set.
        titlerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps any bit that another thread sets
            // during this pass for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        java.lang.String langModelLangDataQQ好友 = null;
        java.lang.String langModelLangData复制链接 = null;
        java.util.HashMap<java.lang.String, java.lang.String> langModelLangDataValue = null;
        java.lang.String langModelLangData保存图片 = null;
        java.lang.String langModelLangData下载财经资讯APP = null;
        androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> langModelLangData = null;
        java.lang.String langModelLangData微信朋友圈 = null;
        java.lang.String langModelLangData微信好友 = null;
        java.lang.String langModelLangData专业数及时数精准数权威 = null;

        // Mask 0xe covers translations, model and full refresh. A change reported only by the top
        // bar gives 0x1 & 0xe = 0, so the map is not read and only the bar's bindings run.
        if ((dirtyFlags & 0xeL) != 0) {



                if (langModel != null) {
                    // read langModel.langData
                    langModelLangData = langModel.getTranslations();
                }
                // Attaches the slot-1 listener to the current LiveData so value changes return
                // through onFieldChange as bit 0x2; it runs on each such pass because the model
                // may have been swapped.
                updateLiveDataRegistration(1, langModelLangData);


                if (langModelLangData != null) {
                    // read langModel.langData.getValue()
                    langModelLangDataValue = langModelLangData.getValue();
                }


                // If the model, its LiveData or its current value is null, every string below
                // stays null; a key missing from the map also yields null.
                if (langModelLangDataValue != null) {
                    // read langModel.langData.getValue()['QQ好友']
                    langModelLangDataQQ好友 = langModelLangDataValue.get("QQ\u597d\u53cb");
                    // read langModel.langData.getValue()['复制链接']
                    langModelLangData复制链接 = langModelLangDataValue.get("\u590d\u5236\u94fe\u63a5");
                    // read langModel.langData.getValue()['保存图片']
                    langModelLangData保存图片 = langModelLangDataValue.get("\u4fdd\u5b58\u56fe\u7247");
                    // read langModel.langData.getValue()['下载财经资讯APP']
                    langModelLangData下载财经资讯APP = langModelLangDataValue.get("\u4e0b\u8f7d\u8d22\u7ecf\u8d44\u8bafAPP");
                    // read langModel.langData.getValue()['微信朋友圈']
                    langModelLangData微信朋友圈 = langModelLangDataValue.get("\u5fae\u4fe1\u670b\u53cb\u5708");
                    // read langModel.langData.getValue()['微信好友']
                    langModelLangData微信好友 = langModelLangDataValue.get("\u5fae\u4fe1\u597d\u53cb");
                    // read langModel.langData.getValue()['专业 · 及时 · 精准 · 权威']
                    langModelLangData专业数及时数精准数权威 = langModelLangDataValue.get("\u4e13\u4e1a \u00b7 \u53ca\u65f6 \u00b7 \u7cbe\u51c6 \u00b7 \u6743\u5a01");
                }
        }
        // Same mask as above, so the views are written exactly when the strings were recomputed;
        // null strings are passed to setText as they are.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, langModelLangData下载财经资讯APP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, langModelLangData专业数及时数精准数权威);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, langModelLangData保存图片);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, langModelLangData微信好友);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, langModelLangData微信朋友圈);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, langModelLangDataQQ好友);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, langModelLangData复制链接);
        }
        // Runs last and regardless of the flags, so the included bar binds in the same pass as
        // this layout.
        executeBindingsOn(titlerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlerLayout
        flag 1 (0x2L): langModel.langData
        flag 2 (0x4L): langModel
        flag 3 (0x8L): null
    flag mapping end*/
}
