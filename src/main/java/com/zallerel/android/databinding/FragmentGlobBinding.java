/*
 * Abstract binding for fragment_glob. It exposes a RecyclerView named list and a
 * SmartRefreshLayout, plus a bindable LangViewModel held in a protected field. The static inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and they take DataBindingUtil's default component when none is passed. A subclass
 * supplies setLangModel and decides how a new model marks the binding dirty, while getLangModel
 * only reads the field back.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGlobBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView list;
	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * The field stays null until a subclass's setLangModel stores a model.
	 */
	@Bindable
 	protected LangViewModel mLangModel;

	protected FragmentGlobBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RecyclerView list
		, SmartRefreshLayout refreshLayout
		) {
		// _localFieldCount comes from the subclass and sizes the base class's table of observed
		// fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.list = list;
		this.refreshLayout = refreshLayout;
	}

	@NonNull
	public static FragmentGlobBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentGlobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentGlobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// Inflates without a parent, so no container supplies layout params and the root is
		// returned detached.
		return (FragmentGlobBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_glob, null, false, _bindingComponent);
	}

	@Deprecated
	@NonNull
	public static FragmentGlobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		return (FragmentGlobBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_glob, root, attachToRoot, _bindingComponent);
	}

	public static FragmentGlobBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentGlobBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		return (FragmentGlobBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_glob);
	}
	/**
	 * An implementation should store the model in mLangModel, because getLangModel reads it from
	 * there.
	 */
	public abstract void setLangModel(@Nullable LangViewModel LangModel);

    @Nullable
    public LangViewModel getLangModel() {
        // Returns null when no model has been set.
        return mLangModel;
    }
}
