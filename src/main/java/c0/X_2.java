/*
 * Coordinator for one file path that delegates every call to DataStore's single-process
 * coordinator, which serialises access only within this process.
 */
package c0;

import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.SingleProcessCoordinator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** androidx.datastore's SingleProcessCoordinator under its R8 name, for one file path. */
public final class X_2 implements InterProcessCoordinator {
    /**
     * All lock and version state lives in this delegate, so two instances for the same path do not
     * exclude each other.
     */
    private final SingleProcessCoordinator coordinator;

    public X_2(String filePath) {
        this.coordinator = new SingleProcessCoordinator(filePath);
    }

    @Override
    public Flow<Unit> getUpdateNotifications() {
        return coordinator.getUpdateNotifications();
    }

    @Override
    public <T> Object lock(Function1<? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        // Suspends until the lock is free, then runs block while holding it, and returns block's
        // result.
        return coordinator.lock(block, continuation);
    }

    @Override
    public <T> Object tryLock(Function2<? super Boolean, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        // Runs block at once, without waiting, telling it through the Boolean whether the lock was
        // obtained.
        return coordinator.tryLock(block, continuation);
    }

    @Override
    public Object getVersion(Continuation<? super Integer> continuation) {
        // Reads the delegate's current data version without changing it.
        return coordinator.getVersion(continuation);
    }

    @Override
    public Object incrementAndGetVersion(Continuation<? super Integer> continuation) {
        // Increments the delegate's version and returns the new value.
        return coordinator.incrementAndGetVersion(continuation);
    }
}
