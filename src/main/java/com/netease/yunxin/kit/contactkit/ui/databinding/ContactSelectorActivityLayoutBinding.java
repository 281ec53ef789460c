/*
 * Wraps a selector screen layout rooted in a LinearLayout and exposes ten required children. These
 * include a BackTitleBar, a search EditText, a ContactListView, a RecyclerView of selected items,
 * a radio button and empty-state views. inflate creates the tree and delegates to bind, which
 * resolves every child by id in order and throws NullPointerException naming the first that is
 * absent. Only a fully resolved set reaches the private constructor.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

@SuppressWarnings("unused")
public final class ContactSelectorActivityLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, the class bind casts the root to and getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTxt;

  /**
   * The field is of the custom ContactListView class. bind finds it under the id contact_listView,
   * whose mixed case differs from the other ids, so any rename must keep the field and the id in
   * step.
   */
  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final AppCompatRadioButton rbSelector;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final BackTitleBar title;

  /**
   * This is a LinearLayoutCompat even though the name ends in Img.
   */
  @NonNull
  public final LinearLayoutCompat titleBarSearchImg;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only way in is bind, which has already checked all ten views.
   */
  private ContactSelectorActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTxt, @NonNull ContactListView contactListView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv,
      @NonNull AppCompatRadioButton rbSelector, @NonNull RecyclerView rvSelected,
      @NonNull EditText searchEdit, @NonNull BackTitleBar title,
      @NonNull LinearLayoutCompat titleBarSearchImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.addTxt = addTxt;
    this.contactListView = contactListView;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.rbSelector = rbSelector;
    this.rvSelected = rvSelected;
    this.searchEdit = searchEdit;
    this.title = title;
    this.titleBarSearchImg = titleBarSearchImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSelectorActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment, which leaves the root's layout_* attributes
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSelectorActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own LinearLayout root, which is what bind casts. If
    // inflate attached the view, it would return parent instead.
    View root = inflater.inflate(R.layout.contact_selector_activity_layout, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSelectorActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after an early break it names the first of the ten
    // views, in this order, that could not be found.
    missingId: {
      id = R.id.addTxt;
      TextView addTxt = ViewBindings.findChildViewById(rootView, id);
      if (addTxt == null) {
        break missingId;
      }

      id = R.id.contact_listView;
      ContactListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.rb_selector;
      AppCompatRadioButton rbSelector = ViewBindings.findChildViewById(rootView, id);
      if (rbSelector == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.title;
      // BackTitleBar is a custom view class, so a view of another class under this id throws
      // ClassCastException here rather than yielding null.
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar_search_img;
      LinearLayoutCompat titleBarSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ContactSelectorActivityLayoutBinding((LinearLayout) rootView, addTxt,
          contactListView, emptyLayout, emptyTv, rbSelector, rvSelected, searchEdit, title,
          titleBarSearchImg, tvName);
    }
    // Looks up the resource name of the failing id so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
