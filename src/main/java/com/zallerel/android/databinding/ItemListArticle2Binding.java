/*
 * Looks up the views of the item_list_article2 layout by id and keeps them as final fields: a
 * LinearLayout root, a country image, five star images and two text views. inflate builds the view
 * tree and hands its root to bind. bind finds each child in a fixed order and either returns a
 * binding holding all eight or, at the first id not found, throws with that id's resource name.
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

public final class ItemListArticle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final ImageView starImg1;

  @NonNull
  public final ImageView starImg2;

  @NonNull
  public final ImageView starImg3;

  @NonNull
  public final ImageView starImg4;

  @NonNull
  public final ImageView starImg5;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemListArticle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView countryImg,
      @NonNull ImageView starImg1, @NonNull ImageView starImg2, @NonNull ImageView starImg3,
      @NonNull ImageView starImg4, @NonNull ImageView starImg5, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.countryImg = countryImg;
    this.starImg1 = starImg1;
    this.starImg2 = starImg2;
    this.starImg3 = starImg3;
    this.starImg4 = starImg4;
    this.starImg5 = starImg5;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListArticle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout root rather than the parent; it is added by hand
    // below.
    View root = inflater.inflate(R.layout.item_list_article2, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this dereference throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListArticle2Binding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break the error below names the exact view that was
    // missing.
    int id;
    missingId: {
      id = R.id.countryImg;
      ImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.starImg1;
      ImageView starImg1 = ViewBindings.findChildViewById(rootView, id);
      if (starImg1 == null) {
        break missingId;
      }

      id = R.id.starImg2;
      ImageView starImg2 = ViewBindings.findChildViewById(rootView, id);
      if (starImg2 == null) {
        break missingId;
      }

      id = R.id.starImg3;
      ImageView starImg3 = ViewBindings.findChildViewById(rootView, id);
      if (starImg3 == null) {
        break missingId;
      }

      id = R.id.starImg4;
      ImageView starImg4 = ViewBindings.findChildViewById(rootView, id);
      if (starImg4 == null) {
        break missingId;
      }

      id = R.id.starImg5;
      ImageView starImg5 = ViewBindings.findChildViewById(rootView, id);
      if (starImg5 == null) {
        break missingId;
      }

      // The time and title ids are read from the androidx.loader R class, not the app's R, so
      // these two lookups match whatever views carry those id values.
      id = androidx.loader.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new ItemListArticle2Binding((LinearLayout) rootView, countryImg, starImg1, starImg2,
          starImg3, starImg4, starImg5, time, title);
    }
    // Reached only through a break, when one lookup returned null; getResourceName turns the
    // numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
