package zendesk.auth;

/**
 * The kit's component handed through validation and the network module; none of its users reads
 * anything from it.
 */
public class NotificationFactory {
}
