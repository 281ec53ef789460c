/*
 * Holds typed references to the views of the activity_about layout, together with the
 * LangViewModel the layout reads its texts from. An instance comes from the inflate overloads,
 * which all end in ViewDataBinding.inflateInternal with R.layout.activity_about, or from bind for
 * a view already inflated from that layout. A concrete subclass supplies the views through the
 * protected constructor. Storing the model and scheduling a rebind are left to the subclass's
 * setLangModel, while getLangModel only reads the shared mLangModel field.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.zallerel.android.view.RoundImageView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView back;

    /**
     * A nested binding for an included layout rather than a plain view, so it has its own
     * variables and its own pending bindings.
     */
    @NonNull
    public final TopBarLayoutBinding bar;

    @NonNull
    public final TextView cacheSize;

    @NonNull
    public final RoundImageView icon;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvRegisYinsi;

    @NonNull
    public final TextView version;

    /**
     * Protected so the subclass setter can assign it directly; it stays null until setLangModel is
     * called.
     */
    @Bindable
    protected LangViewModel mLangModel;

    /**
     * The view arguments are positional and several share the TextView type, so a subclass that
     * passes them in the wrong order still compiles but wires the wrong views.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appName, TextView back, TopBarLayoutBinding bar, TextView cacheSize,
            RoundImageView icon, LinearLayout ll, TextView tv1, TextView tv2, TextView tv3,
            TextView tvRegisYinsi, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appName = appName;
        this.back = back;
        this.bar = bar;
        this.cacheSize = cacheSize;
        this.icon = icon;
        this.ll = ll;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvRegisYinsi = tvRegisYinsi;
        this.version = version;
    }

    public abstract void setLangModel(@Nullable LangViewModel langModel);

    @Nullable
    public LangViewModel getLangModel() {
        return mLangModel;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the inflated root is returned
        // detached.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for R.layout.activity_about on the given view and casts the result
        // to this type.
        return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
    }
}
