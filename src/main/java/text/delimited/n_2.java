/*
 * h0 returns the parsed Integer: 42 gives 42, while 4x or a value beyond int range gives null.
 */
package text.delimited;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt__StringNumberConversionsKt as R8 named it: h0 is toIntOrNull. */
public class n_2 {
    protected n_2() {
    }

    public static Integer h0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
