/*
 * Declares typed references to the four views of the full_mode_dialog_layout layout: a close
 * image, a content text, a bold title and a yes text. It has no bindable variables and offers
 * static ways to obtain an instance. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those either
 * inflate R.layout.full_mode_dialog_layout through inflateInternal or bind a view already inflated
 * from it.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.widget.BoldTextView;
import com.finance.newsapp.R;

public abstract class FullModeDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final BoldTextView titleText;
    @NonNull
    public final TextView yes;

    protected FullModeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeImg, TextView contentText, BoldTextView titleText, TextView yes) {
        // Fields are assigned once from the views the subclass resolved, so callers use them
        // without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImg = closeImg;
        this.contentText = contentText;
        this.titleText = titleText;
        this.yes = yes;
    }

    @NonNull
    public static FullModeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FullModeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent, so nothing is attached and no container layout
        // parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FullModeDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FullModeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FullModeDialogLayoutBinding>inflateInternal(inflater, R.layout.full_mode_dialog_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FullModeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FullModeDialogLayoutBinding>inflateInternal(inflater, R.layout.full_mode_dialog_layout, null, false, component);
    }

    @Deprecated
    public static FullModeDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding returned by the base bind to this layout's type.
        return (FullModeDialogLayoutBinding)bind(component, view, R.layout.full_mode_dialog_layout);
    }
}
