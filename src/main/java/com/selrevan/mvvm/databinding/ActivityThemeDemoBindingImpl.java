/*
 * Concrete binding for activity_theme_demo that keeps view colours in step with two LiveData
 * colour sources on ThemeColors.INSTANCE. executeBindings applies the accent colour to the three
 * buttons, to a TextView and to the SeekBar's progress and thumb. It applies the primary colour to
 * the LinearLayout and to the SeekBar's progress background. Each LiveData is registered so that a
 * change calls onFieldChange, which sets a dirty bit; executeBindings then redoes only the group
 * whose bit is set. The language model is stored but never read here.
 */
package com.selrevan.mvvm.databinding;

import binding.BR;

import binding.theme.ThemeColors;
import binding.theme.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityThemeDemoBindingImpl extends ActivityThemeDemoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.SeekBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityThemeDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 hold the root FrameLayout, the LinearLayout, the SeekBar and the
        // TextView, and 4 to 6 hold the default, day and night buttons. sViewsWithIds is null, so
        // every slot is found through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityThemeDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, 0 for the accent-colour LiveData and 1 for the primary-colour
        // LiveData, match the indexes passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Once the views are captured, their tags are cleared so they no longer carry the layout's
        // binding markers.
        this.btnDay.setTag(null);
        this.btnDefault.setTag(null);
        this.btnNight.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.SeekBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything; it is part of both masks, 0x9 and 0xa, in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.langModel == variableId) {
            setLangModel((com.selrevan.mvvm.lang.LangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangModel(@Nullable com.selrevan.mvvm.lang.LangViewModel LangModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so setting it
        // changes no view.
        this.mLangModel = LangModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppThemeINSTANCEContent((androidx.lifecycle.MutableLiveData<android.content.res.ColorStateList>) object, fieldId);
            case 1 :
                return onChangeAppThemeINSTANCEBackground((androidx.lifecycle.MutableLiveData<android.content.res.ColorStateList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppThemeINSTANCEContent(androidx.lifecycle.MutableLiveData<android.content.res.ColorStateList> AppThemeINSTANCEContent, int fieldId) {
        // Only whole-value changes (BR._all) count; bit 0x1 then makes the next executeBindings
        // redo the accent-colour views.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeAppThemeINSTANCEBackground(androidx.lifecycle.MutableLiveData<android.content.res.ColorStateList> AppThemeINSTANCEBackground, int fieldId) {
        // Same as the accent handler, but marks bit 0x2 for the primary-colour views.
        if (fieldId == BR._all) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.ColorStateList appThemeINSTANCEContentGetValue = null;
        androidx.lifecycle.LiveData<android.content.res.ColorStateList> appThemeINSTANCEContent = null;
        android.content.res.ColorStateList appThemeINSTANCEBackgroundGetValue = null;
        androidx.lifecycle.LiveData<android.content.res.ColorStateList> appThemeINSTANCEBackground = null;

        // Mask 0x9 covers an accent change or a full rebind. E.g. flags 0x1 run this block and
        // skip the 0xa block, while 0x8 runs both.
        if ((dirtyFlags & 0x9L) != 0) {
                appThemeINSTANCEContent = ThemeColors.INSTANCE.getAccentColor();
            // Moves the observation in slot 0 to the LiveData just read, so later changes to it
            // reach onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, appThemeINSTANCEContent);

            // A null LiveData or an unset value leaves the colour null.
            if (appThemeINSTANCEContent != null) {
                appThemeINSTANCEContentGetValue = appThemeINSTANCEContent.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                appThemeINSTANCEBackground = ThemeColors.INSTANCE.getPrimaryColor();
            updateLiveDataRegistration(1, appThemeINSTANCEBackground);

            if (appThemeINSTANCEBackground != null) {
                appThemeINSTANCEBackgroundGetValue = appThemeINSTANCEBackground.getValue();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnDay.setTextColor(appThemeINSTANCEContentGetValue);
            this.btnDefault.setTextColor(appThemeINSTANCEContentGetValue);
            this.btnNight.setTextColor(appThemeINSTANCEContentGetValue);
            this.mboundView3.setTextColor(appThemeINSTANCEContentGetValue);
            ViewBindingAdapters.bindDrawableTint(this.mboundView3, appThemeINSTANCEContentGetValue);

            // SeekBar tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setProgressTintList(appThemeINSTANCEContentGetValue);
                this.mboundView2.setThumbTintList(appThemeINSTANCEContentGetValue);
            }
        }
        // Mask 0xa covers a primary-colour change (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.bindBackgroundTint(this.mboundView1, appThemeINSTANCEBackgroundGetValue);
            ViewBindingAdapters.bindProgressBackgroundTint(this.mboundView2, appThemeINSTANCEBackgroundGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
