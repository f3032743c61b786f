/*
 * Resumption state for delegate's suspending method b. path, file, lock and store keep values
 * across suspension, and q re-enters b with this frame after setting label's top bit.
 */
package datastore.okio;

import N6.A_2;

import datastore.okio.i_2;

public final class WriteContinuation extends U5.c_2 {
    public Object file;
    public Object lock;
    public A_2 path;
    public int label;
    public i_2 store;
    public final i_2 delegate;
    public Object value;

    public WriteContinuation(i_2 delegate, U5.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= 0x80000000;
        return this.delegate.b(null, this);
    }
}
