/*
 * Holds typed references to the RelativeLayout root of dialog_scene1 and its noticeLayout child.
 * bind builds the holder once it finds that child under the root.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrevan.mvvm.R;

public final class DialogScene1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noticeLayout;

  private DialogScene1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noticeLayout) {
    this.rootView = rootView;
    this.noticeLayout = noticeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScene1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScene1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root, not parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_scene1, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScene1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noticeLayout;
      RelativeLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      // When noticeLayout is missing, id still holds its resource id, so the exception names it.
      if (noticeLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws.
      return new DialogScene1Binding((RelativeLayout) rootView, noticeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
