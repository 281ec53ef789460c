/*
 * Wraps the rv_item_horizontal layout, whose root is a single TextView with no child lookups, so
 * binding only checks for null and casts the root.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.newsapp.R;

public final class RvItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RvItemHorizontalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the TextView itself, which bind needs, while the
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.rv_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHorizontalBinding bind(@NonNull View rootView) {
    // The explicit check is needed because there are no child lookups to fail first; a root that
    // is not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvItemHorizontalBinding((TextView) rootView);
  }
}
