/*
 * Mutable builder for the connection banner. Its fields start as a no-op click, enabled set to
 * true and a hidden banner state with every number 0, and callers overwrite them before rendering.
 */
package bannerbuilder;

/** ConnectionBannerRendering's builder (R8 kind 2): the retry's callback and the state (and a flag the conversations list clears). */
public final class ConnectionBannerBuilder {
    public final int kind;
    public Object onClick = app.messagelog.NoOpAction.DEFAULT;
    public boolean enabled = true;
    public Object state = new connectionbanner.ConnectionBannerState(connectionbanner.ConnectionStatus.HIDDEN, 0, 0, 0);

    public ConnectionBannerBuilder(int kind) {
        this.kind = kind;
    }
}
