/*
 * A single k instance, made at class load and shared by every caller.
 */
package n6;

/** kotlinx.coroutines.channels.ChannelResult's companion: b is the shared failed result. */
public final class l_2 {
    public static final k b = new k();

    private l_2() {
    }
}
