/*
 * v copies the list before wrapping it, so later changes to the argument do not show through.
 */
package x7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Coil's collection helper: v is toImmutableList. */
public final class b_2 {
    private b_2() {}

    public static List v(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
