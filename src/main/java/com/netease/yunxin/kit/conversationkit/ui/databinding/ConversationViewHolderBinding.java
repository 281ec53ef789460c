/*
 * Binds the conversation_view_holder layout to typed fields. bind looks up ten children by ID: the
 * avatar container and RoundImageView, the content container, the name, message, time and
 * unread-count texts, aitTv, and the fwhImg and muteIv images. It pairs them with the FrameLayout
 * root. The root is exposed twice, through getRoot() and through the public rootView field, and
 * both refer to the same view object. bind either returns a fully populated binding or throws,
 * naming the first missing ID.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallerel.android.view.RoundImageView;
import com.netease.yunxin.kit.conversationkit.ui.R;

public final class ConversationViewHolderBinding implements ViewBinding {
  /**
   * Backs getRoot(). The trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView aitTv;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView fwhImg;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Not a child lookup. bind casts the root itself into this field, so it is identical to what
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unreadTv;

  private ConversationViewHolderBinding(@NonNull FrameLayout rootView, @NonNull TextView aitTv,
      @NonNull FrameLayout avatarLayout, @NonNull RoundImageView avatarView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView fwhImg, @NonNull TextView messageTv,
      @NonNull ImageView muteIv, @NonNull TextView nameTv, @NonNull FrameLayout rootView2,
      @NonNull TextView timeTv, @NonNull TextView unreadTv) {
    // bind passes the same root reference as both rootView and rootView2, so rootView_ and
    // rootView end up pointing at one object.
    this.rootView_ = rootView;
    this.aitTv = aitTv;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.fwhImg = fwhImg;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.nameTv = nameTv;
    this.rootView = rootView2;
    this.timeTv = timeTv;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's own root; passing parent still
    // lets it supply layout params. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.conversation_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before searching, so a break leaves id naming the first view
    // that was not found. Later views are not checked.
    missingId: {
      id = R.id.aitTv;
      TextView aitTv = ViewBindings.findChildViewById(rootView, id);
      if (aitTv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      RoundImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fwhImg;
      ImageView fwhImg = ViewBindings.findChildViewById(rootView, id);
      if (fwhImg == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.muteIv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // This field needs no search and no null check, only a cast of the root. A root that is not
      // a FrameLayout throws ClassCastException here, before timeTv is looked up.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // The same cast appears a second time for the private root field. Both arguments come from
      // the one rootView parameter.
      return new ConversationViewHolderBinding((FrameLayout) rootView, aitTv, avatarLayout,
          avatarView, contentLayout, fwhImg, messageTv, muteIv, nameTv, rootView2, timeTv, unreadTv);
    }
    // For example, if muteIv is absent, the lookups after it never run, and the message names the
    // muteIv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
