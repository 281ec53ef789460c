/*
 * Gives typed access to the title bar's five views and the bindable language model. Callers set
 * the title text and images and handle clicks through these fields, since the layout binds nothing
 * itself. The static inflate and bind methods resolve top_bar_layout and cast the runtime's
 * binding to this type; the fields are final and set once by the constructor.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Binding for top_bar_layout, the title bar the screens include: a status-bar spacer (navBar) above
 * the row with the back image, the title and the right-hand image.
 */
public abstract class TopBarLayoutBinding extends ViewDataBinding {
  /**
   * Field names are the layout ids in camel case: R.id.iv_bar_left becomes ivBarLeft.
   */
  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final ImageView ivBarRight;

  /**
   * Typed as a plain View because the layout element is only a spacer with no widget behaviour the
   * binding needs.
   */
  @NonNull
  public final View navBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Null until the subclass's setLangModel stores a model.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected TopBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBarLeft,
      ImageView ivBarRight,
      View navBar,
      RelativeLayout rlTitle,
      TextView tvBarTitle) {
    // The concrete subclass passes 0 local fields as it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarLeft = ivBarLeft;
    this.ivBarRight = ivBarRight;
    this.navBar = navBar;
    this.rlTitle = rlTitle;
    this.tvBarTitle = tvBarTitle;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the registered default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated bar is added to root only when attachToRoot is true; the cast holds because the
    // binding is created from this layout id.
    return (TopBarLayoutBinding)inflateInternal(inflater, R.layout.top_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, leaving that to the caller.
    return (TopBarLayoutBinding)inflateInternal(inflater, R.layout.top_bar_layout, null, false, component);
  }

  public static TopBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated top_bar_layout.
    return (TopBarLayoutBinding)bind(component, view, R.layout.top_bar_layout);
  }
}
