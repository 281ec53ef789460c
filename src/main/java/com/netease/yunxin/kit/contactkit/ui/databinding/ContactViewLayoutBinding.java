/*
 * Binds a contact screen layout whose views are inflated directly into a caller-supplied
 * container. That container then serves as the binding's root. The only inflate variant needs a
 * parent, adds the layout's views into it, and calls bind on the parent itself. bind resolves six
 * required children, including a TitleBarView and a ContactListView, and throws on the first one
 * missing.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;
import com.netease.yunxin.kit.contactkit.ui.view.TitleBarView;

@SuppressWarnings("unused")
public final class ContactViewLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever container the caller passed to inflate, so
   * no cast to a layout class takes place.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contactBodyLayout;

  @NonNull
  public final FrameLayout contactBodyTopLayout;

  @NonNull
  public final LinearLayout contactHeaderLayout;

  @NonNull
  public final ContactListView contactListview;

  @NonNull
  public final TitleBarView contactTitleLayout;

  @NonNull
  public final View divideLineTopForTitle;

  /**
   * Private, so it is only reached through bind after all six views have been found.
   */
  private ContactViewLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout contactBodyLayout, @NonNull FrameLayout contactBodyTopLayout,
      @NonNull LinearLayout contactHeaderLayout, @NonNull ContactListView contactListview,
      @NonNull TitleBarView contactTitleLayout, @NonNull View divideLineTopForTitle) {
    this.rootView = rootView;
    this.contactBodyLayout = contactBodyLayout;
    this.contactBodyTopLayout = contactBodyTopLayout;
    this.contactHeaderLayout = contactHeaderLayout;
    this.contactListview = contactListview;
    this.contactTitleLayout = contactTitleLayout;
    this.divideLineTopForTitle = divideLineTopForTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other holders, this one has no parent-less inflate overload, because the layout's
   * views need a container to be placed in.
   */
  @NonNull
  public static ContactViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, before the inflater is used; the @NonNull annotation alone
    // does not enforce this at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are in place before
    // bind runs.
    inflater.inflate(R.layout.contact_view_layout, parent);
    // parent, not the inflater's return value, is bound, so getRoot later returns the caller's own
    // container and the child lookups search inside it.
    return bind(parent);
  }

  @NonNull
  public static ContactViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so on an early break id names the first absent view in
    // the order below.
    missingId: {
      id = R.id.contact_body_layout;
      FrameLayout contactBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactBodyLayout == null) {
        break missingId;
      }

      id = R.id.contact_body_top_layout;
      FrameLayout contactBodyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactBodyTopLayout == null) {
        break missingId;
      }

      id = R.id.contact_header_layout;
      LinearLayout contactHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactHeaderLayout == null) {
        break missingId;
      }

      id = R.id.contact_listview;
      ContactListView contactListview = ViewBindings.findChildViewById(rootView, id);
      if (contactListview == null) {
        break missingId;
      }

      id = R.id.contact_title_layout;
      TitleBarView contactTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleLayout == null) {
        break missingId;
      }

      id = R.id.divide_line_top_for_title;
      // Only a non-null View is needed here, so any view class with this id is accepted and no
      // class check applies.
      View divideLineTopForTitle = ViewBindings.findChildViewById(rootView, id);
      if (divideLineTopForTitle == null) {
        break missingId;
      }

      // The root is passed through uncast, since any View type is accepted as the root.
      return new ContactViewLayoutBinding(rootView, contactBodyLayout, contactBodyTopLayout,
          contactHeaderLayout, contactListview, contactTitleLayout, divideLineTopForTitle);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
