package G6;

import kotlin.comparisons.ComparisonsKt;

/** Static helpers R8 merged into one holder; here kotlin's ComparisonsKt: c is compareValues (nulls first). */
public class l_2 {
    protected l_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int c(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
