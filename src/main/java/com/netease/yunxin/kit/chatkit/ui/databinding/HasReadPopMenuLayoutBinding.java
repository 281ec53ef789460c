/*
 * Holds typed references to the views of the has_read_pop_menu_layout layout, so callers can use
 * them without their own findViewById calls. Both inflate overloads build the view tree and pass
 * it to bind. Callers can also call bind directly on a tree they inflated themselves. bind
 * resolves the required children by id and packs them, with the root, into one instance through
 * the private constructor. If any id is absent it throws at once, naming that id, so a binding
 * that is returned has every field set.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class HasReadPopMenuLayoutBinding implements ViewBinding {
  /**
   * Same object that getRoot returns and that contentLayout also refers to, since bind passes the
   * root for both.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final TextView hasReadCountText;

  @NonNull public final ImageView jtDown;

  @NonNull public final ImageView jtTop;

  @NonNull public final RelativeLayout listLayout;

  @NonNull public final RecyclerView recyclerView;

  private HasReadPopMenuLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView hasReadCountText,
      @NonNull ImageView jtDown,
      @NonNull ImageView jtTop,
      @NonNull RelativeLayout listLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.hasReadCountText = hasReadCountText;
    this.jtDown = jtDown;
    this.jtTop = jtTop;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HasReadPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HasReadPopMenuLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies the layout params
    // for the root, and attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.has_read_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HasReadPopMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the content layout, so it is cast rather than looked up; the cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.hasReadCountText;
      TextView hasReadCountText = ViewBindings.findChildViewById(rootView, id);
      if (hasReadCountText == null) {
        break missingId;
      }

      id = R.id.jtDown;
      ImageView jtDown = ViewBindings.findChildViewById(rootView, id);
      if (jtDown == null) {
        break missingId;
      }

      id = R.id.jtTop;
      ImageView jtTop = ViewBindings.findChildViewById(rootView, id);
      if (jtTop == null) {
        break missingId;
      }

      id = R.id.listLayout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HasReadPopMenuLayoutBinding(
          (LinearLayout) rootView,
          contentLayout,
          hasReadCountText,
          jtDown,
          jtTop,
          listLayout,
          recyclerView);
    }
    // id still holds the lookup that failed; for example, if jtTop is absent, the message ends
    // with the resource name of R.id.jtTop in package:id/jtTop form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
