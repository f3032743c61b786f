/*
 * A Timeout that forwards every deadline and timeout setting to the one it wraps.
 */
package N6;

/** okio.Timeout under its R8 name, handing every deadline on to the wrapped timeout. */
public class M_2 extends okio.ForwardingTimeout {
    public M_2(okio.Timeout delegate) {
        super(delegate);
    }
}
