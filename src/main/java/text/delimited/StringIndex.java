/*
 * Adds a static startsWith that calls Kotlin's StringsKt.startsWith with ignoreCase false, so the
 * comparison is case-sensitive.
 */
package text.delimited;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt__StringsJVMKt under another name (see j6.o_2). */
public class StringIndex extends j6.o_2 {
    protected StringIndex() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
