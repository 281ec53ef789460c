/*
 * Closes a resource while keeping any earlier failure primary. With no pending throwable, close
 * errors propagate; with one, they are added to it as suppressed and not thrown. A null closeable
 * is ignored.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

import kotlin.ExceptionsKt;

public final class CloseUtils {
    public static final void closeAndSuppress(
            Closeable closeable, Throwable throwable) throws IOException {
        if (closeable != null) {
            if (throwable == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable th) {
                    ExceptionsKt.addSuppressed(throwable, th);
                }
            }
        }
    }
}
