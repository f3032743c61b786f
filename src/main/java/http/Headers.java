/*
 * Builds okhttp headers from alternating names and values; Headers.of rejects an odd count with
 * IllegalArgumentException.
 */
package http;

/** okhttp3.Headers under the name its callers use (the same as x6.r_2), from names and values. */
public class Headers extends x6.r_2 {
    public Headers(String[] namesAndValues) {
        super(okhttp3.Headers.of(namesAndValues));
    }
}
