/*
 * Holds the root LinearLayout and four child views of the item_black layout, found by id rather
 * than through data binding. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child in a fixed order and either builds the instance or throws, naming the
 * first id it could not find.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallerel.android.view.RoundImageView;
import com.finance.newsapp.R;

public final class ItemBlackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ids;

    @NonNull
    public final RoundImageView img;

    @NonNull
    public final TextView jiejinTxt;

    @NonNull
    public final TextView name;

    private ItemBlackBinding(@NonNull LinearLayout rootView, @NonNull TextView ids,
        @NonNull RoundImageView img, @NonNull TextView jiejinTxt, @NonNull TextView name) {
        this.rootView = rootView;
        this.ids = ids;
        this.img = img;
        this.jiejinTxt = jiejinTxt;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the inflated layout itself, which bind needs; a parent
        // still supplies layout parameters, and attaching happens below.
        View root = inflater.inflate(R.layout.item_black, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlackBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the missing view.
        // For example, if img is absent, id holds R.id.img when control leaves the block.
        missingId: {
            id = R.id.ids;
            TextView ids = ViewBindings.findChildViewById(rootView, id);
            if (ids == null) {
                break missingId;
            }

            id = R.id.img;
            RoundImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.jiejinTxt;
            TextView jiejinTxt = ViewBindings.findChildViewById(rootView, id);
            if (jiejinTxt == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout.
            return new ItemBlackBinding((LinearLayout) rootView, ids, img, jiejinTxt, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the missing id's resource name rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
