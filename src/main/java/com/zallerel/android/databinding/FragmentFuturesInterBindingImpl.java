/*
 * Fills three header TextViews of fragment_futures_inter from the language model's translations
 * map. A call to setLangModel, or a change in the observed translations LiveData, sets a dirty bit
 * and requests a rebind. executeBindings then snapshots and clears the mask, asks the model for
 * getTranslations, registers that LiveData in local field slot 0 so later value changes reach
 * onFieldChange, and writes the three looked-up strings. A missing model, LiveData, map or key
 * leaves the matching text null.
 */
package com.zallerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class FragmentFuturesInterBindingImpl extends FragmentFuturesInterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 4 to 9, while slots 1 to 3 are the expression-bound TextViews,
        // which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.llPrice, 5);
        sViewsWithIds.put(R.id.jtImg1, 6);
        sViewsWithIds.put(R.id.llRate, 7);
        sViewsWithIds.put(R.id.jtImg2, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FragmentFuturesInterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFuturesInterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observable slot (index 0) for the
        // translations LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (SmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[4]
            );
        // Each expression-bound TextView has its binding tag cleared once it is captured.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; together with 0x1 and 0x2 it makes up the 0x7 mask
                // tested in executeBindings.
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
        if (1 == variableId) {
            setLangModel((LangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangModel(@Nullable LangViewModel LangModel) {
        this.mLangModel = LangModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch the new model's translations LiveData
            // and re-register slot 0.
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the same id setVariable maps to this model, so property listeners on the binding
        // see the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and the unchecked cast relies on
                // executeBindings registering only the translations LiveData there.
                return onChangeLangModelLangData((MutableLiveData<HashMap<String, String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangModelLangData(MutableLiveData<HashMap<String, String>> LangModelLangData, int fieldId) {
        // A fieldId of 0 means the whole value changed; returning true lets the base class
        // schedule a rebind.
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
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String changeRateText = null;
        String nameText = null;
        HashMap<String, String> translations = null;
        LangViewModel langModel = mLangModel;
        LiveData<HashMap<String, String>> langModelLangData = null;
        String priceText = null;

        // All three bits lead into this branch, so any change, whether to the model, to its data
        // or a full invalidate, re-reads every text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (langModel != null) {
                    langModelLangData = langModel.getTranslations();
                }
                // Registering even a null LiveData matters, because it drops the listener on an
                // older model's LiveData so that its updates stop reaching this binding.
                updateLiveDataRegistration(0, langModelLangData);


                if (langModelLangData != null) {
                    translations = langModelLangData.getValue();
                }


                // Example: if the map holds only the key read into nameText, mboundView1 gets that
                // value while mboundView2 and mboundView3 are set to null text.
                if (translations != null) {
                    nameText = translations.get("名称");
                    changeRateText = translations.get("涨跌幅");
                    priceText = translations.get("最新价");
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, which skips needless view updates.
            TextViewBindingAdapter.setText(this.mboundView1, nameText);
            TextViewBindingAdapter.setText(this.mboundView2, priceText);
            TextViewBindingAdapter.setText(this.mboundView3, changeRateText);
        }
    }
    // dirty bits: 0x1 translations data, 0x2 langModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
