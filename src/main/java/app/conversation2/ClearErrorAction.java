/*
 * A data-free action, so any two uses are interchangeable and can be compared by identity.
 */
package app.conversation2;

public final class ClearErrorAction extends actions.ImageConfigUtils {
    /**
     * Carries no data, so one shared instance serves every use.
     */
    public static final ClearErrorAction INSTANCE = new ClearErrorAction();
}
