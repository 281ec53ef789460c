/*
 * Wraps the notice_scene2 layout with typed references to an image, a content text and an inner
 * RelativeLayout below a RelativeLayout root. inflate creates the view unattached, optionally adds
 * it to the parent and then calls bind. bind checks three ids in order, returning a filled
 * instance or throwing with the missing id's name. Unlike notice_scene1 it has no close image
 * field.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrevan.mvvm.R;

public final class NoticeScene2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nb;

  @NonNull
  public final TextView noticeContentTxt;

  @NonNull
  public final RelativeLayout noticeLayout;

  private NoticeScene2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView nb,
      @NonNull TextView noticeContentTxt, @NonNull RelativeLayout noticeLayout) {
    this.rootView = rootView;
    this.nb = nb;
    this.noticeContentTxt = noticeContentTxt;
    this.noticeLayout = noticeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeScene2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeScene2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens after inflation, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.notice_scene2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeScene2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The block ends normally only through the return below. Any break falls through to the error
    // with id still set to the lookup that failed, for example R.id.noticeContentTxt if nb was
    // found but the text was not.
    missingId: {
      id = R.id.nb;
      ImageView nb = ViewBindings.findChildViewById(rootView, id);
      if (nb == null) {
        break missingId;
      }

      id = R.id.noticeContentTxt;
      TextView noticeContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentTxt == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      RelativeLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout.
      return new NoticeScene2Binding((RelativeLayout) rootView, nb, noticeContentTxt, noticeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
