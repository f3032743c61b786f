/*
 * Fails an update message that was never processed, so the code waiting on its acknowledgement
 * gets an exception instead of waiting forever.
 */
package c0;

import androidx.datastore.core.Message;
import java.util.concurrent.CancellationException;

/**
 * androidx.datastore's DataStoreImpl writeActor onUndeliveredElement lambda under its R8 name
 * (package-private in DataStore): fails the undelivered update's acknowledgement.
 */
public final class J_2 implements a6.p_2 {
    /**
     * A single shared instance; it keeps no state.
     */
    public static final J_2 g = new J_2();

    @Override
    public Object k(Object message, Object cause) {
        // When no cause is given, the waiting code receives a CancellationException with a fixed
        // message instead.
        Throwable failure = cause != null ? (Throwable) cause
                : new CancellationException("DataStore scope was cancelled before updateData could complete");
        ((Message.Update<?>) message).getAck().completeExceptionally(failure);
        // The return value is always Unit; the message's acknowledgement carries the outcome.
        return kotlin.Unit.INSTANCE;
    }
}
