/*
 * Holds direct references to the root and eight child views of the entrance_contact_view_holder
 * layout, so callers avoid repeated view lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds each required child by id and builds the holder. bind can also
 * be called directly to wrap a tree that was inflated elsewhere. If any required child is missing,
 * construction stops with a NullPointerException that names the missing id.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallerel.android.view.RoundImageView;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class EntranceContactViewHolderBinding implements ViewBinding {
  /**
   * This is the view passed to bind, and getRoot returns it. It is a different object from the
   * public rootView field, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundFrameLayout flIvIcon;

  @NonNull
  public final TextView fwh;

  @NonNull
  public final ImageView fwhImg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundImageView ivIcon;

  /**
   * Found under the root by the id root_view. Despite its name, it is not the same view as the
   * private root field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private EntranceContactViewHolderBinding(@NonNull ConstraintLayout root,
      @NonNull RoundFrameLayout flIvIcon, @NonNull TextView fwh, @NonNull ImageView fwhImg,
      @NonNull ImageView ivArrow, @NonNull RoundImageView ivIcon,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.root = root;
    this.flIvIcon = flIvIcon;
    this.fwh = fwh;
    this.fwhImg = fwhImg;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EntranceContactViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML get no parent to build layout
    // params from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntranceContactViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root instead of parent, which is the
    // view bind needs. Passing parent still gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.entrance_contact_view_holder, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceContactViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup. A break therefore leaves id holding the first
    // view found missing, and the fixed order decides which one is reported when several are
    // absent.
    missingId: {
      id = R.id.fl_iv_icon;
      RoundFrameLayout flIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIvIcon == null) {
        break missingId;
      }

      id = R.id.fwh;
      TextView fwh = ViewBindings.findChildViewById(rootView, id);
      if (fwh == null) {
        break missingId;
      }

      id = R.id.fwhImg;
      ImageView fwhImg = ViewBindings.findChildViewById(rootView, id);
      if (fwhImg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView1 because the parameter already uses the name rootView. This is a child
      // lookup, not the root itself.
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other view type throws
      // ClassCastException here.
      return new EntranceContactViewHolderBinding((ConstraintLayout) rootView, flIvIcon, fwh,
          fwhImg, ivArrow, ivIcon, rootView1, tvNumber, tvTitle);
    }
    // Turns the numeric id into its package:id/entry name, so a missing tv_title is reported by
    // that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
