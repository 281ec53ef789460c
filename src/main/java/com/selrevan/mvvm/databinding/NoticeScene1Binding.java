/*
 * Gives typed access to the notice_scene1 layout: a RelativeLayout root, two images, a content
 * text and an inner RelativeLayout. Inflation goes through the three-argument inflate, which
 * inflates unattached, optionally adds the view to the parent and then calls bind. bind resolves
 * the four child ids in a fixed order. It either returns an instance whose fields are all set or
 * throws, naming the first id it could not find.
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

public final class NoticeScene1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeNoticeImg;

  @NonNull
  public final ImageView nb;

  @NonNull
  public final TextView noticeContentTxt;

  @NonNull
  public final RelativeLayout noticeLayout;

  private NoticeScene1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeNoticeImg, @NonNull ImageView nb, @NonNull TextView noticeContentTxt,
      @NonNull RelativeLayout noticeLayout) {
    this.rootView = rootView;
    this.closeNoticeImg = closeNoticeImg;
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
  public static NoticeScene1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent-derived layout params; the caller adds it
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeScene1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_scene1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeScene1Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run in field order, so when several views are missing the message names the
    // earliest, for example closeNoticeImg before nb.
    missingId: {
      id = R.id.closeNoticeImg;
      ImageView closeNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeNoticeImg == null) {
        break missingId;
      }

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
      // noticeLayout is found below rootView by id and is kept as a field separate from the root
      // itself.
      RelativeLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      return new NoticeScene1Binding((RelativeLayout) rootView, closeNoticeImg, nb, noticeContentTxt,
          noticeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception rather than a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
