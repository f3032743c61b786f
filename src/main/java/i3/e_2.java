/*
 * Holds two unrelated pieces: a logger that forwards every message unchanged to the logger it
 * wraps, and s, which encodes text as UTF-8 bytes and wraps them in N6.m_2.
 */
package i3;

import java.nio.charset.StandardCharsets;

/**
 * A merged R8 class: an HttpLoggingInterceptor.Logger, handing each message to the logger it
 * wraps; and the static {@code s}, okio's encodeUtf8.
 */
public final class e_2 implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    public final okhttp3.logging.HttpLoggingInterceptor.Logger logger;

    public e_2(okhttp3.logging.HttpLoggingInterceptor.Logger logger) {
        this.logger = logger;
    }

    @Override
    public void log(String message) {
        logger.log(message);
    }

    public static N6.m_2 s(String text) {
        return new N6.m_2(text.getBytes(StandardCharsets.UTF_8));
    }
}
