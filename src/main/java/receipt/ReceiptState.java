/*
 * Holds a receipt's display values. The static copy rebuilds it, taking each field from the old
 * state or from the new arguments according to a bit mask.
 */
package receipt;

/**
 * A message receipt's state: a its label, b its position (1, 2 under an inbound message; 3
 * sending, 4 sent, 5 failed under an outbound one), c whether the avatar shows, d the label's and
 * e the icon's colour, f whether the receipt animates in.
 */
public final class ReceiptState {
    public final String a;
    public final int b;
    public final boolean c;
    public final Integer d;
    public final Integer e;
    public final boolean f;

    public ReceiptState(String label, int position, boolean showAvatar, Integer labelColor, Integer iconColor, boolean animate) {
        this.a = label;
        this.b = position;
        this.c = showAvatar;
        this.d = labelColor;
        this.e = iconColor;
        this.f = animate;
    }

    /** A set bit of mask keeps that field of state: 1 label, 2 position, 4 avatar, 8 and 16 the colours, 32 animate. */
    public static ReceiptState copy(ReceiptState state, String label, int position, boolean showAvatar, Integer labelColor, Integer iconColor, boolean animate, int mask) {
        // For example, mask 62 sets every bit except 1, so only the label comes from the
        // arguments: copy(s, "x", 9, true, null, null, true, 62) gives label "x" and keeps all of
        // s's other fields. Mask 0 uses every argument.
        return new ReceiptState((mask & 1) != 0 ? state.a : label, (mask & 2) != 0 ? state.b : position, (mask & 4) != 0 ? state.c : showAvatar,
                (mask & 8) != 0 ? state.d : labelColor, (mask & 16) != 0 ? state.e : iconColor, (mask & 32) != 0 ? state.f : animate);
    }
}
