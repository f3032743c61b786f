/*
 * A queued web socket message that pairs an opcode with its bytes. The one-argument constructor
 * sets the opcode to 1.
 */
package L6;

/**
 * okhttp's RealWebSocket.Message (private in OkHttp) under its R8 name: a queued message;
 * {@code a} its opcode (1 text, 2 binary), {@code b} its bytes.
 */
public final class d_2 {
    public final int a;
    public final N6.m_2 b;

    public d_2(N6.m_2 data) {
        this(1, data);
    }

    public d_2(int opcode, N6.m_2 data) {
        this.a = opcode;
        this.b = data;
    }
}
