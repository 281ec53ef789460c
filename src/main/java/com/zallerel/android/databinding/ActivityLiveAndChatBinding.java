/*
 * Declares a typed view holder for the activity_live_and_chat layout. It has seventeen final
 * fields, one of which is the nested PlayerControlLayoutBinding, plus a LangViewModel variable and
 * static factories. The concrete subclass fills the fields once through the protected constructor,
 * and the fields are never reassigned after that. That subclass is built by inflateInternal or
 * ViewDataBinding.bind for the activity_live_and_chat layout id, and every inflate and bind
 * overload ends in one of those two calls.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.zallerel.android.view.RoundImageView;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public abstract class ActivityLiveAndChatBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RoundImageView newsImg;

  @NonNull
  public final LinearLayout nohzhLayout1;

  /**
   * Unlike the other fields, this is a binding and not a view. Its own views are reached through
   * it, and the subclass keeps it in step with this binding for invalidation, rebinding and
   * lifecycle.
   */
  @NonNull
  public final PlayerControlLayoutBinding playerControlLayout;

  @NonNull
  public final FrameLayout renderLayout;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the subclass's setLangModel stores a model.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Parameters arrive in field order, not in the order of the mapped slots, so a caller must match
   * each view to its parameter by position and type. _localFieldCount tells the base class how
   * many observed fields the subclass tracks.
   */
  protected ActivityLiveAndChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, FrameLayout container, ImageView ibBack, ImageView ivKefu, ImageView ivSearch,
      View line3, RelativeLayout liveLayout, AdvanceTextureView liveTexture,
      RelativeLayout llTitle, RoundImageView newsImg, LinearLayout nohzhLayout1,
      PlayerControlLayoutBinding playerControlLayout, FrameLayout renderLayout, ImageView thumb,
      TextView title, LinearLayout titleBarLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.container = container;
    this.ibBack = ibBack;
    this.ivKefu = ivKefu;
    this.ivSearch = ivSearch;
    this.line3 = line3;
    this.liveLayout = liveLayout;
    this.liveTexture = liveTexture;
    this.llTitle = llTitle;
    this.newsImg = newsImg;
    this.nohzhLayout1 = nohzhLayout1;
    this.playerControlLayout = playerControlLayout;
    this.renderLayout = renderLayout;
    this.thumb = thumb;
    this.title = title;
    this.titleBarLayout = titleBarLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityLiveAndChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveAndChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveAndChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. A non-null root with false still
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLiveAndChatBinding>inflateInternal(inflater, R.layout.activity_live_and_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveAndChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveAndChatBinding>inflateInternal(inflater, R.layout.activity_live_and_chat, null, false, component);
  }

  public static ActivityLiveAndChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveAndChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built and the result is cast to this type, so view
    // must be the root of an activity_live_and_chat layout.
    return (ActivityLiveAndChatBinding)bind(component, view, R.layout.activity_live_and_chat);
  }
}
