/*
 * Concrete binding for fragment_chat whose only data-driven work is setting the hint of inputEt
 * from the LangViewModel translation map. The constructor resolves sixteen slots, clears the tags
 * on the root and inputEt and schedules a first pass. setLangModel and updates of the observed
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings then swaps the flags out
 * under the lock, re-registers the observer on the current model's LiveData, looks up one key and
 * sets the result as the hint.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root and inputEt, are left out because mapBindings reaches them
        // through their tags.
        sViewsWithIds.put(R.id.chatList, 2);
        sViewsWithIds.put(R.id.chatLayout2, 3);
        sViewsWithIds.put(R.id.chatLayout, 4);
        sViewsWithIds.put(R.id.showImg, 5);
        sViewsWithIds.put(R.id.zwView, 6);
        sViewsWithIds.put(R.id.emojiPickerView, 7);
        sViewsWithIds.put(R.id.noReadMsgLayout, 8);
        sViewsWithIds.put(R.id.noReadMsgTxt, 9);
        sViewsWithIds.put(R.id.dzLayout, 10);
        sViewsWithIds.put(R.id.dzLikeView, 11);
        sViewsWithIds.put(R.id.dzImg, 12);
        sViewsWithIds.put(R.id.axLikeView, 13);
        sViewsWithIds.put(R.id.axImg, 14);
        sViewsWithIds.put(R.id.view_one1, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15; slot 15, view_one1, is the highest index in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, for the translations LiveData. The slots are
        // reordered here into the base class's parameter order; for example, axImg comes first
        // from slot 14.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (com.zallerel.android.view.FloatLikeView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zallerel.android.view.FloatLikeView) bindings[11]
            , (com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[6]
            );
        // The tag was only needed by mapBindings; clearing it leaves the view's tag free for other
        // code.
        this.inputEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on that view returns this instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value gives way to the single
        // 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the first pass always sets the hint, even to
                // null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id handled; any other id returns false and leaves the binding
        // unchanged.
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
            // Bit 0x2 passes the 0x7 test, so a new model gets its LiveData observed and its hint
            // re-read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Reports a change on property id 1, the id setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so every other id returns false without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> LangModelLangData, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true makes the base class schedule
        // executeBindings.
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
        // Reading and zeroing in one locked step keeps any bit set during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> langModelLangData = null;
        java.lang.String stringValueOfChat = null;
        java.util.HashMap<java.lang.String, java.lang.String> langModelLangDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the LiveData null, which later leaves the hint null.
                if (langModel != null) {
                    // read langModel.langData
                    langModelLangData = langModel.getTranslations();
                }
                // Registering null still drops the observer from a previous model's LiveData, so
                // that model no longer triggers rebinds here.
                updateLiveDataRegistration(0, langModelLangData);


                if (langModelLangData != null) {
                    // read langModel.langData.getValue()
                    langModelLangDataGetValue = langModelLangData.getValue();
                }


                // With no map or no key the value stays null and the input has no hint.
                if (langModelLangDataGetValue != null) {
                    // read langModel.langData.getValue().get("说点什么吧")
                    stringValueOfChat = langModelLangDataGetValue.get("说点什么吧");
                }
        }
        // Any of the three bits rewrites the hint; for example, 0x2 after setLangModel gives 0x2 &
        // 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {

            this.inputEt.setHint(stringValueOfChat);
        }
    }
    /**
     * Any non-zero value makes hasPendingBindings true; only the three mapped bits are tested by
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): langModel.langData
        flag 1 (0x2L): langModel
        flag 2 (0x4L): null
    flag mapping end*/
}
