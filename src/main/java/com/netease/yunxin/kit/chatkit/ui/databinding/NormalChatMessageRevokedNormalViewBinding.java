/*
 * Maps the views of the revoked-message layout normal_chat_message_revoked_normal_view to typed
 * fields: an image, the message text and an action text. inflate builds the tree and passes it to
 * bind. bind looks up the three children in order and builds the binding only if all exist;
 * otherwise it throws, naming the missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class NormalChatMessageRevokedNormalViewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView img;

  @NonNull public final TextView messageText;

  @NonNull public final TextView tvAction;

  private NormalChatMessageRevokedNormalViewBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView img,
      @NonNull TextView messageText,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.img = img;
    this.messageText = messageText;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageRevokedNormalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageRevokedNormalViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only shapes the root's layout params, and
    // addView attaches the root when asked.
    View root = inflater.inflate(R.layout.normal_chat_message_revoked_normal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageRevokedNormalViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block to the throw below, with id set to the id
    // that failed.
    missingId: {
      id = R.id.img;
      // findChildViewById searches the children of the root, so the root's own id is never matched
      // here.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new NormalChatMessageRevokedNormalViewBinding(
          (LinearLayout) rootView, img, messageText, tvAction);
    }
    // For example, if tv_action is the only missing id, the message ends with the resource name of
    // R.id.tv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
