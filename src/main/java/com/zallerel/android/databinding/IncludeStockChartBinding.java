/*
 * Declares typed references to the views of the include_stock_chart layout, plus the bindable
 * langModel variable. The views include two RecyclerViews, two tab texts, a highlight text, two
 * images, three containers and a StockChart view. Short inflate and bind overloads hand
 * DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.include_stock_chart through inflateInternal or bind a view already inflated from it. A
 * subclass must implement setLangModel and keep the model in mLangModel, which getLangModel
 * returns.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.github.priterel.stockchart.StockChart;

public abstract class IncludeStockChartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView indexSel2;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final RecyclerView rvHL;
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final StockChart stockChart;
    @NonNull
    public final TextView tabLeft;
    @NonNull
    public final TextView tabRight;
    @NonNull
    public final TextView tvHighlightInfo;
    /**
     * Starts null and is only replaced through setLangModel in a subclass.
     */
    @Bindable
    protected LangViewModel mLangModel;

    protected IncludeStockChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView indexSel2, ImageView ivLogo, LinearLayout ll, RelativeLayout rl,
        RelativeLayout rlLeft, RecyclerView rvHL, RecyclerView rvTab, StockChart stockChart,
        TextView tabLeft, TextView tabRight, TextView tvHighlightInfo) {
        // Each view reference is final, assigned once here from the views the subclass resolved.
        super(_bindingComponent, _root, _localFieldCount);
        this.indexSel2 = indexSel2;
        this.ivLogo = ivLogo;
        this.ll = ll;
        this.rl = rl;
        this.rlLeft = rlLeft;
        this.rvHL = rvHL;
        this.rvTab = rvTab;
        this.stockChart = stockChart;
        this.tabLeft = tabLeft;
        this.tabRight = tabRight;
        this.tvHighlightInfo = tvHighlightInfo;
    }

    public abstract void setLangModel(@Nullable LangViewModel langModel);

    @Nullable
    public LangViewModel getLangModel() {
        return mLangModel;
    }

    @NonNull
    public static IncludeStockChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Root gives layout parameters; with attachToRoot true the inflated tree is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeStockChartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the result is detached and gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeStockChartBinding bind(@NonNull View view) {
        // Wraps an existing include_stock_chart view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeStockChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeStockChartBinding>inflateInternal(inflater, R.layout.include_stock_chart, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeStockChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<IncludeStockChartBinding>inflateInternal(inflater, R.layout.include_stock_chart, null, false, component);
    }

    @Deprecated
    public static IncludeStockChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that the base bind returns.
        return (IncludeStockChartBinding)bind(component, view, R.layout.include_stock_chart);
    }
}
