/*
 * Looks up the views of the item_list_article3 layout by id and keeps them as final fields: a
 * LinearLayout root, a country image, two LinearLayouts named for having and lacking data, and
 * time and title text views. inflate builds the tree and passes its root to bind. bind checks each
 * id in turn and either returns a binding holding all five children or throws, naming the first id
 * it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.newsapp.R;

public final class ItemListArticle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final LinearLayout hasDataLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemListArticle3Binding(@NonNull LinearLayout rootView, @NonNull ImageView countryImg,
      @NonNull LinearLayout hasDataLayout, @NonNull LinearLayout noDataLayout,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.countryImg = countryImg;
    this.hasDataLayout = hasDataLayout;
    this.noDataLayout = noDataLayout;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListArticle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListArticle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_list_article3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListArticle3Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding that lookup's id, which
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.countryImg;
      ImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.hasDataLayout;
      LinearLayout hasDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasDataLayout == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = androidx.loader.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // title, like time, takes its id from the androidx.loader R class rather than the app's own
      // R.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another root type fails here.
      return new ItemListArticle3Binding((LinearLayout) rootView, countryImg, hasDataLayout,
          noDataLayout, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
