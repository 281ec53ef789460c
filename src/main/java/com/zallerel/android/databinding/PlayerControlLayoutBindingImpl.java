/*
 * Maps the inflated player control views into fixed slots, keeps a bitmask of what changed, and on
 * each rebind sets one TextView's text from the language model's translation map. setLangModel and
 * the LiveData change callback only set dirty bits and request a rebind. executeBindings later
 * reads and clears the bits under the lock and does the actual lookup. The model's translations
 * LiveData is registered as local field 0, so each new map value also marks the text dirty.
 */
package com.zallerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;

public class PlayerControlLayoutBindingImpl extends PlayerControlLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array that mapBindings
        // fills. Slots 0 and 1 are absent because they hold the root and the bound text view,
        // which are not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_toolbar, 2);
        sViewsWithIds.put(R.id.player_exit, 3);
        sViewsWithIds.put(R.id.file_name, 4);
        sViewsWithIds.put(R.id.buffering_prompt, 5);
        sViewsWithIds.put(R.id.audio_remind, 6);
        sViewsWithIds.put(R.id.mediacontroller_play_pause, 7);
        sViewsWithIds.put(R.id.videoControllerLayout, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.mediacontroller_time_current, 10);
        sViewsWithIds.put(R.id.mediacontroller_seekbar, 11);
        sViewsWithIds.put(R.id.mediacontroller_time_total, 12);
        sViewsWithIds.put(R.id.video_player_mute, 13);
        sViewsWithIds.put(R.id.minimizeView, 14);
        sViewsWithIds.put(R.id.video_player_scale, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PlayerControlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: slot 0 is the root, slot 1 is the bound text view, and slots 2 to
        // 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PlayerControlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registration
        // at index 0 in executeBindings. Each view comes from the slot its id maps to, for example
        // audio_remind maps to 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first pass read the model, which is still null here,
        // so the text is first set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone means invalidate all; it lies inside the 0x7 mask checked by
                // executeBindings, so a full pass reruns the lookup.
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
        // Only variable id 1 is accepted and routed to setLangModel, and the cast throws
        // ClassCastException for a value that is not a LangViewModel. Any other id changes nothing
        // and returns false.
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
            // The OR keeps bits already pending; for example, 0x1 from a translation change
            // becomes 0x3, so one rebind covers both changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the slot used by updateLiveDataRegistration(0, ...) in
                // executeBindings, so the object here is the translations LiveData.
                return onChangeLangModelLangData((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangModelLangData(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, java.lang.String>> LangModelLangData, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0; for other ids it returns false and
        // leaves the dirty bits untouched.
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
            // Copying and clearing under the lock means a change that lands while bindings run
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrevan.mvvm.lang.LangViewModel langModel = mLangModel;
        androidx.lifecycle.LiveData<java.util.HashMap<java.lang.String, java.lang.String>> langModelLangData = null;
        java.util.HashMap<java.lang.String, java.lang.String> langModelLangDataGet = null;
        java.lang.String langModelLangDataGetKEY_BUFFERING = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the LiveData null, and registering null in slot 0 drops any
                // listener on the previous model's LiveData.
                if (langModel != null) {
                    // read langModel.langData
                    langModelLangData = langModel.getTranslations();
                }
                updateLiveDataRegistration(0, langModelLangData);


                if (langModelLangData != null) {
                    // read langModel.langData.get()
                    langModelLangDataGet = langModelLangData.getValue();
                }


                // If the model, its LiveData or the current map is null, or the fixed key is
                // absent from the map, the value stays null and the text is cleared.
                if (langModelLangDataGet != null) {
                    // read the buffering label from langModel.langData
                    langModelLangDataGetKEY_BUFFERING = langModelLangDataGet.get("\u7f13\u51b2\u4e2d");
                }
        }
        // Any of the three bits triggers the write; for example, after setLangModel dirtyFlags is
        // 0x2, and 0x2 & 0x7 = 0x2 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, langModelLangDataGetKEY_BUFFERING);
        }
    }
    // dirty flag: bit 0 langModel.langData, bit 1 langModel, bit 2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
