/*
 * Binds the text message item layout normal_chat_message_text_view_holder to typed fields: a
 * custom LinearLayout, a text view named iknow, a loading ProgressBar and the message text. Either
 * inflate overload inflates the layout and calls bind. bind looks up the four children in order
 * and builds the binding only when all are found; otherwise it throws an exception naming the
 * first missing id, so no field of a returned binding is null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class NormalChatMessageTextViewHolderBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final LinearLayout customLayout;

  @NonNull public final TextView iknow;

  @NonNull public final ProgressBar messageLoading;

  @NonNull public final TextView messageText;

  private NormalChatMessageTextViewHolderBinding(
      @NonNull FrameLayout rootView,
      @NonNull LinearLayout customLayout,
      @NonNull TextView iknow,
      @NonNull ProgressBar messageLoading,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.customLayout = customLayout;
    this.iknow = iknow;
    this.messageLoading = messageLoading;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageTextViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies the root's layout params, and addView
    // below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.normal_chat_message_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageTextViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and lands on the throw
    // with id holding the failed id.
    missingId: {
      id = R.id.customLayout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.iknow;
      TextView iknow = ViewBindings.findChildViewById(rootView, id);
      if (iknow == null) {
        break missingId;
      }

      id = R.id.messageLoading;
      // The result type comes from the variable, so a view under this id that is not a ProgressBar
      // throws ClassCastException instead of counting as missing.
      ProgressBar messageLoading = ViewBindings.findChildViewById(rootView, id);
      if (messageLoading == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new NormalChatMessageTextViewHolderBinding(
          (FrameLayout) rootView, customLayout, iknow, messageLoading, messageText);
    }
    // For example, if customLayout and messageText are both absent, only R.id.customLayout is
    // named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
