/*
 * Holds typed references to the views of the fragment_live_detail layout and provides the static
 * entry points that build a binding for it. The inflate overloads create a new view tree from the
 * layout, and the bind overloads wrap a view tree that already exists; both go through base class
 * helpers and cast the result to this type. A concrete subclass supplies the views through the
 * protected constructor, which fills each public field once. The included control layout is
 * exposed as its own binding rather than as a plain view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;
import com.zallerel.android.view.RoundImageView;
import com.zallerel.android.view.ScaleLayout;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Abstract, so only a subclass that knows where each view sits in the tree can construct it;
 * callers get instances from bind or inflate.
 */
public abstract class FragmentLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final ScaleLayout movieLayout;

  @NonNull
  public final RoundImageView newsImg;

  @NonNull
  public final LinearLayout nohzhLayout1;

  @NonNull
  public final TextView nohzhLayout2;

  /**
   * Nested binding for the included control layout; its views are reached through it, and its
   * pending work is run by the outer binding.
   */
  @NonNull
  public final PlayerControlLayoutBinding playerControlLayout;

  @NonNull
  public final FrameLayout renderLayout;

  @NonNull
  public final TextView seeNum;

  @NonNull
  public final RoundImageView thumb;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final JCVideoPlayer videoController;

  /**
   * Passes the binding component, root view and number of observed fields to the base class, then
   * stores each view. Many parameters share a type (several View and TextView arguments), so a
   * swapped pair in the subclass call would still compile but bind the wrong widget.
   */
  protected FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, ImageView ibBack, ImageView ivKefu, ImageView ivSearch, View line1, View line2,
      View line3, RelativeLayout liveLayout, AdvanceTextureView liveTexture,
      RelativeLayout llTitle, ScaleLayout movieLayout, RoundImageView newsImg,
      LinearLayout nohzhLayout1, TextView nohzhLayout2, PlayerControlLayoutBinding playerControlLayout,
      FrameLayout renderLayout, TextView seeNum, RoundImageView thumb, TextView time,
      TextView title, LinearLayout titleBarLayout, TextView tvContent, TextView tvTitle,
      JCVideoPlayer videoController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ibBack = ibBack;
    this.ivKefu = ivKefu;
    this.ivSearch = ivSearch;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.liveLayout = liveLayout;
    this.liveTexture = liveTexture;
    this.llTitle = llTitle;
    this.movieLayout = movieLayout;
    this.newsImg = newsImg;
    this.nohzhLayout1 = nohzhLayout1;
    this.nohzhLayout2 = nohzhLayout2;
    this.playerControlLayout = playerControlLayout;
    this.renderLayout = renderLayout;
    this.seeNum = seeNum;
    this.thumb = thumb;
    this.time = time;
    this.title = title;
    this.titleBarLayout = titleBarLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.videoController = videoController;
  }

  /**
   * Wraps an already inflated view using the default component held by DataBindingUtil.
   */
  public static FragmentLiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new views are added to root; root may be null when no parent
   * is wanted.
   */
  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from fragment_live_detail, whose layout id is
    // passed along.
    return (FragmentLiveDetailBinding)bind(component, view, R.layout.fragment_live_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveDetailBinding)inflateInternal(inflater, R.layout.fragment_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, since the delegate passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the new tree detached, so the caller adds it to a parent
    // later.
    return (FragmentLiveDetailBinding)inflateInternal(inflater, R.layout.fragment_live_detail, null, false, component);
  }
}
