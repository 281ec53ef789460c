/*
 * Holds direct references to the four child views of the layout_scene2 layout, whose root is a
 * LinearLayout. inflate builds the view tree from the layout resource and passes its root to bind.
 * bind looks up each child by id and either returns a binding holding all four or throws, naming
 * the first id it could not find.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.newsapp.R;

public final class LayoutScene2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final LinearLayout ggImg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textGG;

  private LayoutScene2Binding(@NonNull LinearLayout rootView, @NonNull CardView cardLayout,
      @NonNull LinearLayout ggImg, @NonNull ImageView imageView, @NonNull TextView textGG) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.ggImg = ggImg;
    this.imageView = imageView;
    this.textGG = textGG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScene2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScene2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs, while
    // the parent still supplies its layout params; attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.layout_scene2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScene2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only a complete set of four views reaches the return inside this block; any failed lookup
    // skips to the error path below.
    missingId: {
      id = R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.ggImg;
      LinearLayout ggImg = ViewBindings.findChildViewById(rootView, id);
      if (ggImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textGG;
      TextView textGG = ViewBindings.findChildViewById(rootView, id);
      if (textGG == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here instead of the NullPointerException below.
      return new LayoutScene2Binding((LinearLayout) rootView, cardLayout, ggImg, imageView, textGG);
    }
    // Example: if textGG is absent, the first three lookups succeed, id is left as R.id.textGG,
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
