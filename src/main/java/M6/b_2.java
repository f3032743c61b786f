/*
 * Logs HTTP traffic through okhttp's HttpLoggingInterceptor. It sets the interceptor's level and
 * redacted headers from two volatile fields on every request, so another thread can change them
 * between calls.
 */
package M6;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * okhttp's HttpLoggingInterceptor under its R8 name. {@code c} is the level as R8 unboxed it (the
 * enum's ordinal plus one: 1 NONE, 2 BASIC, 3 HEADERS, 4 BODY); {@code b} the header names whose
 * values are redacted. Both are read at each request.
 */
public class b_2 implements http.RequestInterceptor {
    private final HttpLoggingInterceptor interceptor;
    public volatile int c = 1;
    public volatile Set<String> b = Collections.emptySet();

    public b_2(i3.e_2 logger) {
        this.interceptor = new HttpLoggingInterceptor(logger);
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        // Maps c back to the enum by ordinal: c = 3 gives values()[2], HEADERS. A c outside 1..4
        // throws ArrayIndexOutOfBoundsException.
        interceptor.level(HttpLoggingInterceptor.Level.values()[c - 1]);
        // Reads b once per call, so a set swapped in by another thread applies from the next
        // request on.
        for (String name : b) {
            interceptor.redactHeader(name);
        }
        return interceptor.intercept(chain);
    }
}
