/*
 * Exposes the views of the activity_user_info layout as typed final fields, together with a
 * bindable language model. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_user_info, and that step creates the concrete subclass that fills the fields.
 * In that subclass, setLangModel stores the model and schedules a rebind, which writes a
 * translated string into the view held in tv.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.lang.LangViewModel;
import com.zallerel.android.view.RoundImageView;
import com.finance.newsapp.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final FrameLayout blackLayout;

  /**
   * The switch's checked state is not bound here, so any code reacting to toggles has to attach
   * its own listener.
   */
  @NonNull
  public final SwitchCompat blackSwitch;

  @NonNull
  public final TextView blackTxt;

  @NonNull
  public final LinearLayout bzLayout;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final FrameLayout deleteLayout;

  /**
   * Editable field; user input is read straight from this reference, because no two-way binding is
   * declared in this class.
   */
  @NonNull
  public final EditText desc;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final LinearLayout fxxLayout;

  @NonNull
  public final LinearLayout fypLayout;

  @NonNull
  public final TextView idNum;

  /**
   * A project view type rather than a platform ImageView, so image loading goes through whatever
   * API RoundImageView provides.
   */
  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout msLayout;

  @NonNull
  public final TextView nickName;

  /**
   * Like desc, this is a plain EditText whose contents must be read by the caller.
   */
  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView remarkTxt;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Parameter order has to match the argument order in the subclass constructor, because each
   * parameter is assigned to the field of the same name.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, FrameLayout blackLayout, SwitchCompat blackSwitch, TextView blackTxt,
      LinearLayout bzLayout, LinearLayout chatLayout, FrameLayout deleteLayout, EditText desc,
      ImageView editImg, LinearLayout fxxLayout, LinearLayout fypLayout, TextView idNum,
      RoundImageView img, ImageView ivBack, LinearLayout msLayout, TextView nickName,
      EditText remarkEdit, TextView remarkTxt, TextView save, TextView tv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.blackLayout = blackLayout;
    this.blackSwitch = blackSwitch;
    this.blackTxt = blackTxt;
    this.bzLayout = bzLayout;
    this.chatLayout = chatLayout;
    this.deleteLayout = deleteLayout;
    this.desc = desc;
    this.editImg = editImg;
    this.fxxLayout = fxxLayout;
    this.fypLayout = fypLayout;
    this.idNum = idNum;
    this.img = img;
    this.ivBack = ivBack;
    this.msLayout = msLayout;
    this.nickName = nickName;
    this.remarkEdit = remarkEdit;
    this.remarkTxt = remarkTxt;
    this.save = save;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty so that the translated text is
   * reapplied.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // Returns the stored model, or null if none has been set yet.
    return mLangModel;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the returned binding
    // wraps the layout's own root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root's layout params from the XML are not resolved against a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes view came from activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
