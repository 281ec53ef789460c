/*
 * Declares typed handles for nine tiles in fragment_global_top. Each tile has a background
 * LinearLayout and name, price and percentage AutoFitTextViews, numbered 1 to 9 in the field
 * names. The class holds no bindable variable and binds no values. It stores the views that a
 * concrete subclass resolves, and exposes static inflate and bind helpers that route into
 * ViewDataBinding with this layout id. Callers fill the tiles themselves through these public
 * final fields.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.widget.AutoFitTextView;
import com.finance.newsapp.R;

public abstract class FragmentGlobalTopBinding extends ViewDataBinding {
    /**
     * Tile containers bg1 to bg9. The subclass resolves them from the ids bg_1 to bg_9, so the
     * field names and the layout ids differ in form.
     */
    @NonNull
    public final LinearLayout bg1;
    @NonNull
    public final LinearLayout bg2;
    @NonNull
    public final LinearLayout bg3;
    @NonNull
    public final LinearLayout bg4;
    @NonNull
    public final LinearLayout bg5;
    @NonNull
    public final LinearLayout bg6;
    @NonNull
    public final LinearLayout bg7;
    @NonNull
    public final LinearLayout bg8;
    @NonNull
    public final LinearLayout bg9;
    /**
     * Name text for each tile. Each number matches the bg field with the same number.
     */
    @NonNull
    public final AutoFitTextView name1;
    @NonNull
    public final AutoFitTextView name2;
    @NonNull
    public final AutoFitTextView name3;
    @NonNull
    public final AutoFitTextView name4;
    @NonNull
    public final AutoFitTextView name5;
    @NonNull
    public final AutoFitTextView name6;
    @NonNull
    public final AutoFitTextView name7;
    @NonNull
    public final AutoFitTextView name8;
    @NonNull
    public final AutoFitTextView name9;
    /**
     * Percentage text for each tile, numbered in the same way as the bg and name fields.
     */
    @NonNull
    public final AutoFitTextView percentage1;
    @NonNull
    public final AutoFitTextView percentage2;
    @NonNull
    public final AutoFitTextView percentage3;
    @NonNull
    public final AutoFitTextView percentage4;
    @NonNull
    public final AutoFitTextView percentage5;
    @NonNull
    public final AutoFitTextView percentage6;
    @NonNull
    public final AutoFitTextView percentage7;
    @NonNull
    public final AutoFitTextView percentage8;
    @NonNull
    public final AutoFitTextView percentage9;
    /**
     * Price text for each tile, numbered in the same way.
     */
    @NonNull
    public final AutoFitTextView price1;
    @NonNull
    public final AutoFitTextView price2;
    @NonNull
    public final AutoFitTextView price3;
    @NonNull
    public final AutoFitTextView price4;
    @NonNull
    public final AutoFitTextView price5;
    @NonNull
    public final AutoFitTextView price6;
    @NonNull
    public final AutoFitTextView price7;
    @NonNull
    public final AutoFitTextView price8;
    @NonNull
    public final AutoFitTextView price9;

    /**
     * Parameters are grouped by kind, not by tile: nine backgrounds, then names, then percentages,
     * then prices. A subclass must follow this order, because two views of the same type passed in
     * the wrong place would still compile and show on the wrong tile.
     */
    protected FragmentGlobalTopBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bg1,
            LinearLayout bg2, LinearLayout bg3, LinearLayout bg4,
            LinearLayout bg5, LinearLayout bg6, LinearLayout bg7,
            LinearLayout bg8, LinearLayout bg9, AutoFitTextView name1,
            AutoFitTextView name2, AutoFitTextView name3, AutoFitTextView name4,
            AutoFitTextView name5, AutoFitTextView name6, AutoFitTextView name7,
            AutoFitTextView name8, AutoFitTextView name9,
            AutoFitTextView percentage1, AutoFitTextView percentage2,
            AutoFitTextView percentage3, AutoFitTextView percentage4,
            AutoFitTextView percentage5, AutoFitTextView percentage6,
            AutoFitTextView percentage7, AutoFitTextView percentage8,
            AutoFitTextView percentage9, AutoFitTextView price1,
            AutoFitTextView price2, AutoFitTextView price3, AutoFitTextView price4,
            AutoFitTextView price5, AutoFitTextView price6, AutoFitTextView price7,
            AutoFitTextView price8, AutoFitTextView price9) {
        // The fields are final, so each view reference is fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bg3 = bg3;
        this.bg4 = bg4;
        this.bg5 = bg5;
        this.bg6 = bg6;
        this.bg7 = bg7;
        this.bg8 = bg8;
        this.bg9 = bg9;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.name4 = name4;
        this.name5 = name5;
        this.name6 = name6;
        this.name7 = name7;
        this.name8 = name8;
        this.name9 = name9;
        this.percentage1 = percentage1;
        this.percentage2 = percentage2;
        this.percentage3 = percentage3;
        this.percentage4 = percentage4;
        this.percentage5 = percentage5;
        this.percentage6 = percentage6;
        this.percentage7 = percentage7;
        this.percentage8 = percentage8;
        this.percentage9 = percentage9;
        this.price1 = price1;
        this.price2 = price2;
        this.price3 = price3;
        this.price4 = price4;
        this.price5 = price5;
        this.price6 = price6;
        this.price7 = price7;
        this.price8 = price8;
        this.price9 = price9;
    }

    @NonNull
    public static FragmentGlobalTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGlobalTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGlobalTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_top, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGlobalTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGlobalTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller is responsible for placing
        // the returned root view.
        return (FragmentGlobalTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_top, null, false, component);
    }

    public static FragmentGlobalTopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGlobalTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_global_top, so its binding is of
        // this type.
        return (FragmentGlobalTopBinding)bind(component, view, R.layout.fragment_global_top);
    }
}
