/*
 * Abstract binding for the news detail layout that holds one final field per view with an ID, the
 * included top bar binding and the bindable language model. A subclass supplies setLangModel and
 * the binding logic. The static inflate and bind methods all end in ViewDataBinding with
 * R.layout.activity_news_detail, using DataBindingUtil's default component unless one is passed
 * in.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.databinding.TopBarLayoutBinding;
import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.zallerel.android.view.RichWebView;
import com.zallerel.android.view.RoundImageView;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatar;

  /**
   * Binding of the included top bar layout rather than a View; its root view is reached through
   * that binding.
   */
  @NonNull
  public final TopBarLayoutBinding bar;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZanCount1;

  @NonNull
  public final TextView tvZanCount2;

  @NonNull
  public final RichWebView web;

  /**
   * Written by the subclass's setLangModel and only read by the getter below; it is null until a
   * model is set.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * The subclass resolves each view from the inflated hierarchy and passes it in; _localFieldCount
   * tells ViewDataBinding how many observable slots to allocate for listeners.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar, TopBarLayoutBinding bar, ImageView ivJump, ImageView ivLike,
      ImageView ivStar, ImageView ivZan, LinearLayout llLike, TextView publisher, RatingBar rating,
      RecyclerView rv, NestedScrollView scroll, TextView source, TextView sub, TextView summary,
      TextView time, TextView title, TextView tvMore, TextView tvZan, TextView tvZanCount1,
      TextView tvZanCount2, RichWebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bar = bar;
    this.ivJump = ivJump;
    this.ivLike = ivLike;
    this.ivStar = ivStar;
    this.ivZan = ivZan;
    this.llLike = llLike;
    this.publisher = publisher;
    this.rating = rating;
    this.rv = rv;
    this.scroll = scroll;
    this.source = source;
    this.sub = sub;
    this.summary = summary;
    this.time = time;
    this.title = title;
    this.tvMore = tvMore;
    this.tvZan = tvZan;
    this.tvZanCount1 = tvZanCount1;
    this.tvZanCount2 = tvZanCount2;
    this.web = web;
  }

  /**
   * Implementations decide which views are refreshed when the model changes.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; passing attachToRoot as true adds the inflated root
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply and the result is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that has already been inflated; the cast in the component overload assumes the
   * view came from this layout.
   */
  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_news_detail through DataBindingUtil and returns
    // the binding class matched to that layout.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Routes through ViewDataBinding.bind with this layout's ID, which selects the concrete
    // binding class for the layout.
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }
}
