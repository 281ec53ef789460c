/*
 * Holds typed references to the root LinearLayout of bottom_dialog_layout10 and its four
 * LinearLayout children. Both inflate overloads end in bind. bind finds each child under the root
 * and either builds the holder or throws, so a returned instance has all four fields set.
 */
package com.selrevan.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrevan.mvvm.R;

public final class BottomDialogLayout10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout chakanLayout;

  @NonNull
  public final LinearLayout paizhaoLayout;

  @NonNull
  public final LinearLayout xiangceLayout;

  private BottomDialogLayout10Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelLayout, @NonNull LinearLayout chakanLayout,
      @NonNull LinearLayout paizhaoLayout, @NonNull LinearLayout xiangceLayout) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.chakanLayout = chakanLayout;
    this.paizhaoLayout = paizhaoLayout;
    this.xiangceLayout = xiangceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogLayout10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogLayout10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new layout's own root rather than parent,
    // which bind needs. A parent that is passed still supplies the root's layout params.
    View root = inflater.inflate(R.layout.bottom_dialog_layout10, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogLayout10Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first child not found.
    // The checks stop at that first miss.
    missingId: {
      id = R.id.cancelLayout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.chakanLayout;
      LinearLayout chakanLayout = ViewBindings.findChildViewById(rootView, id);
      if (chakanLayout == null) {
        break missingId;
      }

      id = R.id.paizhaoLayout;
      LinearLayout paizhaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paizhaoLayout == null) {
        break missingId;
      }

      id = R.id.xiangceLayout;
      LinearLayout xiangceLayout = ViewBindings.findChildViewById(rootView, id);
      if (xiangceLayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws.
      return new BottomDialogLayout10Binding((LinearLayout) rootView, cancelLayout, chakanLayout,
          paizhaoLayout, xiangceLayout);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.selrevan.mvvm:id/chakanLayout when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
