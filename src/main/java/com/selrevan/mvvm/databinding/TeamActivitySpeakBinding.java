/*
 * Gives typed access to the inflated mute-settings screen: the back image, the mute-all switch,
 * the row that starts adding a muted member and the list that shows them. The list's adapter and
 * the switch's listener are left to the caller, since the binding only hands out the views. The
 * static factories inflate or bind team_activity_speak and cast the runtime's binding to this
 * type; the language model is stored by the subclass and returned by getLangModel.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;

/**
 * Binding for team_activity_speak: the mute-all switch, the "add muted member" row and the list of
 * muted members.
 */
public abstract class TeamActivitySpeakBinding extends ViewDataBinding {
  /**
   * Non-null since the layout gives it an id the binding maps; final once constructed.
   */
  @NonNull
  public final LinearLayout addSpeakLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView speakList;

  /**
   * The mute-all switch, despite its name; the name follows the layout id.
   */
  @NonNull
  public final SwitchCompat swStickTop;

  /**
   * Null until setLangModel stores a model.
   */
  @Bindable
  protected LangViewModel mLangModel;

  protected TeamActivitySpeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addSpeakLayout,
      ImageView ivBack,
      RecyclerView speakList,
      SwitchCompat swStickTop) {
    // The concrete subclass passes 0 local fields because it watches no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSpeakLayout = addSpeakLayout;
    this.ivBack = ivBack;
    this.speakList = speakList;
    this.swStickTop = swStickTop;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static TeamActivitySpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamActivitySpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent for layout params; the inflated view is added to it only when
    // attachToRoot is true.
    return (TeamActivitySpeakBinding)inflateInternal(inflater, R.layout.team_activity_speak, root, attachToRoot, component);
  }

  @NonNull
  public static TeamActivitySpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamActivitySpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller must attach getRoot() itself.
    return (TeamActivitySpeakBinding)inflateInternal(inflater, R.layout.team_activity_speak, null, false, component);
  }

  public static TeamActivitySpeakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamActivitySpeakBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated team_activity_speak.
    return (TeamActivitySpeakBinding)bind(component, view, R.layout.team_activity_speak);
  }
}
