/*
 * Holds one shared logger, built once when the class loads, that writes through
 * HttpLoggingInterceptor's default logger.
 */
package M6;

/** okhttp's HttpLoggingInterceptor.Logger under its R8 name: {@code c} is DEFAULT. */
public final class a_2 {
    public static final i3.e_2 c = new i3.e_2(okhttp3.logging.HttpLoggingInterceptor.Logger.DEFAULT);

    private a_2() {
    }
}
