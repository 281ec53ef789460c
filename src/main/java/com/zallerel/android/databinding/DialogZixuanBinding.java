/*
 * Exposes the views of the dialog_zixuan layout (three LinearLayouts, a MagicIndicator and two
 * RecyclerViews) and keeps the LangViewModel that the layout binds to. The static inflate and bind
 * methods create instances. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which either inflate
 * R.layout.dialog_zixuan or wrap a view that already holds it.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogZixuanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeImg;

  @NonNull
  public final LinearLayout goBackImg;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView morenList;

  @NonNull
  public final LinearLayout setImg;

  @NonNull
  public final RecyclerView zixuanList;

  /**
   * Assigned by the subclass's setLangModel and returned by getLangModel; null before that.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Keeps the views that the subclass located; _localFieldCount sets the size of the base class's
   * table of observed fields.
   */
  protected DialogZixuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeImg, LinearLayout goBackImg, MagicIndicator indicator,
      RecyclerView morenList, LinearLayout setImg, RecyclerView zixuanList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.goBackImg = goBackImg;
    this.indicator = indicator;
    this.morenList = morenList;
    this.setImg = setImg;
    this.zixuanList = zixuanList;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  /**
   * Same as the four-argument inflate, called with the default component.
   */
  public static DialogZixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogZixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogZixuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true.
   */
  @Deprecated
  public static DialogZixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogZixuanBinding>inflateInternal(inflater, R.layout.dialog_zixuan, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the returned root view stands alone until the caller adds it
   * somewhere.
   */
  @Deprecated
  public static DialogZixuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogZixuanBinding>inflateInternal(inflater, R.layout.dialog_zixuan, null, false, component);
  }

  /**
   * Binds an existing dialog_zixuan view; the cast relies on that layout id.
   */
  @Deprecated
  public static DialogZixuanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogZixuanBinding)bind(component, view, R.layout.dialog_zixuan);
  }
}
