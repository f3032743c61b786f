/*
 * Carries a suspended call to delegate.b from one step to the next. Its fields keep the file
 * handle, sink and step label, and q stores the value it is resumed with, sets the flag on label
 * and calls delegate.b again with itself.
 */
package datastore.okio;

import N6.D_2;
import N6.v_2;

import datastore.okio.k;

public final class WriteDataContinuation extends U5.c_2 {
    public v_2 fileHandle;
    public final k delegate;
    public v_2 handleInUse;
    /**
     * The step counter; q sets its top bit on every resumption.
     */
    public int label;
    public D_2 sink;
    public Object value;

    /**
     * Keeps the state that a suspended write of the data carries across resumptions of the delegate.
     */
    public WriteDataContinuation(k delegate, U5.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object q(Object obj) {
        // Stored so the next step can read the result of the call that suspended.
        this.value = obj;
        // Sets the top bit of label, then re-enters delegate.b with this same object.
        this.label |= 0x80000000;
        return this.delegate.b(null, this);
    }
}
