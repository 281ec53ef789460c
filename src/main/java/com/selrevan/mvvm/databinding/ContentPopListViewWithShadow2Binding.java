/*
 * Declares the data-binding holder for content_pop_list_view_with_shadow2 and exposes its CardView
 * and LinearLayout children as final fields. The static factories either inflate the layout or
 * wrap an existing view. They all end in ViewDataBinding.bind or inflateInternal with a binding
 * component. The overloads that are not deprecated pass DataBindingUtil.getDefaultComponent(). The
 * concrete instance they return is cast to this abstract type.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;

public abstract class ContentPopListViewWithShadow2Binding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout llGroup;
    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
     * fields from it. The two views arrive already resolved by the subclass.
     */
    protected ContentPopListViewWithShadow2Binding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout llGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.llGroup = llGroup;
    }
    public static ContentPopListViewWithShadow2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentPopListViewWithShadow2Binding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentPopListViewWithShadow2Binding bind(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
        // Binds view as the content_pop_list_view_with_shadow2 layout through the given component,
        // which may be null.
        return (ContentPopListViewWithShadow2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.content_pop_list_view_with_shadow2);
    }
    @Deprecated
    @NonNull
    public static ContentPopListViewWithShadow2Binding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // then binds the result.
        return (ContentPopListViewWithShadow2Binding)
                ViewDataBinding.inflateInternal(inflater, R.layout.content_pop_list_view_with_shadow2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentPopListViewWithShadow2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentPopListViewWithShadow2Binding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
        // With no parent, the root's XML layout params are not applied.
        return (ContentPopListViewWithShadow2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.content_pop_list_view_with_shadow2, null, false, bindingComponent);
    }
}
