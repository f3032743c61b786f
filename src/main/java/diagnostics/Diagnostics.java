/*
 * A single static mutable int with no synchronisation, starting at zero.
 */
package diagnostics;

/** The logger's remains under the name the screen's precheck reads: reading level initialises it, as the stripped log call did. */
public final class Diagnostics {
    public static int level;

    /**
     * Private, so the class is never instantiated.
     */
    private Diagnostics() {
    }
}
