/*
 * Wraps a title-bar layout with six required child views, and the flow matches the other holders:
 * inflate builds the tree, bind resolves the children by id, and the private constructor stores
 * them. bind reports the first view it cannot find by throwing NullPointerException, and the root
 * must be a ConstraintLayout.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;

@SuppressWarnings("unused")
public final class CommonTitleBarLayout3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView titleBarHeadImg;

  @NonNull
  public final ImageView titleBarMoreImg;

  /**
   * Although its name ends in Img, the view bound here is a LinearLayoutCompat container, and
   * callers must treat it as one.
   */
  @NonNull
  public final LinearLayoutCompat titleBarSearchImg;

  @NonNull
  public final TextView titleBarTitleCenterTv;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private CommonTitleBarLayout3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactImg, @NonNull LinearLayout linearLayout,
      @NonNull ImageView titleBarHeadImg, @NonNull ImageView titleBarMoreImg,
      @NonNull LinearLayoutCompat titleBarSearchImg, @NonNull TextView titleBarTitleCenterTv) {
    this.rootView = rootView;
    this.contactImg = contactImg;
    this.linearLayout = linearLayout;
    this.titleBarHeadImg = titleBarHeadImg;
    this.titleBarMoreImg = titleBarMoreImg;
    this.titleBarSearchImg = titleBarSearchImg;
    this.titleBarTitleCenterTv = titleBarTitleCenterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, which leaves the root's
    // layout_* attributes unapplied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; passing false keeps the return value equal to
    // the layout's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.common_title_bar_layout3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarLayout3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is assigned before each lookup, so when the block is left early it still
    // holds the id of the first view that was not found, in the order listed below.
    missingId: {
      id = R.id.contactImg;
      ImageView contactImg = ViewBindings.findChildViewById(rootView, id);
      if (contactImg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_head_img;
      ImageView titleBarHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarHeadImg == null) {
        break missingId;
      }

      id = R.id.title_bar_more_img;
      ImageView titleBarMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMoreImg == null) {
        break missingId;
      }

      id = R.id.title_bar_search_img;
      // If the view with this id in the layout were not a LinearLayoutCompat, the generic lookup
      // would fail here with ClassCastException.
      LinearLayoutCompat titleBarSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchImg == null) {
        break missingId;
      }

      id = R.id.title_bar_title_center_tv;
      TextView titleBarTitleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitleCenterTv == null) {
        break missingId;
      }

      // Runs only after all six views have been found; the cast requires the root to be a
      // ConstraintLayout.
      return new CommonTitleBarLayout3Binding((ConstraintLayout) rootView, contactImg, linearLayout,
          titleBarHeadImg, titleBarMoreImg, titleBarSearchImg, titleBarTitleCenterTv);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
