/*
 * Factory contract that builds a non-null RefreshFooter for a given Android context and refresh
 * layout.
 */
package app.hooks;

import android.content.Context;

import androidx.annotation.NonNull;

public interface InlineParserFactory {
    @NonNull
    com.scwang.smart.refresh.layout.api.RefreshFooter createInlineParser(@NonNull Context context, @NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent);
}
