/*
 * A Scroller that runs scrolls from either startScroll overload over its own duration, 800 ms
 * unless setDuration changes it, or over zero when instant is set.
 */
package app.widget;

import android.content.Context;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    private int duration = 800;

    public DurationScroller(Context context) {super(context);}

    public int getScrollDuration() {return duration;}

    public void setDuration(int duration) {this.duration = duration;}

    private boolean instant;

    // The requested duration is ignored in favour of the configured one.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, instant ? 0 : this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument overload is forced to the same duration rather than Scroller's
        // default.
        super.startScroll(startX, startY, dx, dy, instant ? 0 : this.duration);
    }

}
