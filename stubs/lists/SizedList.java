// Stands in for Crashlytics' bounded list (the rollout assignments), at most maxSize entries.
package lists;

import java.util.ArrayList;

public final class SizedList extends ArrayList<Object> {
    public final int maxSize;

    public SizedList(int maxSize) {
        this.maxSize = maxSize;
    }
}
