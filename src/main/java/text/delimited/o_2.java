/*
 * Static string tests that pass their arguments unchanged to Kotlin's StringsKt, so Java callers
 * get Kotlin's behaviour under these short names.
 */
package text.delimited;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt__StringsJVMKt under another name (see j6.o_2): k0 is equals ignoring case, j0 is endsWith. */
public class o_2 extends j6.o_2 {
    protected o_2() {
    }

    public static boolean k0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static boolean j0(String text, String suffix, boolean ignoreCase) {
        // ignoreCase is passed through, so each caller chooses the case rule for each call.
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
