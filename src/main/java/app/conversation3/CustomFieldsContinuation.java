package app.conversation3;

import java.util.Map;

/**
 * Keeps the state of a suspended call to D on the held store: the label, the last result, and the
 * saved fields and storeCopy slots.
 */
public final class CustomFieldsContinuation extends U5.c_2 {
    public final com.google.android.material.datepicker.h_2 store;
    public com.google.android.material.datepicker.h_2 storeCopy;
    public Map fields;
    public int label;
    public Object result;

    public CustomFieldsContinuation(com.google.android.material.datepicker.h_2 store, U5.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Follows the Kotlin convention of setting the sign bit of label before re-entering D,
        // which flags a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.store.D(this);
    }
}
