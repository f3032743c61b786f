/*
 * Stateless action with one shared INSTANCE, so every use passes the same object.
 */
package app.conversation2;

public final class RetryLoadEvent extends actions.ImageConfigUtils {
    public static final RetryLoadEvent INSTANCE = new RetryLoadEvent();
}
