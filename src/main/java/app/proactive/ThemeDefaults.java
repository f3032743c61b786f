/*
 * Supplies one shared UriHandler that does nothing on any tap, and the private constructor stops
 * anyone making an instance.
 */
package app.proactive;

/** The message log's default uri handler, which opens nothing. */
public final class ThemeDefaults {
    public static final UriHandler DEFAULT = (source, uri) -> {
    };

    private ThemeDefaults() {
    }
}
