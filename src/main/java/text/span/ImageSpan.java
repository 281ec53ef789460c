/*
 * Replacement span for image content in text, declaring ReplacementSpan's size and draw callbacks
 * and a getDrawable accessor typed as ImageDrawable.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.utils.SpanUtils;

public class ImageSpan extends ReplacementSpan {
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
        throw null;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        SpanUtils.width(canvas, text);
        paint.getTextSize();
        throw null;
    }

    @NonNull
    public ImageDrawable getDrawable() {
        return null;
    }
}
