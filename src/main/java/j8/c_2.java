/*
 * An abstract base with one static helper, a, which copies a VelriRaState by handing every
 * argument, mask included, to VelriRaState.copy.
 */
package j8;

/** The button banner's state under its R8 name: velrira.VelriRaState extends it; a is its copy. */
public abstract class c_2 {
    public static velrira.VelriRaState a(c_2 state, int viewType, String text, Boolean isVisible, Integer textColor,
            Integer backgroundColor, Integer buttonsBackgroundColor, android.text.Spanned styledText, boolean shouldAnimate, int mask) {
        // The cast throws ClassCastException when state is a c_2 that is not a VelriRaState.
        return velrira.VelriRaState.copy((velrira.VelriRaState) state, viewType, text, isVisible, textColor, backgroundColor,
                buttonsBackgroundColor, styledText, shouldAnimate, mask);
    }
}
