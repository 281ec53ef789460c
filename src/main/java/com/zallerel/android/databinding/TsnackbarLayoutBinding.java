/*
 * View binding without variables or expressions for tsnackbar_layout, whose root is a
 * SnackbarLayout. inflate builds the tree and passes its root to bind, which wraps it.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.newsapp.R;
import com.zallerel.android.util.topsnackbar.TSnackbar.SnackbarLayout;

public final class TsnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final SnackbarLayout rootView;

  private TsnackbarLayoutBinding(@NonNull SnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. The addView below
    // attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tsnackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsnackbarLayoutBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument. This check throws with the argument's
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root has to be a SnackbarLayout; any other view type makes this cast throw
    // ClassCastException.
    return new TsnackbarLayoutBinding((SnackbarLayout) rootView);
  }
}
