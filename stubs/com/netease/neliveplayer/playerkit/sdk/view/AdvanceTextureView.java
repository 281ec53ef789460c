// Stand-in for the live player kit's texture render view: the player stand-in plays nothing, so
// this shows the video's area as a plain dark surface.
package com.netease.neliveplayer.playerkit.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View, not a TextureView as in the kit.
 */
public class AdvanceTextureView extends View implements IRenderView {
    public AdvanceTextureView(Context context) {
        this(context, null);
    }

    public AdvanceTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void releaseSurface() {
    }
}
