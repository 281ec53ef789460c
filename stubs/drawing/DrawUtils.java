// Stand-in for the markdown renderer's span-width helper (not served): the width a span may draw in,
// the canvas's width.
package drawing;

import android.graphics.Canvas;

public class DrawUtils {
    public static int measure(Canvas canvas, CharSequence text) {
        return canvas.getWidth();
    }
}
