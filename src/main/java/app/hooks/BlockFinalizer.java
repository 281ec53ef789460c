/*
 * Callback contract taking a smart refresh layout and returning nothing.
 */
package app.hooks;

import androidx.annotation.NonNull;

public interface BlockFinalizer {
    void finalizeBlock(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent);
}
