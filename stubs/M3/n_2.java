// Stands in for a Crashlytics background Callable (kind 0: whether to send unsent reports). Crashlytics
// is not here and keeps no reports, so there is nothing to send or delete.
package M3;

import java.util.concurrent.Callable;

public final class n_2 implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object value;

    public n_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object call() {
        return null;
    }
}
