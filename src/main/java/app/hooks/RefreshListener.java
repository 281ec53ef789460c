/*
 * Extends the refresh library's OnRefreshListener and redeclares onRefresh with a non-null layout
 * parameter.
 */
package app.hooks;

import androidx.annotation.NonNull;

public interface RefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent);
}
