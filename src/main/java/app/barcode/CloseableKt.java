/*
 * Gives Java callers a static entry point that passes both arguments unchanged to Kotlin's
 * closeFinally.
 */
package app.barcode;

import java.io.Closeable;

/** kotlin.io.CloseableKt: closeFinally closes and, when a failure is pending, keeps it primary. */
public final class CloseableKt {
    private CloseableKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
