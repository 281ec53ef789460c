package app.hooks;

import androidx.annotation.NonNull;

/**
 * Receives a non-null refresh event each time a refresh happens.
 */
public interface RefreshListener {
    void onRefresh(@NonNull refresh.RefreshEvent refreshEvent);
}
