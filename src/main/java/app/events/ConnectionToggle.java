/*
 * Field-less event provided as two shared instances, PRIMARY and SECONDARY, which are told apart
 * by reference.
 */
package app.events;

public final class ConnectionToggle extends ConversationEvent {
    public static final ConnectionToggle PRIMARY = new ConnectionToggle();
    public static final ConnectionToggle SECONDARY = new ConnectionToggle();
}
