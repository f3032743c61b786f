/*
 * Passes the initial locked flag straight to the inherited constructor.
 */
package sync;

/** kotlinx.coroutines.sync.Mutex under a readable name (see u6.a_2). */
public class AccessGuard extends u6.a_2 {
    public AccessGuard(boolean locked) {
        super(locked);
    }
}
