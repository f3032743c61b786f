/*
 * Shares one prebuilt instance with a fixed message, and the private constructor stops any other
 * instance being made.
 */
package app.settings;

/** The SDK's settings cannot be found: the channel key does not name a settings URL. */
public final class NotFoundException extends Exception {
    public static final NotFoundException INSTANCE = new NotFoundException();

    private NotFoundException() {
        super("No settings found for this channel key");
    }
}
