package app.hooks;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Implementations must return a non-null inline parser for every context and event.
 */
public interface InlineParserFactory {
    @NonNull
    refresh.InlineParser createInlineParser(@NonNull Context context, @NonNull refresh.RefreshEvent refreshEvent);
}
