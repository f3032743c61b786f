/*
 * A Mutex that sends every call to a kotlinx.coroutines mutex it creates, so it keeps the
 * library's behaviour: lock suspends until the mutex is free, tryLock never suspends, and owner
 * tokens are checked by holdsLock and unlock.
 */
package u6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** kotlinx.coroutines.sync.Mutex as R8 named it, around the library's mutex. */
public class a_2 implements Mutex {
    private final Mutex mutex;

    public a_2(boolean locked) {
        // Passing true creates the mutex already held, so the first lock call suspends until
        // someone unlocks it.
        this.mutex = MutexKt.Mutex(locked);
    }

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        return mutex.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation<? super Unit> continuation) {
        return mutex.lock(owner, continuation);
    }

    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return mutex.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        // As with the library mutex, this throws if the mutex is not locked or is held by a
        // different owner.
        mutex.unlock(owner);
    }
}
