/*
 * Wraps a contact-list layout whose root is a RelativeLayout and exposes seven required children.
 * These are a RecyclerView with an IndexBar beside it, a data container, and two empty-state
 * groups. inflate builds the tree and hands the root to bind, which checks each id in a fixed
 * order and throws on the first absent view. Callers then switch visibility and fill content
 * through the public fields.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.indexbar.IndexBar;

@SuppressWarnings("unused")
public final class ContactListViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactEmptyTv;

  @NonNull
  public final FrameLayout contactEmptyView;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView emptyStateIv;

  /**
   * Held here as a ConstraintLayout. The add-friend holder binds the same id name as a
   * LinearLayout, so the type depends on the layout file and not on the id.
   */
  @NonNull
  public final ConstraintLayout hasDataLayout;

  @NonNull
  public final IndexBar indexBar;

  /**
   * Private, so bind, having null-checked all seven views, is the only caller.
   */
  private ContactListViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView contactEmptyTv,
      @NonNull FrameLayout contactEmptyView, @NonNull RecyclerView contactList,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView emptyStateIv,
      @NonNull ConstraintLayout hasDataLayout, @NonNull IndexBar indexBar) {
    this.rootView = rootView;
    this.contactEmptyTv = contactEmptyTv;
    this.contactEmptyView = contactEmptyView;
    this.contactList = contactList;
    this.emptyLayout = emptyLayout;
    this.emptyStateIv = emptyStateIv;
    this.hasDataLayout = hasDataLayout;
    this.indexBar = indexBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and without attaching means the root's layout_* attributes are
    // ignored until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent. Attachment,
    // when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.contact_list_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so breaking out of this block leaves id on the first
    // absent view. For example, with both contactList and indexBar absent, contactList is
    // reported.
    missingId: {
      id = R.id.contact_empty_tv;
      TextView contactEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (contactEmptyTv == null) {
        break missingId;
      }

      id = R.id.contact_empty_view;
      FrameLayout contactEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (contactEmptyView == null) {
        break missingId;
      }

      id = R.id.contactList;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateIv;
      ImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.hasDataLayout;
      ConstraintLayout hasDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasDataLayout == null) {
        break missingId;
      }

      id = R.id.index_bar;
      // IndexBar is a custom view class, so a view carrying this id but of another class makes
      // this assignment throw ClassCastException.
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new ContactListViewBinding((RelativeLayout) rootView, contactEmptyTv, contactEmptyView,
          contactList, emptyLayout, emptyStateIv, hasDataLayout, indexBar);
    }
    // Gives the failure a readable resource name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
