/*
 * Abstract binding for the activity_optional_add layout. It exposes the image, the list and the
 * included search-bar binding as final fields, and holds a bindable language model that a subclass
 * renders. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or the
 * base bind with R.layout.activity_optional_add, and the default binding component is filled in
 * when none is given. The concrete subclass supplies setLangModel and the view wiring.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class ActivityOptionalAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView rv;

  /**
   * Binding of the included search-bar layout, held as a binding object so its own variables can
   * be set and rebound through this one rather than treated as a plain view.
   */
  @NonNull
  public final TopSearchBarLayoutBinding titleLayout;

  /**
   * Subclasses read this when they rebind, and only a subclass's setLangModel assigns it;
   * getLangModel returns it and may return null.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected ActivityOptionalAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, RecyclerView rv, TopSearchBarLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.rv = rv;
    this.titleLayout = titleLayout;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityOptionalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOptionalAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the layout id is passed
   * so the base class can match the view to this layout.
   */
  public static ActivityOptionalAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOptionalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOptionalAddBinding>inflateInternal(inflater, R.layout.activity_optional_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOptionalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached to any container.
    return ViewDataBinding.<ActivityOptionalAddBinding>inflateInternal(inflater, R.layout.activity_optional_add, null, false, component);
  }

  @Deprecated
  public static ActivityOptionalAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOptionalAddBinding)bind(component, view, R.layout.activity_optional_add);
  }
}
