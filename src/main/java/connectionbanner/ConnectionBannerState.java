/*
 * Immutable: the status and three colour ints are fixed at construction with no checks, so a
 * changed banner needs a new state.
 */
package connectionbanner;

/** The connection banner's state: its status, its background, text and retry colours. */
public final class ConnectionBannerState {
    public final ConnectionStatus status;
    public final int backgroundColor;
    public final int textColor;
    public final int retryColor;

    public ConnectionBannerState(ConnectionStatus status, int backgroundColor, int textColor, int retryColor) {
        this.status = status;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.retryColor = retryColor;
    }
}
