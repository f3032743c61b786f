/*
 * Holds the web socket streams that e_2.e opens, and the web socket's d takes its sink and source
 * from them.
 */
package B6;

/** okhttp's RealWebSocket.Streams under its R8 name, holding the real streams. */
public final class m_2 {
    public final okhttp3.internal.ws.RealWebSocket.Streams streams;

    public m_2(okhttp3.internal.ws.RealWebSocket.Streams streams) {
        this.streams = streams;
    }
}
