/*
 * Factory contract that builds a non-null RefreshHeader for a given Android context and refresh
 * layout.
 */
package app.hooks;

import android.content.Context;

import androidx.annotation.NonNull;

public interface BlockParserFactory {
    @NonNull
    com.scwang.smart.refresh.layout.api.RefreshHeader createBlockParser(@NonNull Context context, @NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent);
}
