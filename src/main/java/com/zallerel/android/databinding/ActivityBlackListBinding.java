/*
 * Holds typed references to the views of the activity_black_list layout, including a RecyclerView,
 * a BoldTextView and a plain View for navBar. It declares no bindable variable, so it has no
 * setter or getter for a model. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.activity_black_list, and bind wraps a view already inflated from that layout.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.widget.BoldTextView;
import com.finance.newsapp.R;

public abstract class ActivityBlackListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addBlackLayout;

    @NonNull
    public final ImageView ivBarLeft;

    @NonNull
    public final LinearLayout ll;

    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View navBar;

    /**
     * Only the reference is held here; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final BoldTextView sumTxt;

    @NonNull
    public final TextView tvBarTitle;

    /**
     * addBlackLayout and ll share the LinearLayout type and are passed by position, so swapping
     * them compiles but wires the wrong views.
     */
    protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addBlackLayout, ImageView ivBarLeft, LinearLayout ll, View navBar,
            RecyclerView rv, BoldTextView sumTxt, TextView tvBarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBlackLayout = addBlackLayout;
        this.ivBarLeft = ivBarLeft;
        this.ll = ll;
        this.navBar = navBar;
        this.rv = rv;
        this.sumTxt = sumTxt;
        this.tvBarTitle = tvBarTitle;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root is returned detached.
        return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
    }

    public static ActivityBlackListBinding bind(@NonNull View view) {
        // Falls back to the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
    }
}
