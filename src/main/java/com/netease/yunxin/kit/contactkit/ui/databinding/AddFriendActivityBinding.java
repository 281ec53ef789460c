/*
 * Wraps the add-friend layout in a typed holder, so callers use named fields instead of repeated
 * view lookups. Callers go through inflate, which builds the view tree and passes its root to
 * bind. bind then resolves all thirteen required child views by id and fails fast on the first
 * absent one. Only after every lookup succeeds does the private constructor store the references,
 * which stay fixed for the holder's lifetime.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallerel.android.view.RoundImageView;
import com.netease.yunxin.kit.contactkit.ui.R;

/**
 * Every public field is final and non-null once an instance exists, because bind refuses to
 * construct one while any required view is absent.
 */
@SuppressWarnings("unused")
public final class AddFriendActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout addFriendEmptyLayout;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final EditText etAddFriendAccount;

  @NonNull
  public final LinearLayout hasDataLayout;

  @NonNull
  public final ImageView ivAddFriendBack;

  @NonNull
  public final ImageView ivFriendClear;

  @NonNull
  public final LinearLayout layoutAddFriendInput;

  @NonNull
  public final LinearLayout layoutAddFriendTitle;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvAddFriendMore;

  @NonNull
  public final TextView tvAddFriendTitle;

  @NonNull
  public final TextView userId;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private AddFriendActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout addFriendEmptyLayout, @NonNull RoundImageView avatar,
      @NonNull EditText etAddFriendAccount, @NonNull LinearLayout hasDataLayout,
      @NonNull ImageView ivAddFriendBack, @NonNull ImageView ivFriendClear,
      @NonNull LinearLayout layoutAddFriendInput, @NonNull LinearLayout layoutAddFriendTitle,
      @NonNull TextView nickname, @NonNull TextView tvAddFriendMore,
      @NonNull TextView tvAddFriendTitle, @NonNull TextView userId) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addFriendEmptyLayout = addFriendEmptyLayout;
    this.avatar = avatar;
    this.etAddFriendAccount = etAddFriendAccount;
    this.hasDataLayout = hasDataLayout;
    this.ivAddFriendBack = ivAddFriendBack;
    this.ivFriendClear = ivFriendClear;
    this.layoutAddFriendInput = layoutAddFriendInput;
    this.layoutAddFriendTitle = layoutAddFriendTitle;
    this.nickname = nickname;
    this.tvAddFriendMore = tvAddFriendMore;
    this.tvAddFriendTitle = tvAddFriendTitle;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the layout_*
    // attributes on the layout's root element are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; attaching inside inflate would make bind receive parent and cast the wrong view. The
    // parent is still passed so that it supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.add_friend_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. Lookups run in the listed order, so if both avatar and nickname are absent, the error
    // reports avatar.
    missingId: {
      id = R.id.addBtn;
      // findChildViewById is generic, so a view carrying this id but of another class fails with
      // ClassCastException at this assignment rather than returning null.
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_friend_empty_layout;
      LinearLayout addFriendEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendEmptyLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.et_add_friend_account;
      EditText etAddFriendAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAddFriendAccount == null) {
        break missingId;
      }

      id = R.id.hasDataLayout;
      LinearLayout hasDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasDataLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_friend_back;
      ImageView ivAddFriendBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriendBack == null) {
        break missingId;
      }

      id = R.id.iv_friend_clear;
      ImageView ivFriendClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendClear == null) {
        break missingId;
      }

      id = R.id.layout_add_friend_input;
      LinearLayout layoutAddFriendInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriendInput == null) {
        break missingId;
      }

      id = R.id.layout_add_friend_title;
      LinearLayout layoutAddFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriendTitle == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_more;
      TextView tvAddFriendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendMore == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_title;
      TextView tvAddFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendTitle == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new AddFriendActivityBinding((ConstraintLayout) rootView, addBtn,
          addFriendEmptyLayout, avatar, etAddFriendAccount, hasDataLayout, ivAddFriendBack,
          ivFriendClear, layoutAddFriendInput, layoutAddFriendTitle, nickname, tvAddFriendMore,
          tvAddFriendTitle, userId);
    }
    // Turns the numeric id into its full resource name, so the exception message identifies the
    // missing view by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
