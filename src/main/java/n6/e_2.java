/*
 * Subclasses the coroutines BufferedChannel so that code using short member names can drive the
 * library's receive path directly. Public channel members are called straight through. Non-public
 * ones are looked up by reflection on BufferedChannel once, when the class loads, and invoked
 * through call. Segments cross this boundary wrapped in n6.m_2, and their f is unwrapped again
 * before each reflective call.
 */
package n6;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.Segment;

/**
 * kotlinx.coroutines.channels.BufferedChannel as R8 named its members, so the tree's inlined
 * receive runs on the library's channel: g is onUndeliveredElement, the updaters i
 * (sendersAndCloseStatus), j (receivers) and n (receiveSegment, giving an m_2), h
 * closeOrCancelImpl, s isClosed, m closeCause, t isClosedForReceive, l findSegmentReceive, C
 * updateCellReceive, E waitExpandBufferCompletion, q sendersCounter. The members that are not
 * public are reached reflectively.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class e_2 extends BufferedChannel {
    // These static updaters are read from BufferedChannel's own static fields, so they act on any
    // channel instance, this subclass included. A missing field fails class loading with
    // IllegalStateException.
    public static final AtomicLongFieldUpdater i = (AtomicLongFieldUpdater) field("sendersAndCloseStatus$FU");
    public static final AtomicLongFieldUpdater j = (AtomicLongFieldUpdater) field("receivers$FU");
    public static final SegmentReader n = new SegmentReader((AtomicReferenceFieldUpdater) field("receiveSegment$FU"));
    // The parameter types must match the declared signature exactly, or getDeclaredMethod throws
    // and class loading fails.
    private static final Method IS_CLOSED = method("isClosed", long.class, boolean.class);
    private static final Method FIND_SEGMENT_RECEIVE = method("findSegmentReceive", long.class, kotlinx.coroutines.channels.ChannelSegment.class);
    private static final Method UPDATE_CELL_RECEIVE = method("updateCellReceive", kotlinx.coroutines.channels.ChannelSegment.class, int.class, long.class, Object.class);

    // Kept beside the copy passed to the superclass so callers can reach the element-dropping
    // callback directly.
    public final a6.l_2 g;

    public e_2(int capacity, a6.l_2 onUndeliveredElement) {
        super(capacity, (kotlin.jvm.functions.Function1) onUndeliveredElement);
        this.g = onUndeliveredElement;
    }

    public final boolean h(Throwable cause, boolean cancel) {
        return closeOrCancelImpl(cause, cancel);
    }

    public final boolean s(long sendersAndCloseStatus, boolean isClosedForReceive) {
        return (Boolean) call(IS_CLOSED, sendersAndCloseStatus, isClosedForReceive);
    }

    public final Throwable m() {
        return getCloseCause();
    }

    public final boolean t() {
        return isClosedForReceive();
    }

    // Unwraps the starting segment, asks the library for the receive segment with the given id,
    // and wraps the answer. A null answer stays null instead of being wrapped.
    public final m_2 l(long id, m_2 start) {
        Object segment = call(FIND_SEGMENT_RECEIVE, id, start.f);
        return segment == null ? null : new m_2((Segment<?>) segment);
    }

    // A waiter given as an M3.A_2 is unwrapped to its f, so the library sees its own marker object
    // rather than the wrapper. Any other waiter passes as is.
    public final Object C(m_2 segment, int index, long r, Object waiter) {
        Object marker = waiter instanceof M3.A_2 ? ((M3.A_2) waiter).f : waiter;
        return call(UPDATE_CELL_RECEIVE, segment.f, index, r, marker);
    }

    public final void E(long globalIndex) {
        waitExpandBufferCompletion$kotlinx_coroutines_core(globalIndex);
    }

    public final long q() {
        return getSendersCounter$kotlinx_coroutines_core();
    }

    // Callers see the exception the channel method itself threw. A runtime exception is rethrown
    // unchanged, while a checked exception or an Error is wrapped in IllegalStateException.
    private Object call(Method method, Object... args) {
        try {
            return method.invoke(this, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Reads with field.get(null), so only static fields of BufferedChannel can be fetched this
    // way.
    private static Object field(String name) {
        try {
            Field field = BufferedChannel.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method method = BufferedChannel.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The receiveSegment updater, read as the tree's m_2. */
    public static final class SegmentReader {
        private final AtomicReferenceFieldUpdater updater;

        SegmentReader(AtomicReferenceFieldUpdater updater) {
            this.updater = updater;
        }

        /**
         * Reads the channel's current receive segment and wraps it in a new m_2 on every call.
         */
        @SuppressWarnings("unchecked")
        public Object get(Object channel) {
            return new m_2((Segment<?>) updater.get(channel));
        }
    }
}
