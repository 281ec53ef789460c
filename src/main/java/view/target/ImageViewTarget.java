/*
 * ViewTarget for an ImageView, with auto-release on through the one-argument constructor.
 */
package view.target;

import android.widget.ImageView;

public class ImageViewTarget extends ViewTarget {

    public ImageViewTarget(ImageView view) {
        super(view);
    }
}
