/*
 * A RecyclerView that only stores an int set through setType; the three constructors pass straight
 * to RecyclerView's, so the view can be built in code or inflated from XML, with or without a
 * default style.
 */
package com.selrevan.mvvm.bg;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The drag list of the channel sheet (type 1, a grid) and the watchlist manager (type 2, a list);
 * the screens attach their own touch handling.
 */
public class SwipeRecyclerView extends RecyclerView {
    /**
     * 0 until setType is called.
     */
    private int type;

    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setType(int type) {
        this.type = type;
    }
}
