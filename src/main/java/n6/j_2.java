/*
 * Carries the close cause of a failed receive. toString shows it, e.g. Closed(null) when the
 * channel closed without a cause.
 */
package n6;

/** kotlinx.coroutines.channels.ChannelResult.Closed: a failed receive because the channel is closed, with its cause. */
public final class j_2 extends k {
    public final Throwable f;

    public j_2(Throwable cause) {
        this.f = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + f + ")";
    }
}
