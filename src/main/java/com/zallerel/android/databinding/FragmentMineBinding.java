/*
 * Holds typed references to the views of the fragment_mine layout together with a bindable
 * LangViewModel variable used to fill texts. The inflate overloads build a new tree from the
 * layout and the bind overloads wrap an existing one, each going through base class helpers and
 * casting the result. The protected constructor fills each view field once; the model is set later
 * through setLangModel and read back with getLangModel.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.zallerel.android.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @Bindable
  protected LangViewModel mLangModel;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLS;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llSC;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tvLS;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView userId;

  /**
   * Several parameters share the LinearLayout or TextView type, so the subclass must pass them in
   * exactly this order or views would be swapped without a compile error.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar, ImageView ivKefu, LinearLayout ll, LinearLayout llHead,
      LinearLayout llLS, LinearLayout llLogin, LinearLayout llSC, TextView nickname,
      SmartRefreshLayout refreshLayout, RecyclerView rv1, RecyclerView rv2, TextView tvLS,
      TextView tvLogin, TextView tvRegister, TextView tvSC, TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivKefu = ivKefu;
    this.ll = ll;
    this.llHead = llHead;
    this.llLS = llLS;
    this.llLogin = llLogin;
    this.llSC = llSC;
    this.nickname = nickname;
    this.refreshLayout = refreshLayout;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tvLS = tvLS;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvSC = tvSC;
    this.userId = userId;
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No body here; a subclass must assign mLangModel for getLangModel to return it.
   */
  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    // Null until setLangModel is called, and null again after it is called with null.
    return mLangModel;
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, through the component variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }
}
