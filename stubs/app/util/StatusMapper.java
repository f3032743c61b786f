// Stands in for R8's helper over an enum it turned into ints (position plus one): values(id) lists
// the values of the enum R8 numbered id. Id 25 is the Branch SDK's standard events.
package app.util;

import app.core.EventNames;

public final class StatusMapper {
    public static int[] values(int enumId) {
        if (enumId == 25) {
            return EventNames.values();
        }
        throw new IllegalArgumentException("No enum " + enumId);
    }
}
