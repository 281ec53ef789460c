/*
 * Abstract binding for fragment_futures_inner that exposes its MagicIndicator and ViewPager as
 * final fields, each set once by the subclass constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload wraps a view that
 * is already inflated through ViewDataBinding.bind. The short forms fill in DataBindingUtil's
 * default component and delegate to the deprecated forms, which take the component explicitly.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.finance.newsapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFuturesInnerBinding extends ViewDataBinding {

	@NonNull
	public final MagicIndicator indicator;
	@NonNull
	public final ViewPager vp;

	protected FragmentFuturesInnerBinding(Object _bindingComponent, View _root, int _localFieldCount
		, MagicIndicator indicator
		, ViewPager vp
		) {
		// _localFieldCount tells the base class how many observable slots the subclass will
		// register, and the shown subclass passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.indicator = indicator;
		this.vp = vp;
	}

	@NonNull
	public static FragmentFuturesInnerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentFuturesInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentFuturesInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// With a null parent and attachToRoot false, the returned root is detached, and the caller
		// must add it to a hierarchy.
		return (FragmentFuturesInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_futures_inner, null, false, _bindingComponent);
	}

	@Deprecated
	@NonNull
	public static FragmentFuturesInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		return (FragmentFuturesInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_futures_inner, root, attachToRoot, _bindingComponent);
	}

	public static FragmentFuturesInnerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentFuturesInnerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		// The view must be the root of a fragment_futures_inner inflation, because the result is
		// cast to this type.
		return (FragmentFuturesInnerBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_futures_inner);
	}
}
