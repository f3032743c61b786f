/*
 * Immutable holder of one int, kind, set at construction and with no behaviour.
 */
package zendesk.auth;

/**
 * The kit's component handed through validation and the network module; none of its users reads
 * anything from it. kind is the role the network module's factory gives it.
 */
public class NotificationFactory {
    public final int kind;

    public NotificationFactory(int kind) {
        this.kind = kind;
    }
}
