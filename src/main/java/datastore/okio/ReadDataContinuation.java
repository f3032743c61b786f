/*
 * Resumption state for the static suspending method c_2.a on storage. q saves the resumed value in
 * input, sets label's top bit and re-enters c_2.a with this frame.
 */
package datastore.okio;

import N6.E_2;

import datastore.okio.c_2;

public final class ReadDataContinuation extends U5.c_2 {
    public Object input;
    public int label;
    public E_2 source;
    public final c_2 storage;
    public Object value;

    public ReadDataContinuation(c_2 storage, U5.c_2 completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object q(Object obj) {
        this.input = obj;
        this.label |= 0x80000000;
        return c_2.a(this.storage, this);
    }
}
