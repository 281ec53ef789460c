/*
 * Abstract span configuration whose create factory returns a DefaultSpanConfig.
 */
package text.span;

import androidx.annotation.NonNull;

// Span的配置
public abstract class SpanConfig {

    @NonNull
    public static SpanConfig create() {
        return new DefaultSpanConfig();
    }


}
