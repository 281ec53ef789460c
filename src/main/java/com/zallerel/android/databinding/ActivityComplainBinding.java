/*
 * Abstract binding for the activity_complain layout. It holds final references to the included top
 * bar, a text button, two edit fields, a picture count label and an image RecyclerView, plus a
 * bindable LangViewModel. A subclass implements setLangModel and hands the views to the protected
 * constructor. Callers obtain instances through the static inflate and bind methods. The short
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * pass R.layout.activity_complain to ViewDataBinding.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class ActivityComplainBinding extends ViewDataBinding {
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView picCount;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * Marked bindable so the lang model can be observed. Subclasses write it in setLangModel, and
   * getLangModel returns it, null until one is set.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding unchanged.
   */
  protected ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding bar, TextView btn, EditText etContent, EditText etEmail,
      TextView picCount, RecyclerView rvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btn = btn;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.picCount = picCount;
    this.rvImg = rvImg;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of creating one. The view is looked up against
   * activity_complain, so it must come from that layout.
   */
  public static ActivityComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, null, false, component);
  }

  @Deprecated
  public static ActivityComplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplainBinding)bind(component, view, R.layout.activity_complain);
  }
}
