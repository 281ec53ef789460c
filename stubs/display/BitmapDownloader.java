// Stand-in for the one-key login SDK's screen helper that util/OneKeyLoginConfigs calls (SDK not
// served): the two screen measures of its auth pages.
package display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measures for the one-key login pages (util/OneKeyLoginConfigs): dp to px, and the
 * screen width in px or dp.
 */
public class BitmapDownloader {

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context, boolean isDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return isDp ? (int) (metrics.widthPixels / metrics.density) : metrics.widthPixels;
    }
}
