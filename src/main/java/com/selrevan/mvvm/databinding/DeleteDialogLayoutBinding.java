/*
 * Holds typed references to the root LinearLayout of delete_dialog_layout and its four TextViews:
 * title, content, yes and no. inflate inflates the layout and hands its root to bind. bind finds
 * each TextView under that root and either builds the holder or throws, so no field is null.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrevan.mvvm.R;

public final class DeleteDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yes;

  private DeleteDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView no, @NonNull TextView titleText, @NonNull TextView yes) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.no = no;
    this.titleText = titleText;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root, not parent. Here parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.delete_dialog_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content_text, no, title_text, yes. id keeps the last one tried, so
    // a break reports the first missing view.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new DeleteDialogLayoutBinding((LinearLayout) rootView, contentText, no, titleText, yes);
    }
    // Produces a name such as com.selrevan.mvvm:id/title_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
