package y6;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

/** okhttp3.internal.Util under its R8 name. */
public final class b_2 {
    public static final byte[] a = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private b_2() {
    }

    /** closeQuietly. */
    public static void c(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }

    /** discard: reads the source to its end within 100 units of time; false if it could not. */
    public static boolean h(okio.Source source, TimeUnit timeUnit) {
        return okhttp3.internal.Util.discard(source, 100, timeUnit);
    }
}
