/*
 * Adds nothing to TaggedHandler: it passes the client settings straight to the superclass
 * constructor.
 */
package connection;

import app.support.TaggedHandler;

/** TaggedHandler's realtime web socket transport (kind 3) under the name the access factory uses. */
public class ConnectionFactory extends TaggedHandler {
    public ConnectionFactory(httpclient.ClientSettings client) {
        super(client);
    }
}
