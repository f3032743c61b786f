/*
 * Only passes the okhttp response on to x6.E_2 and adds no behaviour.
 */
package net;

/** okhttp3.Response of a socket's opening handshake (see x6.E_2). */
public class OpenResponse extends x6.E_2 {
    public OpenResponse(okhttp3.Response response) {
        super(response);
    }
}
