/*
 * Resumption state for a suspending call to delegate's method a. The public fields keep values
 * across suspension points.
 */
package datastore.okio;

import datastore.okio.c_2;
import datastore.okio.i_2;

public final class LoadContinuation extends U5.c_2 {
    public boolean flag;
    public i_2 store;
    public c_2 scope;
    public final i_2 delegate;
    public int label;
    public Object value;

    public LoadContinuation(i_2 delegate, U5.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // The top bit marks a resumed call before a is re-entered with this frame.
        this.label |= 0x80000000;
        return this.delegate.a(null, this);
    }
}
