/*
 * Exposes the avatar, content, time and title views of item_msg, with the avatar as a
 * RoundImageView, plus a bindable LangViewModel held for the subclass. Every factory resolves to
 * ViewDataBinding with R.layout.item_msg. The plain overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * explicit component.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;
import com.selrevan.mvvm.lang.LangViewModel;
import com.zallerel.android.view.RoundImageView;

/**
 * Typed handle to the views of R.layout.item_msg.
 */
public abstract class ItemMsgBinding extends ViewDataBinding {
  /**
   * Typed as RoundImageView rather than ImageView, so the view at R.id.avatar must be of that
   * class or the subclass's cast fails.
   */
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Stores the four views in parameter order after the ViewDataBinding constructor runs.
   */
  protected ItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar,
      TextView content,
      TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.time = time;
    this.title = title;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, provides layout params; attachToRoot true also adds the root to it.
    return ViewDataBinding.<ItemMsgBinding>inflateInternal(inflater, R.layout.item_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgBinding>inflateInternal(inflater, R.layout.item_msg, null, false, component);
  }

  public static ItemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree. The cast assumes the binding built for R.layout.item_msg is an
    // ItemMsgBinding.
    return (ItemMsgBinding)bind(component, view, R.layout.item_msg);
  }
}
