// Stands in for a Firebase session.
package session;

public interface Session {
}
