/*
 * Declares the typed view fields and the LangViewModel variable for the player_control_layout
 * layout, and leaves the binding logic to a subclass that implements setLangModel. Each static
 * inflate and bind method funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id, so the data binding library decides which concrete binding to build. The
 * overloads without a component argument fill in DataBindingUtil's default component. Callers then
 * set the language model, and the subclass updates the bound views from it.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;

public abstract class PlayerControlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioRemind;

  @NonNull
  public final LinearLayout bufferingPrompt;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView mediacontrollerPlayPause;

  @NonNull
  public final SeekBar mediacontrollerSeekbar;

  @NonNull
  public final TextView mediacontrollerTimeCurrent;

  @NonNull
  public final TextView mediacontrollerTimeTotal;

  @NonNull
  public final ImageView minimizeView;

  @NonNull
  public final RelativeLayout playToolbar;

  @NonNull
  public final ImageButton playerExit;

  @NonNull
  public final LinearLayout videoControllerLayout;

  @NonNull
  public final ImageView videoPlayerMute;

  @NonNull
  public final ImageView videoPlayerScale;

  @NonNull
  public final ImageView view;

  @Bindable
  protected LangViewModel mLangModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for. The view arguments arrive already looked up from the inflated hierarchy.
   */
  protected PlayerControlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioRemind, LinearLayout bufferingPrompt, TextView fileName,
      ImageView mediacontrollerPlayPause, SeekBar mediacontrollerSeekbar,
      TextView mediacontrollerTimeCurrent, TextView mediacontrollerTimeTotal, ImageView minimizeView,
      RelativeLayout playToolbar, ImageButton playerExit, LinearLayout videoControllerLayout,
      ImageView videoPlayerMute, ImageView videoPlayerScale, ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRemind = audioRemind;
    this.bufferingPrompt = bufferingPrompt;
    this.fileName = fileName;
    this.mediacontrollerPlayPause = mediacontrollerPlayPause;
    this.mediacontrollerSeekbar = mediacontrollerSeekbar;
    this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
    this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    this.minimizeView = minimizeView;
    this.playToolbar = playToolbar;
    this.playerExit = playerExit;
    this.videoControllerLayout = videoControllerLayout;
    this.videoPlayerMute = videoPlayerMute;
    this.videoPlayerScale = videoPlayerScale;
    this.view = view;
  }

  /**
   * Implementations must store the model and schedule a rebind so that the views reflect its data;
   * null is accepted.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // Returns whatever was last set, or null before any call to setLangModel.
    return mLangModel;
  }

  @NonNull
  public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds as long as the binding the library builds for this layout id is a subclass of
    // this type.
    return ViewDataBinding.<PlayerControlLayoutBinding>inflateInternal(inflater, R.layout.player_control_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerControlLayoutBinding>inflateInternal(inflater, R.layout.player_control_layout, null, false, component);
  }

  public static PlayerControlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerControlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from player_control_layout instead of inflating a new one; the
    // cast is needed because the base bind returns ViewDataBinding.
    return (PlayerControlLayoutBinding)bind(component, view, R.layout.player_control_layout);
  }
}
