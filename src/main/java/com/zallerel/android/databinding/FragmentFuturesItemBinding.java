/*
 * Abstract binding for fragment_futures_item, whose views are an ImageView, a LinearLayout root,
 * two TextViews, a BoldTextView and two AutoFitTextViews. It declares no bindable variable, so no
 * expression data flows into these views and they are reached only through the public final
 * fields. The inflate overloads go through ViewDataBinding.inflateInternal with the layout id, and
 * the bind overloads go through ViewDataBinding.bind, using DataBindingUtil's default component
 * when the caller passes none.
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

import com.selrevan.mvvm.widget.AutoFitTextView;
import com.selrevan.mvvm.widget.BoldTextView;
import com.finance.newsapp.R;

public abstract class FragmentFuturesItemBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivHead;
	/**
	 * linHot is the layout's root view, which the subclass takes from bindings slot 0.
	 */
	@NonNull
	public final LinearLayout linHot;
	@NonNull
	public final TextView tvContent;
	@NonNull
	public final AutoFitTextView tvPrice;
	@NonNull
	public final TextView tvRight;
	@NonNull
	public final BoldTextView tvTitle;
	@NonNull
	public final AutoFitTextView tvXianjia;

	/**
	 * Parameters are in alphabetical order by view name, not layout order, so the subclass must
	 * map each argument from its own slot index.
	 */
	protected FragmentFuturesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView ivHead
		, LinearLayout linHot
		, TextView tvContent
		, AutoFitTextView tvPrice
		, TextView tvRight
		, BoldTextView tvTitle
		, AutoFitTextView tvXianjia
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivHead = ivHead;
		this.linHot = linHot;
		this.tvContent = tvContent;
		this.tvPrice = tvPrice;
		this.tvRight = tvRight;
		this.tvTitle = tvTitle;
		this.tvXianjia = tvXianjia;
	}

	@NonNull
	public static FragmentFuturesItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentFuturesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentFuturesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		return (FragmentFuturesItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_futures_item, null, false, _bindingComponent);
	}

	@Deprecated
	@NonNull
	public static FragmentFuturesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		// When attachToRoot is true, the inflated tree is added to root; when it is false, root
		// only supplies layout params.
		return (FragmentFuturesItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_futures_item, root, attachToRoot, _bindingComponent);
	}

	public static FragmentFuturesItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentFuturesItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		// The view must be the root of a fragment_futures_item inflation, because the result is
		// cast to this type.
		return (FragmentFuturesItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_futures_item);
	}
}
