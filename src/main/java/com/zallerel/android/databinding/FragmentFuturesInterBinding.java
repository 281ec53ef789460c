/*
 * Abstract binding for fragment_futures_inter. It holds seven final view references, namely a
 * refresh layout, a RecyclerView, three LinearLayouts and two ImageViews, plus a bindable
 * LangViewModel. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and they take DataBindingUtil's default component when
 * none is given. setLangModel is abstract, so the subclass decides how a new model marks dirty
 * bits and triggers a rebind, and getLangModel reads the field back.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFuturesInterBinding extends ViewDataBinding {

	@NonNull
	public final ImageView jtImg1;
	@NonNull
	public final ImageView jtImg2;
	@NonNull
	public final LinearLayout llPrice;
	@NonNull
	public final LinearLayout llRate;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final RecyclerView rv;
	@NonNull
	public final LinearLayout tabLayout;

	/**
	 * The subclass reports changes to this field with property id 1, which is also the id its
	 * setVariable accepts.
	 */
	@Bindable
 	protected LangViewModel mLangModel;

	/**
	 * The views arrive already cast by the subclass from its bindings array, and each is stored
	 * once and never replaced.
	 */
	protected FragmentFuturesInterBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView jtImg1
		, ImageView jtImg2
		, LinearLayout llPrice
		, LinearLayout llRate
		, SmartRefreshLayout refreshLayout
		, RecyclerView rv
		, LinearLayout tabLayout
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.jtImg1 = jtImg1;
		this.jtImg2 = jtImg2;
		this.llPrice = llPrice;
		this.llRate = llRate;
		this.refreshLayout = refreshLayout;
		this.rv = rv;
		this.tabLayout = tabLayout;
	}

	@NonNull
	public static FragmentFuturesInterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentFuturesInterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentFuturesInterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		return (FragmentFuturesInterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_futures_inter, null, false, _bindingComponent);
	}

	@Deprecated
	@NonNull
	public static FragmentFuturesInterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		// When attachToRoot is false, root still supplies layout params, but the inflated view is
		// not added to it.
		return (FragmentFuturesInterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_futures_inter, root, attachToRoot, _bindingComponent);
	}

	public static FragmentFuturesInterBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentFuturesInterBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		return (FragmentFuturesInterBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_futures_inter);
	}
	/**
	 * In the shown subclass this stores the model, sets a dirty bit and requests a rebind, and the
	 * next executeBindings registers the model's translations LiveData.
	 */
	public abstract void setLangModel(@Nullable LangViewModel LangModel);

    @Nullable
    public LangViewModel getLangModel() {
        // Returns null until setLangModel or setVariable with id 1 has supplied a model.
        return mLangModel;
    }
}
