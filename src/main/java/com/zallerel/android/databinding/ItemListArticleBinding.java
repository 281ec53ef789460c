/*
 * Looks up the views of the item_list_article layout by id and keeps them as final fields: a
 * RelativeLayout root and seventeen children, among them a country image, five star images, three
 * tag text views, two LinearLayouts named for having and lacking data, and a BoldTextView. inflate
 * builds the view tree and passes its root to bind. bind looks up the children one by one in a
 * fixed order and either returns a binding holding them all or throws a NullPointerException
 * naming the first id it could not find. Unlike the other article item bindings here, the root is
 * a RelativeLayout, so the layout file's root type decides whether the cast succeeds.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrevan.mvvm.widget.BoldTextView;
import com.finance.newsapp.R;

public final class ItemListArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bqTxt;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final BoldTextView gbTxt;

  @NonNull
  public final LinearLayout hasDataLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView qzTxt;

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
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yqTxt;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup returned non-null.
   */
  private ItemListArticleBinding(@NonNull RelativeLayout rootView, @NonNull TextView bqTxt,
      @NonNull ImageView countryImg, @NonNull BoldTextView gbTxt,
      @NonNull LinearLayout hasDataLayout, @NonNull LinearLayout noDataLayout,
      @NonNull TextView qzTxt, @NonNull ImageView starImg1, @NonNull ImageView starImg2,
      @NonNull ImageView starImg3, @NonNull ImageView starImg4, @NonNull ImageView starImg5,
      @NonNull TextView tag1, @NonNull TextView tag2, @NonNull TextView tag3,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView yqTxt) {
    this.rootView = rootView;
    this.bqTxt = bqTxt;
    this.countryImg = countryImg;
    this.gbTxt = gbTxt;
    this.hasDataLayout = hasDataLayout;
    this.noDataLayout = noDataLayout;
    this.qzTxt = qzTxt;
    this.starImg1 = starImg1;
    this.starImg2 = starImg2;
    this.starImg3 = starImg3;
    this.starImg4 = starImg4;
    this.starImg5 = starImg5;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.time = time;
    this.title = title;
    this.yqTxt = yqTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_article, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListArticleBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the exception below names the lookup that failed.
    int id;
    missingId: {
      id = R.id.bqTxt;
      TextView bqTxt = ViewBindings.findChildViewById(rootView, id);
      if (bqTxt == null) {
        break missingId;
      }

      id = R.id.countryImg;
      ImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.gbTxt;
      // The assignment casts the found view to BoldTextView, so a plain TextView carrying this id
      // fails with a ClassCastException instead of breaking to the missing-id path.
      BoldTextView gbTxt = ViewBindings.findChildViewById(rootView, id);
      if (gbTxt == null) {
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

      id = R.id.qzTxt;
      TextView qzTxt = ViewBindings.findChildViewById(rootView, id);
      if (qzTxt == null) {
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

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      // time and title take their ids from the androidx.loader R class rather than the app's R.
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

      id = R.id.yqTxt;
      TextView yqTxt = ViewBindings.findChildViewById(rootView, id);
      if (yqTxt == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; many share a type, such as the five star
      // ImageViews and the TextViews, so a swap would still compile and bind the wrong view to a
      // field.
      return new ItemListArticleBinding((RelativeLayout) rootView, bqTxt, countryImg, gbTxt,
          hasDataLayout, noDataLayout, qzTxt, starImg1, starImg2, starImg3, starImg4, starImg5,
          tag1, tag2, tag3, time, title, yqTxt);
    }
    // Reached only through a break; getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
