/*
 * Pairs a buffered source with a mutable codec state that starts at 5, reading the response body.
 * A body source moves the state to 6, closed, once the body ends, and the state never goes back.
 */
package B6;

/**
 * okhttp's Http1ExchangeCodec under its R8 name, reduced to what a response body source reads: the
 * connection's buffered source and the codec state. OkHttp keeps both private to the codec, so
 * they are held here; a codec handed to a body source is reading that body.
 */
public final class r_2 {
    public static final int STATE_READING_RESPONSE_BODY = 5;
    public static final int STATE_CLOSED = 6;

    public final okio.BufferedSource source;
    public int state = STATE_READING_RESPONSE_BODY;

    public r_2(okio.BufferedSource source) {
        this.source = source;
    }
}
