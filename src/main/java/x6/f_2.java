/*
 * Creates an OkHttp disk cache in the given directory, capped at MAX_SIZE, which is 10 × 1024 ×
 * 1024 bytes (10 MiB).
 */
package x6;

import java.io.File;

/** okhttp3.Cache under its R8 name: an HTTP response cache in a directory. */
public final class f_2 {
    /** The size the network module gives its response cache. */
    public static final long MAX_SIZE = 10L * 1024 * 1024;

    public final okhttp3.Cache cache;

    public f_2(File directory) {
        this.cache = new okhttp3.Cache(directory, MAX_SIZE);
    }
}
