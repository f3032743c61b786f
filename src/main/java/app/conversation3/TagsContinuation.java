package app.conversation3;

import java.util.Map;

/**
 * Built like CustomFieldsContinuation, but resuming re-enters the store's O method with a null
 * first argument and this object.
 */
public final class TagsContinuation extends U5.c_2 {
    public Map map;
    public int label;
    public final com.google.android.material.datepicker.h_2 store;
    public Object result;

    public TagsContinuation(com.google.android.material.datepicker.h_2 store, U5.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        // The sign bit flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.store.O(null, this);
    }
}
