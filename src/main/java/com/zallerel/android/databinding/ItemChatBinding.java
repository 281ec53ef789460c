/*
 * Holds the root LinearLayout and eight child views of the item_chat layout: two LinearLayouts,
 * plus an image, a message text and a nickname text for each of the receive and send sides. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks all eight ids in a
 * fixed order and builds the instance only when every one is found; otherwise it throws, naming
 * the first missing id.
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

public final class ItemChatBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chatLeftLayout;

    @NonNull
    public final LinearLayout chatRightLayout;

    @NonNull
    public final RoundImageView receiveImg;

    @NonNull
    public final TextView receiveMsg;

    @NonNull
    public final TextView receiveNickName;

    @NonNull
    public final RoundImageView sendImg;

    @NonNull
    public final TextView sendMsg;

    @NonNull
    public final TextView sendNickName;

    private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatLeftLayout,
        @NonNull LinearLayout chatRightLayout, @NonNull RoundImageView receiveImg,
        @NonNull TextView receiveMsg, @NonNull TextView receiveNickName,
        @NonNull RoundImageView sendImg, @NonNull TextView sendMsg,
        @NonNull TextView sendNickName) {
        this.rootView = rootView;
        this.chatLeftLayout = chatLeftLayout;
        this.chatRightLayout = chatRightLayout;
        this.receiveImg = receiveImg;
        this.receiveMsg = receiveMsg;
        this.receiveNickName = receiveNickName;
        this.sendImg = sendImg;
        this.sendMsg = sendMsg;
        this.sendNickName = sendNickName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item is detached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root that bind expects; a given
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_chat, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that after a break it names the view that failed. If
        // receiveMsg is missing, the first three checks pass and id holds R.id.receiveMsg. Views
        // after the missing one are never looked up.
        missingId: {
            id = R.id.chatLeftLayout;
            LinearLayout chatLeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLeftLayout == null) {
                break missingId;
            }

            id = R.id.chatRightLayout;
            LinearLayout chatRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatRightLayout == null) {
                break missingId;
            }

            id = R.id.receiveImg;
            RoundImageView receiveImg = ViewBindings.findChildViewById(rootView, id);
            if (receiveImg == null) {
                break missingId;
            }

            id = R.id.receiveMsg;
            TextView receiveMsg = ViewBindings.findChildViewById(rootView, id);
            if (receiveMsg == null) {
                break missingId;
            }

            id = R.id.receiveNickName;
            TextView receiveNickName = ViewBindings.findChildViewById(rootView, id);
            if (receiveNickName == null) {
                break missingId;
            }

            id = R.id.sendImg;
            RoundImageView sendImg = ViewBindings.findChildViewById(rootView, id);
            if (sendImg == null) {
                break missingId;
            }

            id = R.id.sendMsg;
            TextView sendMsg = ViewBindings.findChildViewById(rootView, id);
            if (sendMsg == null) {
                break missingId;
            }

            id = R.id.sendNickName;
            TextView sendNickName = ViewBindings.findChildViewById(rootView, id);
            if (sendNickName == null) {
                break missingId;
            }

            // Every lookup succeeded by this point, so each view passed in is non-null.
            return new ItemChatBinding((LinearLayout) rootView, chatLeftLayout, chatRightLayout,
                    receiveImg, receiveMsg, receiveNickName, sendImg, sendMsg, sendNickName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException carrying the missing id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
