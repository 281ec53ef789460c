package app.hooks;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Implementations must return a non-null parser for every context and event.
 */
public interface BlockParserFactory {
    @NonNull
    refresh.FormValueEncoder createBlockParser(@NonNull Context context, @NonNull refresh.RefreshEvent refreshEvent);
}
