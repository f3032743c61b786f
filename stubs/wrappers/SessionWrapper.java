// Stands in for the Firebase session wrapper a provider hands out.
package wrappers;

import session.Session;

public final class SessionWrapper {
    public final Session session;

    public SessionWrapper(Session session) {
        this.session = session;
    }
}
