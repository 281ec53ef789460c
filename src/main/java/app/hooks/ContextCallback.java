/*
 * Callback receiving an Android context and a refresh layout, returning nothing.
 */
package app.hooks;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextCallback {
    void onContextStart(@NonNull Context context, @NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent);
}
