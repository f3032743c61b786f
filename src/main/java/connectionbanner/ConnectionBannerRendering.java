/*
 * Copies the builder's onClick into both a and onRetryClicked, and casts its state, once at
 * construction.
 */
package connectionbanner;

/** The connection banner's rendering: a (onRetryClicked) and the state. */
public final class ConnectionBannerRendering {
    public final Object a;
    public final Object onRetryClicked;
    public final ConnectionBannerState state;

    public ConnectionBannerRendering(bannerbuilder.ConnectionBannerBuilder builder) {
        this.a = builder.onClick;
        this.onRetryClicked = builder.onClick;
        this.state = (ConnectionBannerState) builder.state;
    }
}
