/*
 * Callback contract that receives a refresh layout plus two Level objects; what happens with them
 * is left to implementers.
 */
package app.hooks;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.levels.Level;

public interface BlockEventHandler {
    /**
     * RestrictTo limits callers to the library, its group and subclasses, and lint flags other
     * callers.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void handleBlockEvent(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent, @NonNull Level level, @NonNull Level otherLevel);
}
