package datastore.okio;

import N6.D_2;
import N6.v_2;

import datastore.okio.k;

public final class MigrateContinuation extends U5.c_2 {
    public v_2 current;
    public final k delegate;
    public v_2 next;
    public int label;
    public D_2 snapshot;
    public Object value;

    /**
     * Keeps the state that a suspended migration carries across resumptions of the delegate.
     */
    public MigrateContinuation(k delegate, U5.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // Sets the top bit of label, then re-enters delegate.b with this same object.
        this.label |= 0x80000000;
        return this.delegate.b(null, this);
    }
}
