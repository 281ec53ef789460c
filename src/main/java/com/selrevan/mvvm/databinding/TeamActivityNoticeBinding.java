/*
 * Gives typed access to the inflated group-notice editor: its text field, count label, back image
 * and save label, plus the bindable language model. The static inflate and bind methods resolve
 * the team_activity_notice layout and cast the runtime's binding to this type. The view fields are
 * final and set once by the constructor, and the model is read back through getLangModel after the
 * subclass stores it.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Binding for team_activity_notice: the group-notice editor with its length count and save button.
 */
public abstract class TeamActivityNoticeBinding extends ViewDataBinding {
  /**
   * Non-null because the layout gives this view an id the binding maps; it cannot change after
   * construction.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView save;

  /**
   * Null until setLangModel is called.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected TeamActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit,
      TextView count,
      ImageView ivBack,
      TextView save) {
    // The concrete subclass passes 0 as the local field count, as it watches no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.count = count;
    this.ivBack = ivBack;
    this.save = save;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static TeamActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true; the cast holds because
    // the runtime builds its binding from this layout id.
    return (TeamActivityNoticeBinding)inflateInternal(inflater, R.layout.team_activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static TeamActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller adds getRoot() to its own view tree.
    return (TeamActivityNoticeBinding)inflateInternal(inflater, R.layout.team_activity_notice, null, false, component);
  }

  public static TeamActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an already inflated team_activity_notice.
    return (TeamActivityNoticeBinding)bind(component, view, R.layout.team_activity_notice);
  }
}
