/*
 * Binds the common_title_bar_layout2 layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up seven child views by ID and
 * stops at the first one that is absent. The result holds the ConstraintLayout root plus the
 * activeBtn, liveBtn and txlBtn text views, the contactImg, groupImg and more images, and the
 * search container, so callers reach them as final fields instead of repeating findViewById.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.conversationkit.ui.R;

public final class CommonTitleBarLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeBtn;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final TextView liveBtn;

  @NonNull
  public final ImageView titleBarMoreImg;

  /**
   * Despite its name, this search entry is a LinearLayoutCompat container, not an ImageView, so
   * callers must treat it as a view group.
   */
  @NonNull
  public final LinearLayoutCompat titleBarSearchImg;

  @NonNull
  public final TextView txlBtn;

  private CommonTitleBarLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeBtn, @NonNull ImageView contactImg, @NonNull ImageView groupImg,
      @NonNull TextView liveBtn, @NonNull ImageView titleBarMoreImg,
      @NonNull LinearLayoutCompat titleBarSearchImg, @NonNull TextView txlBtn) {
    this.rootView = rootView;
    this.activeBtn = activeBtn;
    this.contactImg = contactImg;
    this.groupImg = groupImg;
    this.liveBtn = liveBtn;
    this.titleBarMoreImg = titleBarMoreImg;
    this.titleBarSearchImg = titleBarSearchImg;
    this.txlBtn = txlBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached anywhere;
    // the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which bind needs. Attaching is done by hand below. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_title_bar_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the search, so breaking out of this block leaves id
    // naming the first view that was not found. Lookups run in the listed order and stop at the
    // first miss.
    missingId: {
      id = R.id.activeBtn;
      TextView activeBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeBtn == null) {
        break missingId;
      }

      id = R.id.contactImg;
      ImageView contactImg = ViewBindings.findChildViewById(rootView, id);
      if (contactImg == null) {
        break missingId;
      }

      id = R.id.groupImg;
      ImageView groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.liveBtn;
      TextView liveBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveBtn == null) {
        break missingId;
      }

      id = R.id.title_bar_more_img;
      ImageView titleBarMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMoreImg == null) {
        break missingId;
      }

      id = R.id.title_bar_search_img;
      LinearLayoutCompat titleBarSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchImg == null) {
        break missingId;
      }

      id = R.id.txlBtn;
      TextView txlBtn = ViewBindings.findChildViewById(rootView, id);
      if (txlBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      return new CommonTitleBarLayout2Binding((ConstraintLayout) rootView, activeBtn, contactImg,
          groupImg, liveBtn, titleBarMoreImg, titleBarSearchImg, txlBtn);
    }
    // Reached only on a miss. For example, if contactImg is absent, id still holds
    // R.id.contactImg, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
