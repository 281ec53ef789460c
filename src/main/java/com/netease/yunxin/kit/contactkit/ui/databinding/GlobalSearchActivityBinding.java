/*
 * Gives typed access to the views of the global_search_activity layout: a LinearLayout root, a
 * title bar, a search field with clear and cancel controls, a results list, and an empty-state
 * area with its image. Both inflate overloads build the tree and pass its root to bind. bind finds
 * the seven children by id, in a fixed order, and returns the holder. If any child is absent, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class GlobalSearchActivityBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. Unlike the public fields, it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final BackTitleBar globalTitleBar;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvSearch;

  private GlobalSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTxt,
      @NonNull LinearLayout emptyLl, @NonNull EditText etSearch,
      @NonNull BackTitleBar globalTitleBar, @NonNull ImageView ivClear, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.emptyLl = emptyLl;
    this.etSearch = etSearch;
    this.globalTitleBar = globalTitleBar;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root that bind works on. Passing parent still
    // shapes that root's layout params.
    View root = inflater.inflate(R.layout.global_search_activity, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. When one fails, the break carries the failing id down to the
    // error message.
    missingId: {
      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.global_title_bar;
      BackTitleBar globalTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (globalTitleBar == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. A layout with a different root
      // type throws ClassCastException.
      return new GlobalSearchActivityBinding((LinearLayout) rootView, cancelTxt, emptyLl, etSearch,
          globalTitleBar, ivClear, ivEmpty, rvSearch);
    }
    // Resolves the id to its resource name, for example package:id/rvSearch when the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
